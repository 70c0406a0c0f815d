/*
 * Holds typed, final references to the views of the balance history screen so callers can reach
 * them without looking each one up again. Both inflate methods build the view tree and then call
 * bind; bind can also be called on a root that already exists. bind looks up each child by id and
 * throws as soon as one is absent, so a binding object only exists once every view it refers to
 * has been found. The root must be a ConstraintLayout, because bind casts it to that type twice.
 */
package com.weldelin.dabang.feature.mamiads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.feature.mamiads.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityBalanceHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final AppBarLayout saldoHistoryAppBar;

  @NonNull
  public final View saldoHistoryLineView;

  @NonNull
  public final TabLayout saldoHistoryTabLayout;

  @NonNull
  public final MamiToolbarView saldoHistoryToolbarView;

  /**
   * This is the same object as rootView: bind casts the root into it rather than searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout saldoHistoryView;

  @NonNull
  public final ViewPager2 saldoHistoryViewPager;

  @NonNull
  public final TextView titleCollapsingToolbarTextView;

  public ActivityBalanceHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingView loadingView, @NonNull AppBarLayout saldoHistoryAppBar,
      @NonNull View saldoHistoryLineView, @NonNull TabLayout saldoHistoryTabLayout,
      @NonNull MamiToolbarView saldoHistoryToolbarView,
      @NonNull ConstraintLayout saldoHistoryView, @NonNull ViewPager2 saldoHistoryViewPager,
      @NonNull TextView titleCollapsingToolbarTextView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.saldoHistoryAppBar = saldoHistoryAppBar;
    this.saldoHistoryLineView = saldoHistoryLineView;
    this.saldoHistoryTabLayout = saldoHistoryTabLayout;
    this.saldoHistoryToolbarView = saldoHistoryToolbarView;
    this.saldoHistoryView = saldoHistoryView;
    this.saldoHistoryViewPager = saldoHistoryViewPager;
    this.titleCollapsingToolbarTextView = titleCollapsingToolbarTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets matching layout params, and
    // attaching is always false here; attaching, if asked for, happens in the next step, so when
    // attachToParent is true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_balance_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceHistoryBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.saldoHistoryAppBar;
      AppBarLayout saldoHistoryAppBar = ViewBindings.findChildViewById(rootView, id);
      if (saldoHistoryAppBar == null) {
        break missingId;
      }

      id = R.id.saldoHistoryLineView;
      View saldoHistoryLineView = ViewBindings.findChildViewById(rootView, id);
      if (saldoHistoryLineView == null) {
        break missingId;
      }

      id = R.id.saldoHistoryTabLayout;
      TabLayout saldoHistoryTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (saldoHistoryTabLayout == null) {
        break missingId;
      }

      id = R.id.saldoHistoryToolbarView;
      MamiToolbarView saldoHistoryToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (saldoHistoryToolbarView == null) {
        break missingId;
      }

      // No lookup happens here, so this step can never break out; a root that is not a
      // ConstraintLayout fails with a ClassCastException instead of the missing-view exception.
      ConstraintLayout saldoHistoryView = (ConstraintLayout) rootView;

      id = R.id.saldoHistoryViewPager;
      ViewPager2 saldoHistoryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (saldoHistoryViewPager == null) {
        break missingId;
      }

      id = R.id.titleCollapsingToolbarTextView;
      TextView titleCollapsingToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleCollapsingToolbarTextView == null) {
        break missingId;
      }

      return new ActivityBalanceHistoryBinding((ConstraintLayout) rootView, loadingView,
          saldoHistoryAppBar, saldoHistoryLineView, saldoHistoryTabLayout, saldoHistoryToolbarView,
          saldoHistoryView, saldoHistoryViewPager, titleCollapsingToolbarTextView);
    }
    // id still holds the id of the lookup that failed. For example, if the tab layout is missing,
    // the loading view, app bar and line view are found, the break happens at the tab layout
    // check, and the message names that id in package:type/entry form; later ids are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
