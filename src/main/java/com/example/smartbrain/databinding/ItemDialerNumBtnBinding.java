/*
 * Binds a single dialer key's layout: three ImageViews, an inner RelativeLayout and two TextViews
 * under a RelativeLayout root. bind resolves the six ids in field order. It stops at the first
 * absent one with a NullPointerException that names it, and otherwise returns a binding whose
 * fields are all non-null. inflate loads R.layout.item_dialer_num_btn and then always goes through
 * bind, so both entry points apply the same checks.
 */
package com.example.smartbrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartbrain.R;

public final class ItemDialerNumBtnBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView dialerNumBg;

    @NonNull
    public final ImageView dialerNumIcon;

    @NonNull
    public final ImageView dialerNumPressBg;

    /**
     * This is a RelativeLayout nested inside the root, distinct from rootView. Because it is found
     * by id, it can be reported as missing, unlike the root.
     */
    @NonNull
    public final RelativeLayout dialerNumPressLayout;

    @NonNull
    public final TextView dialerNumTvMain;

    @NonNull
    public final TextView dialerNumTvSecond;

    /**
     * The constructor is private, so instances come only from bind, after all six lookups return
     * non-null.
     */
    private ItemDialerNumBtnBinding(@NonNull RelativeLayout rootView,
                                    @NonNull ImageView dialerNumBg, @NonNull ImageView dialerNumIcon,
                                    @NonNull ImageView dialerNumPressBg,
                                    @NonNull RelativeLayout dialerNumPressLayout,
                                    @NonNull TextView dialerNumTvMain,
                                    @NonNull TextView dialerNumTvSecond) {
        this.rootView = rootView;
        this.dialerNumBg = dialerNumBg;
        this.dialerNumIcon = dialerNumIcon;
        this.dialerNumPressBg = dialerNumPressBg;
        this.dialerNumPressLayout = dialerNumPressLayout;
        this.dialerNumTvMain = dialerNumTvMain;
        this.dialerNumTvSecond = dialerNumTvSecond;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialerNumBtnBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the convenience form, with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialerNumBtnBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is not forwarded to inflate, so the call returns the layout root itself.
        // Attaching happens next through addView, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_dialer_num_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialerNumBtnBinding bind(@NonNull View rootView) {
        // Each lookup breaks out on a missing view so the first missing id is reported.
        int id;
        missingId: {
            id = R.id.dialer_num_bg;
            ImageView dialerNumBg = ViewBindings.findChildViewById(rootView, id);
            if (dialerNumBg == null) {
                break missingId;
            }

            id = R.id.dialer_num_icon;
            ImageView dialerNumIcon = ViewBindings.findChildViewById(rootView, id);
            if (dialerNumIcon == null) {
                break missingId;
            }

            id = R.id.dialer_num_press_bg;
            ImageView dialerNumPressBg = ViewBindings.findChildViewById(rootView, id);
            if (dialerNumPressBg == null) {
                break missingId;
            }

            id = R.id.dialer_num_press_layout;
            // The generic lookup is assigned to RelativeLayout. A child of another class under
            // this id therefore throws ClassCastException here instead of breaking out.
            RelativeLayout dialerNumPressLayout = ViewBindings.findChildViewById(rootView, id);
            if (dialerNumPressLayout == null) {
                break missingId;
            }

            id = R.id.dialer_num_tv_main;
            TextView dialerNumTvMain = ViewBindings.findChildViewById(rootView, id);
            if (dialerNumTvMain == null) {
                break missingId;
            }

            id = R.id.dialer_num_tv_second;
            TextView dialerNumTvSecond = ViewBindings.findChildViewById(rootView, id);
            if (dialerNumTvSecond == null) {
                break missingId;
            }

            // The root is cast, not searched for, because findChildViewById looks only through the
            // root's children.
            return new ItemDialerNumBtnBinding((RelativeLayout) rootView, dialerNumBg, dialerNumIcon,
                    dialerNumPressBg, dialerNumPressLayout, dialerNumTvMain, dialerNumTvSecond);
        }
        // id still holds the id of the check that broke out. For example, it is
        // dialer_num_tv_second when all five earlier views exist.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
