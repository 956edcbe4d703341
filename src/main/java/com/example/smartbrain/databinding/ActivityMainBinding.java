/*
 * Holds typed references to the views of the activity_main layout, so callers can reach them
 * without their own id lookups. Either inflate overload builds the view tree from
 * R.layout.activity_main and hands the root to bind. bind looks up twenty child views by id in a
 * fixed order and passes them, with the root cast to ConstraintLayout, to the private constructor.
 * Because that constructor is reached only from bind, every field of a returned binding refers to
 * a found view. The first id that cannot be found ends the bind with a NullPointerException that
 * names it.
 */
package com.example.smartbrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.smartbrain.R;
import com.example.smartbrain.ui.GravityRotationLayout;
import com.example.smartbrain.ui.StatueBarLayout;
import com.example.smartbrain.ui.layout.CompleteLayout;
import com.example.smartbrain.ui.layout.DialerLayout;
import com.example.smartbrain.ui.layout.FightLayout;
import com.example.smartbrain.ui.layout.StandingByLayout;

/**
 * All fields are final and assigned once, so a binding stays tied to the one view tree it was
 * bound to.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ImageView cinematicAnimations1;

  @NonNull
  public final ImageView cinematicAnimations2;

  @NonNull
  public final ImageView cinematicAnimations3;

  /**
   * Held as a plain View, so whatever view class carries this id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View clickableMask;

  @NonNull
  public final TextView devTv;

  @NonNull
  public final DialerLayout dialerLayout;

  @NonNull
  public final ImageView flash;

  @NonNull
  public final FrameLayout fullFragLayout;

  @NonNull
  public final ImageView imgBroder;

  @NonNull
  public final GravityRotationLayout ivBack;

  @NonNull
  public final GravityRotationLayout ivFront;

  @NonNull
  public final CompleteLayout layoutComplete;

  @NonNull
  public final FightLayout layoutFight;

  @NonNull
  public final StandingByLayout layoutStandingBy;

  @NonNull
  public final StatueBarLayout layoutStatueBar;

  @NonNull
  public final ImageView logoSb;

  @NonNull
  public final GridView mainPageGridLayout;

  @NonNull
  public final ImageView outsideMasked;

  @NonNull
  public final ImageView rootBg;

  @NonNull
  public final FrameLayout topFragLayout;

  /**
   * The view given to bind, cast to ConstraintLayout. A root of any other type fails with
   * ClassCastException, and only after all twenty child lookups have already succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cinematicAnimations1, @NonNull ImageView cinematicAnimations2,
      @NonNull ImageView cinematicAnimations3, @NonNull View clickableMask, @NonNull TextView devTv,
      @NonNull DialerLayout dialerLayout, @NonNull ImageView flash,
      @NonNull FrameLayout fullFragLayout, @NonNull ImageView imgBroder,
      @NonNull GravityRotationLayout ivBack, @NonNull GravityRotationLayout ivFront,
      @NonNull CompleteLayout layoutComplete, @NonNull FightLayout layoutFight,
      @NonNull StandingByLayout layoutStandingBy, @NonNull StatueBarLayout layoutStatueBar,
      @NonNull ImageView logoSb, @NonNull GridView mainPageGridLayout,
      @NonNull ImageView outsideMasked, @NonNull ImageView rootBg,
      @NonNull FrameLayout topFragLayout) {
    // Stores references only; no view state is read or changed here.
    this.rootView = rootView;
    this.cinematicAnimations1 = cinematicAnimations1;
    this.cinematicAnimations2 = cinematicAnimations2;
    this.cinematicAnimations3 = cinematicAnimations3;
    this.clickableMask = clickableMask;
    this.devTv = devTv;
    this.dialerLayout = dialerLayout;
    this.flash = flash;
    this.fullFragLayout = fullFragLayout;
    this.imgBroder = imgBroder;
    this.ivBack = ivBack;
    this.ivFront = ivFront;
    this.layoutComplete = layoutComplete;
    this.layoutFight = layoutFight;
    this.layoutStandingBy = layoutStandingBy;
    this.layoutStatueBar = layoutStatueBar;
    this.logoSb = logoSb;
    this.mainPageGridLayout = mainPageGridLayout;
    this.outsideMasked = outsideMasked;
    this.rootBg = rootBg;
    this.topFragLayout = topFragLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object that was passed to bind, which the three-argument inflate may already have
    // added to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no container to build
    // LayoutParams from, and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater only uses parent to build the root's
    // LayoutParams; any attachment is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it.
      // The root is added before bind runs, so it stays in parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // id is set before each lookup, so after a break it holds the first id not found in the order
    // listed. For example, with cinematic_animations1 present and cinematic_animations2 absent,
    // the second check breaks with id at R.id.cinematic_animations2, and the remaining eighteen
    // ids are never looked up.
    missingId: {
      id = R.id.cinematic_animations1;
      // The generic lookup returns null when no view under rootView has this id. Its return type
      // is taken from the declared variable, so a view with this id but another class raises
      // ClassCastException instead of taking the break.
      ImageView cinematicAnimations1 = ViewBindings.findChildViewById(rootView, id);
      if (cinematicAnimations1 == null) {
        break missingId;
      }

      id = R.id.cinematic_animations2;
      ImageView cinematicAnimations2 = ViewBindings.findChildViewById(rootView, id);
      if (cinematicAnimations2 == null) {
        break missingId;
      }

      id = R.id.cinematic_animations3;
      ImageView cinematicAnimations3 = ViewBindings.findChildViewById(rootView, id);
      if (cinematicAnimations3 == null) {
        break missingId;
      }

      id = R.id.clickable_mask;
      View clickableMask = ViewBindings.findChildViewById(rootView, id);
      if (clickableMask == null) {
        break missingId;
      }

      id = R.id.dev_tv;
      TextView devTv = ViewBindings.findChildViewById(rootView, id);
      if (devTv == null) {
        break missingId;
      }

      id = R.id.dialer_layout;
      DialerLayout dialerLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialerLayout == null) {
        break missingId;
      }

      id = R.id.flash;
      ImageView flash = ViewBindings.findChildViewById(rootView, id);
      if (flash == null) {
        break missingId;
      }

      id = R.id.full_frag_layout;
      FrameLayout fullFragLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullFragLayout == null) {
        break missingId;
      }

      id = R.id.img_broder;
      ImageView imgBroder = ViewBindings.findChildViewById(rootView, id);
      if (imgBroder == null) {
        break missingId;
      }

      id = R.id.iv_back;
      GravityRotationLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_front;
      GravityRotationLayout ivFront = ViewBindings.findChildViewById(rootView, id);
      if (ivFront == null) {
        break missingId;
      }

      id = R.id.layout_complete;
      CompleteLayout layoutComplete = ViewBindings.findChildViewById(rootView, id);
      if (layoutComplete == null) {
        break missingId;
      }

      id = R.id.layout_fight;
      FightLayout layoutFight = ViewBindings.findChildViewById(rootView, id);
      if (layoutFight == null) {
        break missingId;
      }

      id = R.id.layout_standing_by;
      StandingByLayout layoutStandingBy = ViewBindings.findChildViewById(rootView, id);
      if (layoutStandingBy == null) {
        break missingId;
      }

      id = R.id.layout_statue_bar;
      StatueBarLayout layoutStatueBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatueBar == null) {
        break missingId;
      }

      id = R.id.logo_sb;
      ImageView logoSb = ViewBindings.findChildViewById(rootView, id);
      if (logoSb == null) {
        break missingId;
      }

      id = R.id.main_page_grid_layout;
      GridView mainPageGridLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainPageGridLayout == null) {
        break missingId;
      }

      id = R.id.outside_masked;
      ImageView outsideMasked = ViewBindings.findChildViewById(rootView, id);
      if (outsideMasked == null) {
        break missingId;
      }

      id = R.id.root_bg;
      ImageView rootBg = ViewBindings.findChildViewById(rootView, id);
      if (rootBg == null) {
        break missingId;
      }

      id = R.id.top_frag_layout;
      FrameLayout topFragLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFragLayout == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. Arguments are positional, so neighbours of
      // the same type, such as the three cinematic animations or ivBack and ivFront, can be
      // swapped without a compile error and would wire fields to the wrong views.
      return new ActivityMainBinding((ConstraintLayout) rootView, cinematicAnimations1,
          cinematicAnimations2, cinematicAnimations3, clickableMask, devTv, dialerLayout, flash,
          fullFragLayout, imgBroder, ivBack, ivFront, layoutComplete, layoutFight, layoutStandingBy,
          layoutStatueBar, logoSb, mainPageGridLayout, outsideMasked, rootBg, topFragLayout);
    }
    // getResourceName turns the kept id into its package:type/entry string for the message. It
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a complete binding or this exception, never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
