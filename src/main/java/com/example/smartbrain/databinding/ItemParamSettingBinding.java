/*
 * Gives typed access to the views of the item_param_setting layout, so callers use final fields
 * instead of repeated lookups. The inflate overloads inflate the layout and pass the new view to
 * bind; bind can also be called directly on a view inflated elsewhere. bind looks up each required
 * child and throws on the first one that is absent, so every field of a returned instance is
 * non-null.
 */
package com.example.smartbrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartbrain.R;

public final class ItemParamSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutSwitch;

  @NonNull
  public final TextView param;

  /**
   * This is the same object as rootView. It comes from casting the root, not from a child lookup,
   * so it is public access to the view that getRoot returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvMinus;

  private ItemParamSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutSwitch, @NonNull TextView param, @NonNull RelativeLayout root,
      @NonNull TextView tip, @NonNull TextView tvAdd, @NonNull TextView tvMinus) {
    this.rootView = rootView;
    this.layoutSwitch = layoutSwitch;
    this.param = param;
    this.root = root;
    this.tip = tip;
    this.tvAdd = tvAdd;
    this.tvMinus = tvMinus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParamSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParamSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent, while attaching is left to the explicit addView below. parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_param_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParamSettingBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break out of this block leaves it holding the id
    // that was not found. For example, a layout with layout_switch and param but no tip reports
    // tip.
    missingId: {
      id = R.id.layout_switch;
      // Assigning the result to a LinearLayout casts it. A view with this id but of another type
      // throws ClassCastException instead of taking the missing-id path.
      LinearLayout layoutSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitch == null) {
        break missingId;
      }

      id = R.id.param;
      TextView param = ViewBindings.findChildViewById(rootView, id);
      if (param == null) {
        break missingId;
      }

      // This cast sits between lookups, so a missing layout_switch or param is reported before a
      // root of the wrong type is detected.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_minus;
      TextView tvMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus == null) {
        break missingId;
      }

      return new ItemParamSettingBinding((RelativeLayout) rootView, layoutSwitch, param, root, tip,
          tvAdd, tvMinus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
