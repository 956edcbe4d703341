/*
 * Gives typed access to the layout_fight layout, whose only required child is a GridView. bind
 * looks that child up, throws with its resource name if it is absent, and otherwise wraps it
 * together with the root cast to RelativeLayout. The inflate overloads inflate the layout and
 * delegate to bind.
 */
package com.example.smartbrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartbrain.R;

public final class LayoutFightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView fightPageGridLayout;

  private LayoutFightBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView fightPageGridLayout) {
    this.rootView = rootView;
    this.fightPageGridLayout = fightPageGridLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_fight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the single lookup. If it fails, id still holds fight_page_grid_layout, and that
      // name goes into the exception.
      id = R.id.fight_page_grid_layout;
      GridView fightPageGridLayout = ViewBindings.findChildViewById(rootView, id);
      if (fightPageGridLayout == null) {
        break missingId;
      }

      // The root is cast only after the grid is found, so a missing grid is reported before a root
      // of the wrong type.
      return new LayoutFightBinding((RelativeLayout) rootView, fightPageGridLayout);
    }
    // getResourceName turns the numeric id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
