/*
 * Wraps the view tree of the second registration layout, which holds a page pager, a progress bar,
 * a button group and a loading view. inflate produces the tree and hands it to bind, which
 * resolves each required child by id and constructs the holder only when every one exists. If a
 * child is missing, it throws with that child's resource name.
 */
package com.weldelin.dabang.feature.mamiprime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.feature.mamiprime.R;
import com.weldelin.dabang.feature.mamiprime.ui.components.ButtonGroupLabelCV;
import com.weldelin.dabang.lib.ui.component.button.ButtonGroupCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV;
import com.weldelin.dabang.lib.ui.component.progress.LinearProgressCV;

public final class ActivityMamiPrimeRegisterV2Binding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier actionBarrier;

  @NonNull
  public final ButtonGroupCV buttonGroupCV;

  @NonNull
  public final ButtonGroupLabelCV buttonGroupLabelCV;

  @NonNull
  public final DividerCV dividerCV;

  @NonNull
  public final LinearProgressCV linearProgressCV;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ViewPager2 mamiPrimeViewPager;

  @NonNull
  public final TitleNavBarCV titleNavBarCV;

  /**
   * Parameters arrive in bind's lookup order. The constructor stores them without checks.
   */
  public ActivityMamiPrimeRegisterV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier actionBarrier, @NonNull ButtonGroupCV buttonGroupCV,
      @NonNull ButtonGroupLabelCV buttonGroupLabelCV, @NonNull DividerCV dividerCV,
      @NonNull LinearProgressCV linearProgressCV, @NonNull LoadingView loadingView,
      @NonNull ViewPager2 mamiPrimeViewPager, @NonNull TitleNavBarCV titleNavBarCV) {
    this.rootView = rootView;
    this.actionBarrier = actionBarrier;
    this.buttonGroupCV = buttonGroupCV;
    this.buttonGroupLabelCV = buttonGroupLabelCV;
    this.dividerCV = dividerCV;
    this.linearProgressCV = linearProgressCV;
    this.loadingView = loadingView;
    this.mamiPrimeViewPager = mamiPrimeViewPager;
    this.titleNavBarCV = titleNavBarCV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMamiPrimeRegisterV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMamiPrimeRegisterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives this layout's root. The parent serves only to
    // generate the root's layout params.
    View root = inflater.inflate(R.layout.activity_mami_prime_register_v2, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMamiPrimeRegisterV2Binding bind(@NonNull View rootView) {
    // Records the id about to be searched. If the first five lookups succeed and loadingView is
    // absent, the break leaves id as R.id.loadingView, which the exception then names.
    int id;
    missingId: {
      id = R.id.actionBarrier;
      // A null result means no view beneath the root carries this id. A view of a different class
      // with the id fails with ClassCastException instead.
      Barrier actionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (actionBarrier == null) {
        break missingId;
      }

      id = R.id.buttonGroupCV;
      ButtonGroupCV buttonGroupCV = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroupCV == null) {
        break missingId;
      }

      id = R.id.buttonGroupLabelCV;
      ButtonGroupLabelCV buttonGroupLabelCV = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroupLabelCV == null) {
        break missingId;
      }

      id = R.id.dividerCV;
      DividerCV dividerCV = ViewBindings.findChildViewById(rootView, id);
      if (dividerCV == null) {
        break missingId;
      }

      id = R.id.linearProgressCV;
      LinearProgressCV linearProgressCV = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressCV == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mamiPrimeViewPager;
      ViewPager2 mamiPrimeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mamiPrimeViewPager == null) {
        break missingId;
      }

      id = R.id.titleNavBarCV;
      TitleNavBarCV titleNavBarCV = ViewBindings.findChildViewById(rootView, id);
      if (titleNavBarCV == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens last, after all children are found.
      return new ActivityMamiPrimeRegisterV2Binding((ConstraintLayout) rootView, actionBarrier,
          buttonGroupCV, buttonGroupLabelCV, dividerCV, linearProgressCV, loadingView,
          mamiPrimeViewPager, titleNavBarCV);
    }
    // The numeric id is converted to its resource name for the message. The exception type matches
    // the @NonNull contract of the field left unfilled.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
