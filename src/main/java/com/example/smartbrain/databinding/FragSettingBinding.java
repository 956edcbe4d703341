/*
 * Binds the settings screen layout to typed fields. inflate loads R.layout.frag_setting and hands
 * its root to bind, which looks up each required child by id, wraps the included rows in their own
 * binding classes, and only then calls the private constructor. A missing child stops bind with a
 * NullPointerException that names that id, so a built instance has every field set. Instances keep
 * no state beyond these final view references, and getRoot returns the same root that bind
 * received.
 */
package com.example.smartbrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartbrain.R;

public final class FragSettingBinding implements ViewBinding {
    /**
     * This is the root passed to bind. bind casts it to RelativeLayout, so the layout's top
     * element must be a RelativeLayout or bind fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The included row is wrapped in ItemRiderSwitchBinding rather than kept as a bare View, so
     * its children are reached through this object.
     */
    @NonNull
    public final ItemRiderSwitchBinding riderSwitch;

    @NonNull
    public final TextView settingBack;

    /**
     * The fake 3D, gravity, press and shake toggle rows all use ItemSwitchSettingBinding. Each is
     * a separate instance over a different included view.
     */
    @NonNull
    public final ItemSwitchSettingBinding settingFake3d;

    @NonNull
    public final ItemSwitchSettingBinding settingGravity;

    /**
     * The gravity and shake parameter rows both use ItemParamSettingBinding, and each is bound to
     * its own included view.
     */
    @NonNull
    public final ItemParamSettingBinding settingGravityParam;

    @NonNull
    public final ItemSwitchSettingBinding settingPress;

    @NonNull
    public final ItemSwitchSettingBinding settingShake;

    @NonNull
    public final ItemParamSettingBinding settingShakeParam;

    @NonNull
    public final TextView tip;

    @NonNull
    public final TextView tvDevDesc;

    /**
     * The constructor is private, so bind is the only way to build an instance, and bind calls it
     * only after every lookup has returned non-null.
     */
    private FragSettingBinding(@NonNull RelativeLayout rootView,
                               @NonNull ItemRiderSwitchBinding riderSwitch, @NonNull TextView settingBack,
                               @NonNull ItemSwitchSettingBinding settingFake3d,
                               @NonNull ItemSwitchSettingBinding settingGravity,
                               @NonNull ItemParamSettingBinding settingGravityParam,
                               @NonNull ItemSwitchSettingBinding settingPress,
                               @NonNull ItemSwitchSettingBinding settingShake,
                               @NonNull ItemParamSettingBinding settingShakeParam, @NonNull TextView tip,
                               @NonNull TextView tvDevDesc) {
        this.rootView = rootView;
        this.riderSwitch = riderSwitch;
        this.settingBack = settingBack;
        this.settingFake3d = settingFake3d;
        this.settingGravity = settingGravity;
        this.settingGravityParam = settingGravityParam;
        this.settingPress = settingPress;
        this.settingShake = settingShake;
        this.settingShakeParam = settingShakeParam;
        this.tip = tip;
        this.tvDevDesc = tvDevDesc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // This form inflates with no parent, so the root gets no layout params from a container
        // until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragSettingBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, because LayoutInflater would otherwise return the
        // parent instead of the layout root, and bind needs the root. Passing parent still gives
        // the root layout params that fit that parent.
        View root = inflater.inflate(R.layout.frag_setting, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragSettingBinding bind(@NonNull View rootView) {
        // Each lookup breaks out on a missing view so the first missing id is reported.
        int id;
        missingId: {
            id = R.id.rider_switch;
            View riderSwitch = ViewBindings.findChildViewById(rootView, id);
            if (riderSwitch == null) {
                break missingId;
            }
            ItemRiderSwitchBinding binding_riderSwitch = ItemRiderSwitchBinding.bind(riderSwitch);

            id = R.id.setting_back;
            // findChildViewById is generic and its result is assigned to TextView. A view of
            // another class under this id therefore fails with ClassCastException here instead of
            // breaking out.
            TextView settingBack = ViewBindings.findChildViewById(rootView, id);
            if (settingBack == null) {
                break missingId;
            }

            id = R.id.setting_fake_3d;
            View settingFake3d = ViewBindings.findChildViewById(rootView, id);
            if (settingFake3d == null) {
                break missingId;
            }
            ItemSwitchSettingBinding binding_settingFake3d = ItemSwitchSettingBinding.bind(settingFake3d);

            id = R.id.setting_gravity;
            View settingGravity = ViewBindings.findChildViewById(rootView, id);
            if (settingGravity == null) {
                break missingId;
            }
            ItemSwitchSettingBinding binding_settingGravity = ItemSwitchSettingBinding.bind(settingGravity);

            id = R.id.setting_gravity_param;
            View settingGravityParam = ViewBindings.findChildViewById(rootView, id);
            if (settingGravityParam == null) {
                break missingId;
            }
            ItemParamSettingBinding binding_settingGravityParam = ItemParamSettingBinding.bind(settingGravityParam);

            id = R.id.setting_press;
            View settingPress = ViewBindings.findChildViewById(rootView, id);
            if (settingPress == null) {
                break missingId;
            }
            ItemSwitchSettingBinding binding_settingPress = ItemSwitchSettingBinding.bind(settingPress);

            id = R.id.setting_shake;
            View settingShake = ViewBindings.findChildViewById(rootView, id);
            if (settingShake == null) {
                break missingId;
            }
            ItemSwitchSettingBinding binding_settingShake = ItemSwitchSettingBinding.bind(settingShake);

            id = R.id.setting_shake_param;
            View settingShakeParam = ViewBindings.findChildViewById(rootView, id);
            if (settingShakeParam == null) {
                break missingId;
            }
            ItemParamSettingBinding binding_settingShakeParam = ItemParamSettingBinding.bind(settingShakeParam);

            // The lookups run in a fixed order, so if both tip and tv_dev_desc are absent, the
            // message names tip.
            id = R.id.tip;
            TextView tip = ViewBindings.findChildViewById(rootView, id);
            if (tip == null) {
                break missingId;
            }

            id = R.id.tv_dev_desc;
            TextView tvDevDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDevDesc == null) {
                break missingId;
            }

            return new FragSettingBinding((RelativeLayout) rootView, binding_riderSwitch, settingBack,
                    binding_settingFake3d, binding_settingGravity, binding_settingGravityParam,
                    binding_settingPress, binding_settingShake, binding_settingShakeParam, tip,
                    tvDevDesc);
        }
        // This is reached only through a break, so id still holds the last id tried, which is the
        // missing one. getResourceName turns it into the package:type/entry form, such as
        // com.example.smartbrain:id/tip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
