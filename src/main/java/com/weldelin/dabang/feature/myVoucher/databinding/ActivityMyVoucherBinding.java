/*
 * Maps the activity_my_voucher layout onto typed view fields in the same way as the other bindings
 * here. inflate builds the tree and passes its root to bind, and bind resolves eight child views
 * by id. The root itself serves as the myVoucherView field, so the root appears twice in the
 * finished binding. A missing view stops bind with a NullPointerException naming the first id that
 * could not be found.
 */
package com.weldelin.dabang.feature.myVoucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.feature.myVoucher.R;
import com.weldelin.dabang.lib.ui.component.toast.ToastCV;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMyVoucherBinding implements ViewBinding {
  /**
   * Holds the root passed to bind. The root must be a ConstraintLayout, since bind casts it once
   * for myVoucherView and again for this field.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout detailVoucherContainerView;

  @NonNull
  public final CoordinatorLayout detailVoucherCoordinatorView;

  @NonNull
  public final AppBarLayout myVoucherAppBar;

  @NonNull
  public final TextView myVoucherTextView;

  @NonNull
  public final MamiToolbarView myVoucherToolbarView;

  /**
   * Refers to the same object as rootView, because bind reuses the root here instead of looking up
   * a child.
   */
  @NonNull
  public final ConstraintLayout myVoucherView;

  @NonNull
  public final ViewPager2 tenantViewPager;

  @NonNull
  public final ToastCV toastVoucherComponent;

  @NonNull
  public final TabLayout voucherTabLayout;

  /**
   * Stores the arguments without checking them. Only bind makes sure they are non-null and that
   * myVoucherView is the root.
   */
  public ActivityMyVoucherBinding(ConstraintLayout rootView,
      CoordinatorLayout detailVoucherContainerView,
      CoordinatorLayout detailVoucherCoordinatorView,
      AppBarLayout myVoucherAppBar, TextView myVoucherTextView,
      MamiToolbarView myVoucherToolbarView, ConstraintLayout myVoucherView,
      ViewPager2 tenantViewPager, ToastCV toastVoucherComponent,
      TabLayout voucherTabLayout) {
    this.rootView = rootView;
    this.detailVoucherContainerView = detailVoucherContainerView;
    this.detailVoucherCoordinatorView = detailVoucherCoordinatorView;
    this.myVoucherAppBar = myVoucherAppBar;
    this.myVoucherTextView = myVoucherTextView;
    this.myVoucherToolbarView = myVoucherToolbarView;
    this.myVoucherView = myVoucherView;
    this.tenantViewPager = tenantViewPager;
    this.toastVoucherComponent = toastVoucherComponent;
    this.voucherTabLayout = voucherTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens in the next step, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyVoucherBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the missing view can be named in the exception.
    int id;
    // Falling out of this block happens only through a break, and id then names the view that
    // could not be found.
    missingId: {
      id = R.id.detailVoucherContainerView;
      CoordinatorLayout detailVoucherContainerView = ViewBindings.findChildViewById(rootView, id);
      if (detailVoucherContainerView == null) {
        break missingId;
      }

      id = R.id.detailVoucherCoordinatorView;
      CoordinatorLayout detailVoucherCoordinatorView = ViewBindings.findChildViewById(rootView, id);
      if (detailVoucherCoordinatorView == null) {
        break missingId;
      }

      id = R.id.myVoucherAppBar;
      AppBarLayout myVoucherAppBar = ViewBindings.findChildViewById(rootView, id);
      if (myVoucherAppBar == null) {
        break missingId;
      }

      id = R.id.myVoucherTextView;
      TextView myVoucherTextView = ViewBindings.findChildViewById(rootView, id);
      if (myVoucherTextView == null) {
        break missingId;
      }

      id = R.id.myVoucherToolbarView;
      MamiToolbarView myVoucherToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (myVoucherToolbarView == null) {
        break missingId;
      }

      // Takes the root directly and does no lookup, so id is not updated. This step has no failure
      // path, so the stale id is never read. A root that is not a ConstraintLayout throws
      // ClassCastException here, before tenantViewPager is looked up.
      ConstraintLayout myVoucherView = (ConstraintLayout) rootView;

      // Lookups resume after the root cast. A failure from here on reports this id or a later one.
      id = R.id.tenantViewPager;
      ViewPager2 tenantViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tenantViewPager == null) {
        break missingId;
      }

      id = R.id.toastVoucherComponent;
      ToastCV toastVoucherComponent = ViewBindings.findChildViewById(rootView, id);
      if (toastVoucherComponent == null) {
        break missingId;
      }

      id = R.id.voucherTabLayout;
      TabLayout voucherTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherTabLayout == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is passed twice, once as rootView and once as
      // myVoucherView.
      return new ActivityMyVoucherBinding((ConstraintLayout) rootView, detailVoucherContainerView,
          detailVoucherCoordinatorView, myVoucherAppBar, myVoucherTextView, myVoucherToolbarView,
          myVoucherView, tenantViewPager, toastVoucherComponent, voucherTabLayout);
    }
    // The name comes in the form package:id/entry and identifies the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
