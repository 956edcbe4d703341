/*
 * Binds a dialer keypad layout in which fourteen DialerBtn children (btn0 to btn9 plus back,
 * enter, pound key and star key) are found by id under a RelativeLayout root. inflate loads
 * R.layout.item_dialer_layout and passes its root to bind. bind checks each id in that order and
 * builds the binding only when all of them are present. The root is stored twice, as rootView for
 * getRoot and as rootDialer, and both fields refer to the same object.
 */
package com.example.smartbrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartbrain.R;
import com.example.smartbrain.ui.DialerBtn;

public final class ItemDialerLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each key field is typed DialerBtn. A child under its id that is not a DialerBtn makes bind
     * fail with ClassCastException at the assignment, rather than being reported as missing.
     */
    @NonNull
    public final DialerBtn btn0;

    @NonNull
    public final DialerBtn btn1;

    @NonNull
    public final DialerBtn btn2;

    @NonNull
    public final DialerBtn btn3;

    @NonNull
    public final DialerBtn btn4;

    @NonNull
    public final DialerBtn btn5;

    @NonNull
    public final DialerBtn btn6;

    @NonNull
    public final DialerBtn btn7;

    @NonNull
    public final DialerBtn btn8;

    @NonNull
    public final DialerBtn btn9;

    @NonNull
    public final DialerBtn btnBack;

    @NonNull
    public final DialerBtn btnEnter;

    @NonNull
    public final DialerBtn btnPoundKey;

    @NonNull
    public final DialerBtn btnStarKey;

    /**
     * This is the same object as rootView. bind sets it by casting the root, not by an id lookup,
     * so it can never be the missing view.
     */
    @NonNull
    public final RelativeLayout rootDialer;

    /**
     * The constructor is private. bind calls it only once all fourteen keys are found, so no field
     * here is null.
     */
    private ItemDialerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull DialerBtn btn0,
                                    @NonNull DialerBtn btn1, @NonNull DialerBtn btn2, @NonNull DialerBtn btn3,
                                    @NonNull DialerBtn btn4, @NonNull DialerBtn btn5, @NonNull DialerBtn btn6,
                                    @NonNull DialerBtn btn7, @NonNull DialerBtn btn8,
                                    @NonNull DialerBtn btn9, @NonNull DialerBtn btnBack,
                                    @NonNull DialerBtn btnEnter, @NonNull DialerBtn btnPoundKey,
                                    @NonNull DialerBtn btnStarKey, @NonNull RelativeLayout rootDialer) {
        this.rootView = rootView;
        this.btn0 = btn0;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.btn6 = btn6;
        this.btn7 = btn7;
        this.btn8 = btn8;
        this.btn9 = btn9;
        this.btnBack = btnBack;
        this.btnEnter = btnEnter;
        this.btnPoundKey = btnPoundKey;
        this.btnStarKey = btnStarKey;
        this.rootDialer = rootDialer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the same as the three-argument form with no parent and no attaching, so the
        // returned root has no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialerLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached so that the returned view is the layout root.
        // Attaching happens below, which makes parent required when attachToParent is true.
        View root = inflater.inflate(R.layout.item_dialer_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialerLayoutBinding bind(@NonNull View rootView) {
        // Each lookup breaks out on a missing view so the first missing id is reported.
        int id;
        missingId: {
            // The digit keys are checked from btn_0 upward. If btn_3 and btn_7 are both absent,
            // the exception names btn_3, because the block exits at the first failure.
            id = R.id.btn_0;
            DialerBtn btn0 = ViewBindings.findChildViewById(rootView, id);
            if (btn0 == null) {
                break missingId;
            }

            id = R.id.btn_1;
            DialerBtn btn1 = ViewBindings.findChildViewById(rootView, id);
            if (btn1 == null) {
                break missingId;
            }

            id = R.id.btn_2;
            DialerBtn btn2 = ViewBindings.findChildViewById(rootView, id);
            if (btn2 == null) {
                break missingId;
            }

            id = R.id.btn_3;
            DialerBtn btn3 = ViewBindings.findChildViewById(rootView, id);
            if (btn3 == null) {
                break missingId;
            }

            id = R.id.btn_4;
            DialerBtn btn4 = ViewBindings.findChildViewById(rootView, id);
            if (btn4 == null) {
                break missingId;
            }

            id = R.id.btn_5;
            DialerBtn btn5 = ViewBindings.findChildViewById(rootView, id);
            if (btn5 == null) {
                break missingId;
            }

            id = R.id.btn_6;
            DialerBtn btn6 = ViewBindings.findChildViewById(rootView, id);
            if (btn6 == null) {
                break missingId;
            }

            id = R.id.btn_7;
            DialerBtn btn7 = ViewBindings.findChildViewById(rootView, id);
            if (btn7 == null) {
                break missingId;
            }

            id = R.id.btn_8;
            DialerBtn btn8 = ViewBindings.findChildViewById(rootView, id);
            if (btn8 == null) {
                break missingId;
            }

            id = R.id.btn_9;
            DialerBtn btn9 = ViewBindings.findChildViewById(rootView, id);
            if (btn9 == null) {
                break missingId;
            }

            id = R.id.btn_back;
            DialerBtn btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_enter;
            DialerBtn btnEnter = ViewBindings.findChildViewById(rootView, id);
            if (btnEnter == null) {
                break missingId;
            }

            id = R.id.btn_pound_key;
            DialerBtn btnPoundKey = ViewBindings.findChildViewById(rootView, id);
            if (btnPoundKey == null) {
                break missingId;
            }

            id = R.id.btn_star_key;
            DialerBtn btnStarKey = ViewBindings.findChildViewById(rootView, id);
            if (btnStarKey == null) {
                break missingId;
            }

            // If the root is not a RelativeLayout, this cast throws ClassCastException, and it
            // does so only after all key lookups have passed.
            RelativeLayout rootDialer = (RelativeLayout) rootView;

            return new ItemDialerLayoutBinding((RelativeLayout) rootView, btn0, btn1, btn2, btn3, btn4,
                    btn5, btn6, btn7, btn8, btn9, btnBack, btnEnter, btnPoundKey, btnStarKey,
                    rootDialer);
        }
        // This is reached only via break, so id holds the id of the failing lookup.
        // getResourceName turns it into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
