/*
 * Gives typed access to the sixteen child views of the frag_axel layout, with the root held as a
 * ConstraintLayout. inflate builds the tree from R.layout.frag_axel and passes the root to bind.
 * bind looks up each child by id in a fixed order and, only if every one is found, passes them
 * positionally to the private constructor. The first missing id stops the bind and is reported by
 * resource name in a NullPointerException, so a returned binding never holds a null field.
 */
package com.example.smartbrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartbrain.R;
import com.example.smartbrain.ui.CircleProgressBar;
import com.example.smartbrain.ui.DigitalNumView;
import com.example.smartbrain.ui.FlowingMsgTextView;

public final class FragAxelBinding implements ViewBinding {
  /**
   * Cast from the view handed to bind. A root that is not a ConstraintLayout fails the cast only
   * after all sixteen lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView axelCircleMask;

  @NonNull
  public final ImageView axelPressBg;

  @NonNull
  public final ImageView bgAxelTvBgColor;

  /**
   * customProgressSolid and customProgressSolidBg share the CircleProgressBar type and sit next to
   * each other in the constructor. Swapping them would compile but bind each field to the other
   * view.
   */
  @NonNull
  public final CircleProgressBar customProgressSolid;

  @NonNull
  public final CircleProgressBar customProgressSolidBg;

  /**
   * digitalNum1 and digitalNum2 are likewise adjacent and of one type, so their order in the
   * constructor call is not checked by the compiler.
   */
  @NonNull
  public final DigitalNumView digitalNum1;

  @NonNull
  public final DigitalNumView digitalNum2;

  @NonNull
  public final RelativeLayout digitalNumLayout;

  @NonNull
  public final ImageView imgAxelBg;

  @NonNull
  public final ImageView imgAxelBgExceed;

  @NonNull
  public final ImageView imgAxelBgLine;

  @NonNull
  public final ImageView imgGrid;

  @NonNull
  public final ImageView logoAxelChip;

  /**
   * Uses the same R.id.outside_masked as ActivityMainBinding.outsideMasked, but each search is
   * confined to the root passed to its own bind, so the two fields are found independently in
   * their own view trees.
   */
  @NonNull
  public final ImageView outsideMasked;

  @NonNull
  public final RelativeLayout tipsAxel;

  @NonNull
  public final FlowingMsgTextView tvAxelFlowing;

  private FragAxelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView axelCircleMask,
      @NonNull ImageView axelPressBg, @NonNull ImageView bgAxelTvBgColor,
      @NonNull CircleProgressBar customProgressSolid,
      @NonNull CircleProgressBar customProgressSolidBg, @NonNull DigitalNumView digitalNum1,
      @NonNull DigitalNumView digitalNum2, @NonNull RelativeLayout digitalNumLayout,
      @NonNull ImageView imgAxelBg, @NonNull ImageView imgAxelBgExceed,
      @NonNull ImageView imgAxelBgLine, @NonNull ImageView imgGrid,
      @NonNull ImageView logoAxelChip, @NonNull ImageView outsideMasked,
      @NonNull RelativeLayout tipsAxel, @NonNull FlowingMsgTextView tvAxelFlowing) {
    // Only reached from bind, after every argument was checked for null.
    this.rootView = rootView;
    this.axelCircleMask = axelCircleMask;
    this.axelPressBg = axelPressBg;
    this.bgAxelTvBgColor = bgAxelTvBgColor;
    this.customProgressSolid = customProgressSolid;
    this.customProgressSolidBg = customProgressSolidBg;
    this.digitalNum1 = digitalNum1;
    this.digitalNum2 = digitalNum2;
    this.digitalNumLayout = digitalNumLayout;
    this.imgAxelBg = imgAxelBg;
    this.imgAxelBgExceed = imgAxelBgExceed;
    this.imgAxelBgLine = imgAxelBgLine;
    this.imgGrid = imgGrid;
    this.logoAxelChip = logoAxelChip;
    this.outsideMasked = outsideMasked;
    this.tipsAxel = tipsAxel;
    this.tvAxelFlowing = tvAxelFlowing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAxelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAxelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies LayoutParams here; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.frag_axel, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true. The root is attached before
      // bind, so it stays in parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAxelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in the order below and stop at the first null. If digital_num_2 is absent, id is
    // left at R.id.digital_num_2, the remaining nine ids are not tried, and that id's name goes
    // into the message.
    missingId: {
      id = R.id.axel_circle_mask;
      ImageView axelCircleMask = ViewBindings.findChildViewById(rootView, id);
      if (axelCircleMask == null) {
        break missingId;
      }

      id = R.id.axel_press_bg;
      ImageView axelPressBg = ViewBindings.findChildViewById(rootView, id);
      if (axelPressBg == null) {
        break missingId;
      }

      id = R.id.bg_axel_tv_bg_color;
      ImageView bgAxelTvBgColor = ViewBindings.findChildViewById(rootView, id);
      if (bgAxelTvBgColor == null) {
        break missingId;
      }

      id = R.id.custom_progress_solid;
      // The declared type sets what the generic lookup returns, so a view found under this id that
      // is not a CircleProgressBar raises ClassCastException instead of breaking out.
      CircleProgressBar customProgressSolid = ViewBindings.findChildViewById(rootView, id);
      if (customProgressSolid == null) {
        break missingId;
      }

      id = R.id.custom_progress_solid_bg;
      CircleProgressBar customProgressSolidBg = ViewBindings.findChildViewById(rootView, id);
      if (customProgressSolidBg == null) {
        break missingId;
      }

      id = R.id.digital_num_1;
      DigitalNumView digitalNum1 = ViewBindings.findChildViewById(rootView, id);
      if (digitalNum1 == null) {
        break missingId;
      }

      id = R.id.digital_num_2;
      DigitalNumView digitalNum2 = ViewBindings.findChildViewById(rootView, id);
      if (digitalNum2 == null) {
        break missingId;
      }

      id = R.id.digital_num_layout;
      RelativeLayout digitalNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (digitalNumLayout == null) {
        break missingId;
      }

      id = R.id.img_axel_bg;
      ImageView imgAxelBg = ViewBindings.findChildViewById(rootView, id);
      if (imgAxelBg == null) {
        break missingId;
      }

      id = R.id.img_axel_bg_exceed;
      ImageView imgAxelBgExceed = ViewBindings.findChildViewById(rootView, id);
      if (imgAxelBgExceed == null) {
        break missingId;
      }

      id = R.id.img_axel_bg_line;
      ImageView imgAxelBgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgAxelBgLine == null) {
        break missingId;
      }

      id = R.id.img_grid;
      ImageView imgGrid = ViewBindings.findChildViewById(rootView, id);
      if (imgGrid == null) {
        break missingId;
      }

      id = R.id.logo_axel_chip;
      ImageView logoAxelChip = ViewBindings.findChildViewById(rootView, id);
      if (logoAxelChip == null) {
        break missingId;
      }

      id = R.id.outside_masked;
      ImageView outsideMasked = ViewBindings.findChildViewById(rootView, id);
      if (outsideMasked == null) {
        break missingId;
      }

      id = R.id.tips_axel;
      RelativeLayout tipsAxel = ViewBindings.findChildViewById(rootView, id);
      if (tipsAxel == null) {
        break missingId;
      }

      id = R.id.tv_axel_flowing;
      FlowingMsgTextView tvAxelFlowing = ViewBindings.findChildViewById(rootView, id);
      if (tvAxelFlowing == null) {
        break missingId;
      }

      // All sixteen children are non-null here. The argument list must match the constructor's
      // parameter order, because the arguments are positional.
      return new FragAxelBinding((ConstraintLayout) rootView, axelCircleMask, axelPressBg,
          bgAxelTvBgColor, customProgressSolid, customProgressSolidBg, digitalNum1, digitalNum2,
          digitalNumLayout, imgAxelBg, imgAxelBgExceed, imgAxelBgLine, imgGrid, logoAxelChip,
          outsideMasked, tipsAxel, tvAxelFlowing);
    }
    // getResourceName gives the package:type/entry form of the id, or throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
