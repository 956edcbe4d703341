/*
 * Gives typed access to the layout_complete layout: three images, an inner RelativeLayout and a
 * FlowingMsgTextView, none of which is the root. bind finds the five children in turn, and a null
 * from any lookup jumps to a single throw naming that id. The root is cast only while building the
 * binding, after every child is found. The inflate overloads create the view tree and delegate to
 * bind.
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
import com.example.smartbrain.ui.FlowingMsgTextView;

public final class LayoutCompleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgCompleteColor;

  @NonNull
  public final ImageView imgCompleteBgLine;

  @NonNull
  public final ImageView logoCompleteChip;

  /**
   * This is a child container that is found by id. Unlike root in the item bindings, it is not the
   * root view.
   */
  @NonNull
  public final RelativeLayout tipsComplete;

  @NonNull
  public final FlowingMsgTextView tvCompleteFlowing;

  private LayoutCompleteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bgCompleteColor, @NonNull ImageView imgCompleteBgLine,
      @NonNull ImageView logoCompleteChip, @NonNull RelativeLayout tipsComplete,
      @NonNull FlowingMsgTextView tvCompleteFlowing) {
    this.rootView = rootView;
    this.bgCompleteColor = bgCompleteColor;
    this.imgCompleteBgLine = imgCompleteBgLine;
    this.logoCompleteChip = logoCompleteChip;
    this.tipsComplete = tipsComplete;
    this.tvCompleteFlowing = tvCompleteFlowing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is never attached by the inflater itself. Only the explicit addView below
    // attaches it, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup assigns id first, so the failure path can report which view was missing. For
      // example, a layout without logo_complete_chip stops at the third check, and its name is
      // thrown.
      id = R.id.bg_complete_color;
      ImageView bgCompleteColor = ViewBindings.findChildViewById(rootView, id);
      if (bgCompleteColor == null) {
        break missingId;
      }

      id = R.id.img_complete_bg_line;
      ImageView imgCompleteBgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgCompleteBgLine == null) {
        break missingId;
      }

      id = R.id.logo_complete_chip;
      ImageView logoCompleteChip = ViewBindings.findChildViewById(rootView, id);
      if (logoCompleteChip == null) {
        break missingId;
      }

      id = R.id.tips_complete;
      RelativeLayout tipsComplete = ViewBindings.findChildViewById(rootView, id);
      if (tipsComplete == null) {
        break missingId;
      }

      id = R.id.tv_complete_flowing;
      // Assigning the result to FlowingMsgTextView casts it. A plain TextView carrying this id
      // throws ClassCastException rather than the missing-view error.
      FlowingMsgTextView tvCompleteFlowing = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteFlowing == null) {
        break missingId;
      }

      // The root cast happens only here, after all five children are found, so a root of the wrong
      // type surfaces as a ClassCastException at this point.
      return new LayoutCompleteBinding((RelativeLayout) rootView, bgCompleteColor,
          imgCompleteBgLine, logoCompleteChip, tipsComplete, tvCompleteFlowing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
