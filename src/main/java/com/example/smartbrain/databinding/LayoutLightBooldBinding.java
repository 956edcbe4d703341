/*
 * Wraps the layout_light_boold layout, which exposes no child views. Binding therefore only checks
 * the root for null and casts it to ConstraintLayout.
 */
package com.example.smartbrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.smartbrain.R;

public final class LayoutLightBooldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutLightBooldBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLightBooldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLightBooldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_light_boold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLightBooldBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only guard against a null root. Casting null would
    // otherwise succeed and leave getRoot returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new LayoutLightBooldBinding((ConstraintLayout) rootView);
  }
}
