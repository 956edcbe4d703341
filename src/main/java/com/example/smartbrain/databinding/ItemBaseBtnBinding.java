/*
 * Binds a small button layout whose RelativeLayout root holds three ImageViews and a view under id
 * press, giving typed access to each after inflate or bind. bind checks the four ids in field
 * order and throws a NullPointerException naming the first one that is absent.
 */
package com.example.smartbrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartbrain.R;

public final class ItemBaseBtnBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView flashMask;

    @NonNull
    public final ImageView iconBg;

    @NonNull
    public final ImageView iconDisableMask;

    /**
     * This field is declared as a plain View, so any view class under id press satisfies the
     * lookup. Callers that need a subtype must cast it.
     */
    @NonNull
    public final View press;

    /**
     * Only bind calls this, and only after all four lookups succeed.
     */
    private ItemBaseBtnBinding(@NonNull RelativeLayout rootView, @NonNull ImageView flashMask,
                               @NonNull ImageView iconBg, @NonNull ImageView iconDisableMask,
                               @NonNull View press) {
        this.rootView = rootView;
        this.flashMask = flashMask;
        this.iconBg = iconBg;
        this.iconDisableMask = iconDisableMask;
        this.press = press;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBaseBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBaseBtnBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and the root is added by hand, so inflate returns the
        // layout root that bind expects. parent still supplies fitting layout params.
        View root = inflater.inflate(R.layout.item_base_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBaseBtnBinding bind(@NonNull View rootView) {
        // Each lookup breaks out on a missing view so the first missing id is reported.
        int id;
        missingId: {
            id = R.id.flash_mask;
            ImageView flashMask = ViewBindings.findChildViewById(rootView, id);
            if (flashMask == null) {
                break missingId;
            }

            id = R.id.icon_bg;
            ImageView iconBg = ViewBindings.findChildViewById(rootView, id);
            if (iconBg == null) {
                break missingId;
            }

            id = R.id.icon_disable_mask;
            ImageView iconDisableMask = ViewBindings.findChildViewById(rootView, id);
            if (iconDisableMask == null) {
                break missingId;
            }

            id = R.id.press;
            View press = ViewBindings.findChildViewById(rootView, id);
            if (press == null) {
                break missingId;
            }

            // The root itself is not looked up by id, because findChildViewById searches only
            // children. Instead the root is cast directly, so it must be a RelativeLayout.
            return new ItemBaseBtnBinding((RelativeLayout) rootView, flashMask, iconBg, iconDisableMask,
                    press);
        }
        // id holds the value set just before the failing check. For example, it is icon_bg when
        // flash_mask exists but icon_bg does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
