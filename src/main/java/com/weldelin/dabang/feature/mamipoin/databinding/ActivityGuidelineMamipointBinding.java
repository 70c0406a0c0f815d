/*
 * Gives typed access to the five required child views of the activity_guideline_mamipoint layout
 * and to its LinearLayout root. Both inflate methods lead into bind. bind resolves each child id
 * beneath the root in field order and builds the holder only when all five are present; otherwise
 * it throws with the resource name of the first id it could not find. Every reference is final and
 * set once, so a holder stays tied to the view tree it was built from.
 */
package com.weldelin.dabang.feature.mamipoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.mamipoin.R;
import com.weldelin.dabang.feature.mamipoin.utils.CustomViewPager;
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityGuidelineMamipointBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout detailVoucherCoordinatorView;

  @NonNull
  public final AppBarLayout mamipoinGuidelineAppBar;

  @NonNull
  public final ToolbarView mamipointGuidelineToolbarView;

  @NonNull
  public final TabLayout tenantTabLayout;

  @NonNull
  public final CustomViewPager tenantViewPager;

  public ActivityGuidelineMamipointBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout detailVoucherCoordinatorView,
      @NonNull AppBarLayout mamipoinGuidelineAppBar,
      @NonNull ToolbarView mamipointGuidelineToolbarView, @NonNull TabLayout tenantTabLayout,
      @NonNull CustomViewPager tenantViewPager) {
    this.rootView = rootView;
    this.detailVoucherCoordinatorView = detailVoucherCoordinatorView;
    this.mamipoinGuidelineAppBar = mamipoinGuidelineAppBar;
    this.mamipointGuidelineToolbarView = mamipointGuidelineToolbarView;
    this.tenantTabLayout = tenantTabLayout;
    this.tenantViewPager = tenantViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidelineMamipointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidelineMamipointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than the
    // parent. The parent is still passed so the root's layout params are built for it. Attaching
    // is done by hand just below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_guideline_mamipoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidelineMamipointBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the labelled block so that, after a break, it still names the lookup
    // that returned null.
    missingId: {
      id = R.id.detailVoucherCoordinatorView;
      CoordinatorLayout detailVoucherCoordinatorView = ViewBindings.findChildViewById(rootView, id);
      if (detailVoucherCoordinatorView == null) {
        break missingId;
      }

      id = R.id.mamipoinGuidelineAppBar;
      AppBarLayout mamipoinGuidelineAppBar = ViewBindings.findChildViewById(rootView, id);
      if (mamipoinGuidelineAppBar == null) {
        break missingId;
      }

      id = R.id.mamipointGuidelineToolbarView;
      ToolbarView mamipointGuidelineToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (mamipointGuidelineToolbarView == null) {
        break missingId;
      }

      id = R.id.tenantTabLayout;
      TabLayout tenantTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tenantTabLayout == null) {
        break missingId;
      }

      id = R.id.tenantViewPager;
      CustomViewPager tenantViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tenantViewPager == null) {
        break missingId;
      }

      // The cast holds only if the layout's top element is a LinearLayout; binding any other view
      // throws ClassCastException here.
      return new ActivityGuidelineMamipointBinding((LinearLayout) rootView,
          detailVoucherCoordinatorView, mamipoinGuidelineAppBar, mamipointGuidelineToolbarView,
          tenantTabLayout, tenantViewPager);
    }
    // Reached only by a break. If, say, the toolbar lookup failed, id is
    // R.id.mamipointGuidelineToolbarView and the message ends in its
    // package:id/mamipointGuidelineToolbarView resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
