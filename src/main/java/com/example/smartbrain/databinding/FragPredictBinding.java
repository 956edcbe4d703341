/*
 * Binds the frag_predict layout. inflate creates it from R.layout.frag_predict, and bind collects
 * its seven child views, six ImageViews and one TextView, by id under a ConstraintLayout root.
 * Lookups run in a fixed order, and the first id not found aborts with a NullPointerException that
 * names it, so a returned binding has every field set.
 */
package com.example.smartbrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartbrain.R;

public final class FragPredictBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPredict;

  @NonNull
  public final ImageView imgPredictBgExceed;

  @NonNull
  public final ImageView imgPredictBgLine;

  /**
   * imgPredictLightLeft and imgPredictLightRight are both ImageView and adjacent in the
   * constructor, so a swap in the argument order is not caught by the compiler.
   */
  @NonNull
  public final ImageView imgPredictLightLeft;

  @NonNull
  public final ImageView imgPredictLightRight;

  @NonNull
  public final ImageView imgTvBg;

  @NonNull
  public final TextView tvPredict;

  private FragPredictBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgPredict,
      @NonNull ImageView imgPredictBgExceed, @NonNull ImageView imgPredictBgLine,
      @NonNull ImageView imgPredictLightLeft, @NonNull ImageView imgPredictLightRight,
      @NonNull ImageView imgTvBg, @NonNull TextView tvPredict) {
    this.rootView = rootView;
    this.imgPredict = imgPredict;
    this.imgPredictBgExceed = imgPredictBgExceed;
    this.imgPredictBgLine = imgPredictBgLine;
    this.imgPredictLightLeft = imgPredictLightLeft;
    this.imgPredictLightRight = imgPredictLightRight;
    this.imgTvBg = imgTvBg;
    this.tvPredict = tvPredict;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPredictBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: there is no parent to build the root's LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPredictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_predict, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent. The view is added before bind and remains
      // there if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPredictBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // For example, with img_predict present and img_predict_bg_exceed missing, id is left at
    // R.id.img_predict_bg_exceed and the other five lookups are skipped.
    missingId: {
      id = R.id.img_predict;
      ImageView imgPredict = ViewBindings.findChildViewById(rootView, id);
      if (imgPredict == null) {
        break missingId;
      }

      id = R.id.img_predict_bg_exceed;
      ImageView imgPredictBgExceed = ViewBindings.findChildViewById(rootView, id);
      if (imgPredictBgExceed == null) {
        break missingId;
      }

      id = R.id.img_predict_bg_line;
      ImageView imgPredictBgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgPredictBgLine == null) {
        break missingId;
      }

      id = R.id.img_predict_light_left;
      ImageView imgPredictLightLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgPredictLightLeft == null) {
        break missingId;
      }

      id = R.id.img_predict_light_right;
      ImageView imgPredictLightRight = ViewBindings.findChildViewById(rootView, id);
      if (imgPredictLightRight == null) {
        break missingId;
      }

      id = R.id.img_tv_bg;
      ImageView imgTvBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTvBg == null) {
        break missingId;
      }

      id = R.id.tv_predict;
      TextView tvPredict = ViewBindings.findChildViewById(rootView, id);
      if (tvPredict == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even after all seven
      // children were found.
      return new FragPredictBinding((ConstraintLayout) rootView, imgPredict, imgPredictBgExceed,
          imgPredictBgLine, imgPredictLightLeft, imgPredictLightRight, imgTvBg, tvPredict);
    }
    // getResourceName can itself throw Resources.NotFoundException for an id without a name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
