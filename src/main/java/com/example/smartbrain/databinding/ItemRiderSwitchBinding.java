/*
 * Gives typed access to the item_rider_switch layout: its root and four required ImageViews.
 * Callers get an instance through an inflate overload, which passes the inflated view to bind, or
 * by calling bind themselves. bind casts the root, then looks up each image in field order, and
 * returns only when all four are present. Otherwise it throws with the name of the first missing
 * id.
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

public final class ItemRiderSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView selectKaixaXx;

  @NonNull
  public final ImageView selectMuez;

  @NonNull
  public final ImageView selectNextFaiz;

  @NonNull
  public final ImageView selectPrototype;

  private ItemRiderSwitchBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
      @NonNull ImageView selectKaixaXx, @NonNull ImageView selectMuez,
      @NonNull ImageView selectNextFaiz, @NonNull ImageView selectPrototype) {
    this.rootView = rootView;
    this.root = root;
    this.selectKaixaXx = selectKaixaXx;
    this.selectMuez = selectMuez;
    this.selectNextFaiz = selectNextFaiz;
    this.selectPrototype = selectPrototype;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRiderSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiderSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rider_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiderSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first here, so a root that is not a RelativeLayout throws
      // ClassCastException before any child is looked up. root and rootView then refer to the same
      // view.
      RelativeLayout root = (RelativeLayout) rootView;

      // The lookups stop at the first null. If select_kaixa_xx is found but select_muez is not, id
      // still holds select_muez when the block is left.
      id = R.id.select_kaixa_xx;
      ImageView selectKaixaXx = ViewBindings.findChildViewById(rootView, id);
      if (selectKaixaXx == null) {
        break missingId;
      }

      id = R.id.select_muez;
      ImageView selectMuez = ViewBindings.findChildViewById(rootView, id);
      if (selectMuez == null) {
        break missingId;
      }

      id = R.id.select_next_faiz;
      ImageView selectNextFaiz = ViewBindings.findChildViewById(rootView, id);
      if (selectNextFaiz == null) {
        break missingId;
      }

      id = R.id.select_prototype;
      ImageView selectPrototype = ViewBindings.findChildViewById(rootView, id);
      if (selectPrototype == null) {
        break missingId;
      }

      return new ItemRiderSwitchBinding((RelativeLayout) rootView, root, selectKaixaXx, selectMuez,
          selectNextFaiz, selectPrototype);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, so the
    // exception names the view, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
