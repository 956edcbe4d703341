/*
 * Gives typed access to the layout_standing_by layout: four images, a ReflectVisualizeView and a
 * text view, all under a RelativeLayout root. bind looks up the six children in field order, and
 * the first null jumps to a single throw naming that id. When all are found, it casts the root and
 * builds the binding. The inflate overloads inflate the layout, optionally add it to the given
 * parent, and delegate to bind.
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
import com.example.smartbrain.ui.audiovisualize.view.ReflectVisualizeView;

public final class LayoutStandingByBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * LayoutCompleteBinding uses the same id img_complete_bg_line. Each binding searches only
   * beneath the rootView it is given, so the two layouts do not interfere.
   */
  @NonNull
  public final ImageView imgCompleteBgLine;

  @NonNull
  public final ImageView imgStandingByLineLeft;

  @NonNull
  public final ImageView imgStandingByLineRight;

  @NonNull
  public final ImageView logoStandingBy;

  @NonNull
  public final ReflectVisualizeView netVisualizeView;

  @NonNull
  public final TextView tvStandingBy;

  private LayoutStandingByBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCompleteBgLine, @NonNull ImageView imgStandingByLineLeft,
      @NonNull ImageView imgStandingByLineRight, @NonNull ImageView logoStandingBy,
      @NonNull ReflectVisualizeView netVisualizeView, @NonNull TextView tvStandingBy) {
    this.rootView = rootView;
    this.imgCompleteBgLine = imgCompleteBgLine;
    this.imgStandingByLineLeft = imgStandingByLineLeft;
    this.imgStandingByLineRight = imgStandingByLineRight;
    this.logoStandingBy = logoStandingBy;
    this.netVisualizeView = netVisualizeView;
    this.tvStandingBy = tvStandingBy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStandingByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStandingByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case, and attachToParent only controls the explicit
    // addView. A true value with a null parent throws from addView.
    View root = inflater.inflate(R.layout.layout_standing_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStandingByBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is written before each lookup so the failure path knows which one failed. For example,
      // if only tv_standing_by is missing, all five earlier checks pass and that name is reported.
      id = R.id.img_complete_bg_line;
      ImageView imgCompleteBgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgCompleteBgLine == null) {
        break missingId;
      }

      id = R.id.img_standing_by_line_left;
      ImageView imgStandingByLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgStandingByLineLeft == null) {
        break missingId;
      }

      id = R.id.img_standing_by_line_right;
      ImageView imgStandingByLineRight = ViewBindings.findChildViewById(rootView, id);
      if (imgStandingByLineRight == null) {
        break missingId;
      }

      id = R.id.logo_standing_by;
      ImageView logoStandingBy = ViewBindings.findChildViewById(rootView, id);
      if (logoStandingBy == null) {
        break missingId;
      }

      id = R.id.net_visualize_view;
      // Assigning the result to ReflectVisualizeView casts it. A view of another class with this
      // id throws ClassCastException instead of reaching the missing-id path.
      ReflectVisualizeView netVisualizeView = ViewBindings.findChildViewById(rootView, id);
      if (netVisualizeView == null) {
        break missingId;
      }

      id = R.id.tv_standing_by;
      TextView tvStandingBy = ViewBindings.findChildViewById(rootView, id);
      if (tvStandingBy == null) {
        break missingId;
      }

      // The root cast happens only at construction, after all six lookups succeed, so a root of
      // the wrong type is detected last.
      return new LayoutStandingByBinding((RelativeLayout) rootView, imgCompleteBgLine,
          imgStandingByLineLeft, imgStandingByLineRight, logoStandingBy, netVisualizeView,
          tvStandingBy);
    }
    // getResourceName converts the int id into its package:id/entry form, so the
    // NullPointerException names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
