/*
 * Binds the statue bar layout, a RelativeLayout root holding three ImageViews and two TextViews,
 * each given a typed field. bind first takes the root itself as the statueBar field. It then
 * resolves the five child ids in order and throws a NullPointerException for the first absent one.
 * inflate loads R.layout.item_layout_statue_bar and goes through bind, so both paths apply the
 * same checks.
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

public final class ItemLayoutStatueBarBinding implements ViewBinding {
    /**
     * statueBar and rootView hold the same object, because bind assigns both from one root.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout statueBar;

    @NonNull
    public final ImageView statueBarImgBattery;

    @NonNull
    public final ImageView statueBarImgCellularNet;

    @NonNull
    public final ImageView statueBarImgWifi;

    @NonNull
    public final TextView statueBarTvId;

    @NonNull
    public final TextView statueBarTvTime;

    /**
     * The constructor is private, and only bind calls it, once all five child lookups succeed.
     */
    private ItemLayoutStatueBarBinding(@NonNull RelativeLayout rootView,
                                       @NonNull RelativeLayout statueBar,
                                       @NonNull ImageView statueBarImgBattery,
                                       @NonNull ImageView statueBarImgCellularNet,
                                       @NonNull ImageView statueBarImgWifi,
                                       @NonNull TextView statueBarTvId,
                                       @NonNull TextView statueBarTvTime) {
        this.rootView = rootView;
        this.statueBar = statueBar;
        this.statueBarImgBattery = statueBarImgBattery;
        this.statueBarImgCellularNet = statueBarImgCellularNet;
        this.statueBarImgWifi = statueBarImgWifi;
        this.statueBarTvId = statueBarTvId;
        this.statueBarTvTime = statueBarTvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayoutStatueBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLayoutStatueBarBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached, so the layout root comes back rather than
        // parent. When attachToParent is true the root is added by hand, so parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.item_layout_statue_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLayoutStatueBarBinding bind(@NonNull View rootView) {
        // Each lookup breaks out on a missing view so the first missing id is reported.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a RelativeLayout throws
            // ClassCastException before any missing-id check. The root needs no id lookup, which
            // findChildViewById could not do anyway, since it searches only children.
            RelativeLayout statueBar = (RelativeLayout) rootView;

            // The images are checked before the texts. If the wifi image and the time text are
            // both absent, the message names statue_bar_img_wifi.
            id = R.id.statue_bar_img_battery;
            ImageView statueBarImgBattery = ViewBindings.findChildViewById(rootView, id);
            if (statueBarImgBattery == null) {
                break missingId;
            }

            id = R.id.statue_bar_img_cellular_net;
            ImageView statueBarImgCellularNet = ViewBindings.findChildViewById(rootView, id);
            if (statueBarImgCellularNet == null) {
                break missingId;
            }

            id = R.id.statue_bar_img_wifi;
            ImageView statueBarImgWifi = ViewBindings.findChildViewById(rootView, id);
            if (statueBarImgWifi == null) {
                break missingId;
            }

            id = R.id.statue_bar_tv_id;
            TextView statueBarTvId = ViewBindings.findChildViewById(rootView, id);
            if (statueBarTvId == null) {
                break missingId;
            }

            id = R.id.statue_bar_tv_time;
            TextView statueBarTvTime = ViewBindings.findChildViewById(rootView, id);
            if (statueBarTvTime == null) {
                break missingId;
            }

            return new ItemLayoutStatueBarBinding((RelativeLayout) rootView, statueBar,
                    statueBarImgBattery, statueBarImgCellularNet, statueBarImgWifi, statueBarTvId,
                    statueBarTvTime);
        }
        // This is reached only by break. Because statueBar is taken before id is first set, and
        // every break comes after an id assignment, id always holds a real lookup id here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
