/*
 * Binds a layout of eight ImageViews, digital_pos_0 to digital_pos_7, under a ConstraintLayout
 * root, giving each one its own field. inflate loads R.layout.item_digital_num and passes the root
 * to bind. bind resolves the positions in ascending order and builds the binding only when every
 * one is found. The fields are separate rather than an array, so code that walks all positions
 * must name each field. The index in a field's name matches the id it was bound from.
 */
package com.example.smartbrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartbrain.R;

public final class ItemDigitalNumBinding implements ViewBinding {
    /**
     * bind casts the root to ConstraintLayout, so the layout's top element must be one, or bind
     * throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView digitalPos0;

    @NonNull
    public final ImageView digitalPos1;

    @NonNull
    public final ImageView digitalPos2;

    @NonNull
    public final ImageView digitalPos3;

    @NonNull
    public final ImageView digitalPos4;

    @NonNull
    public final ImageView digitalPos5;

    @NonNull
    public final ImageView digitalPos6;

    @NonNull
    public final ImageView digitalPos7;

    /**
     * The constructor is private. bind calls it with the eight lookups in order, from position 0
     * to 7, matching these parameters one to one.
     */
    private ItemDigitalNumBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView digitalPos0,
                                  @NonNull ImageView digitalPos1, @NonNull ImageView digitalPos2,
                                  @NonNull ImageView digitalPos3, @NonNull ImageView digitalPos4,
                                  @NonNull ImageView digitalPos5, @NonNull ImageView digitalPos6,
                                  @NonNull ImageView digitalPos7) {
        this.rootView = rootView;
        this.digitalPos0 = digitalPos0;
        this.digitalPos1 = digitalPos1;
        this.digitalPos2 = digitalPos2;
        this.digitalPos3 = digitalPos3;
        this.digitalPos4 = digitalPos4;
        this.digitalPos5 = digitalPos5;
        this.digitalPos6 = digitalPos6;
        this.digitalPos7 = digitalPos7;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDigitalNumBinding inflate(@NonNull LayoutInflater inflater) {
        // This form inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDigitalNumBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached makes this return the layout root instead of parent. The root is then
        // attached by hand only when asked, and parent must be non-null in that case.
        View root = inflater.inflate(R.layout.item_digital_num, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDigitalNumBinding bind(@NonNull View rootView) {
        // Each lookup breaks out on a missing view so the first missing id is reported.
        int id;
        missingId: {
            // Suppose digital_pos_0 is present but digital_pos_2 is absent. The checks pass for 0
            // and 1, then id is set to digital_pos_2 and the block breaks, so that id is reported
            // even if later positions are missing too.
            id = R.id.digital_pos_0;
            ImageView digitalPos0 = ViewBindings.findChildViewById(rootView, id);
            if (digitalPos0 == null) {
                break missingId;
            }

            id = R.id.digital_pos_1;
            ImageView digitalPos1 = ViewBindings.findChildViewById(rootView, id);
            if (digitalPos1 == null) {
                break missingId;
            }

            id = R.id.digital_pos_2;
            ImageView digitalPos2 = ViewBindings.findChildViewById(rootView, id);
            if (digitalPos2 == null) {
                break missingId;
            }

            id = R.id.digital_pos_3;
            ImageView digitalPos3 = ViewBindings.findChildViewById(rootView, id);
            if (digitalPos3 == null) {
                break missingId;
            }

            id = R.id.digital_pos_4;
            ImageView digitalPos4 = ViewBindings.findChildViewById(rootView, id);
            if (digitalPos4 == null) {
                break missingId;
            }

            id = R.id.digital_pos_5;
            ImageView digitalPos5 = ViewBindings.findChildViewById(rootView, id);
            if (digitalPos5 == null) {
                break missingId;
            }

            id = R.id.digital_pos_6;
            ImageView digitalPos6 = ViewBindings.findChildViewById(rootView, id);
            if (digitalPos6 == null) {
                break missingId;
            }

            id = R.id.digital_pos_7;
            ImageView digitalPos7 = ViewBindings.findChildViewById(rootView, id);
            if (digitalPos7 == null) {
                break missingId;
            }

            return new ItemDigitalNumBinding((ConstraintLayout) rootView, digitalPos0, digitalPos1,
                    digitalPos2, digitalPos3, digitalPos4, digitalPos5, digitalPos6, digitalPos7);
        }
        // getResourceName maps the stored id to its full name, so the message reads, for example,
        // Missing required view with ID: com.example.smartbrain:id/digital_pos_2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
