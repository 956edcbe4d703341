/*
 * Gives typed access to the item_switch_setting layout: a switch container, two images named off
 * and on, and a tip text, plus the root. bind looks up the children in the order of its fields and
 * casts the root partway through. It builds the binding only after every lookup succeeds. The
 * inflate overloads just inflate the layout and delegate to bind.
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

public final class ItemSwitchSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutSwitch;

  @NonNull
  public final ImageView off;

  @NonNull
  public final ImageView on;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tip;

  private ItemSwitchSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutSwitch, @NonNull ImageView off, @NonNull ImageView on,
      @NonNull RelativeLayout root, @NonNull TextView tip) {
    this.rootView = rootView;
    this.layoutSwitch = layoutSwitch;
    this.off = off;
    this.on = on;
    this.root = root;
    this.tip = tip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_switch_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ItemParamSettingBinding reads this same id as a LinearLayout. Here the assignment casts it
      // to RelativeLayout, so in this layout the view must be a RelativeLayout, or a
      // ClassCastException is thrown.
      id = R.id.layout_switch;
      RelativeLayout layoutSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitch == null) {
        break missingId;
      }

      id = R.id.off;
      ImageView off = ViewBindings.findChildViewById(rootView, id);
      if (off == null) {
        break missingId;
      }

      // Both images are required. A layout holding only off still fails here, with the message
      // naming on.
      id = R.id.on;
      ImageView on = ViewBindings.findChildViewById(rootView, id);
      if (on == null) {
        break missingId;
      }

      // This cast comes after three lookups, so a missing child among those three is reported
      // before a root of the wrong type shows up.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      return new ItemSwitchSettingBinding((RelativeLayout) rootView, layoutSwitch, off, on, root,
          tip);
    }
    // The label-and-break pattern keeps the exception in one place, and the last value written to
    // id decides which name the message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
