/*
 * Binds the activity_billing_filter_kost layout to a toolbar, a RecyclerView, a SwipeRefreshLayout
 * and an empty-state component; the ConstraintLayout root doubles as billingContainerView. The
 * inflate methods create the tree and defer to bind. bind casts the root, then finds the four
 * children by id and stops at the first absent one with a NullPointerException that names it.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.views.DetailToolbarView;
import com.dormelor.pay.ui.components.SimpleEmptyStateComponent;

public final class ActivityBillingFilterKostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout billingContainerView;

  @NonNull
  public final RecyclerView billingRecyclerView;

  @NonNull
  public final DetailToolbarView billingToolbarView;

  @NonNull
  public final SimpleEmptyStateComponent emptyComponentView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Assigns the fields without checks; bind passes rootView for both the root and
   * billingContainerView.
   */
  public ActivityBillingFilterKostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout billingContainerView, @NonNull RecyclerView billingRecyclerView,
      @NonNull DetailToolbarView billingToolbarView,
      @NonNull SimpleEmptyStateComponent emptyComponentView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.billingContainerView = billingContainerView;
    this.billingRecyclerView = billingRecyclerView;
    this.billingToolbarView = billingToolbarView;
    this.emptyComponentView = emptyComponentView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillingFilterKostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingFilterKostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams that match the parent.
    // The manual addView then attaches it, while the layout root itself still goes to bind.
    View root = inflater.inflate(R.layout.activity_billing_filter_kost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillingFilterKostBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // The container is the root itself, cast rather than searched for, since findChildViewById
      // only looks beneath rootView. A root of another type throws ClassCastException here.
      ConstraintLayout billingContainerView = (ConstraintLayout) rootView;

      // Example: with billingRecyclerView absent, id keeps this value and the block is left at
      // once, so no later view is searched.
      id = R.id.billingRecyclerView;
      RecyclerView billingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (billingRecyclerView == null) {
        break missingId;
      }

      id = R.id.billingToolbarView;
      DetailToolbarView billingToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (billingToolbarView == null) {
        break missingId;
      }

      id = R.id.emptyComponentView;
      SimpleEmptyStateComponent emptyComponentView = ViewBindings.findChildViewById(rootView, id);
      if (emptyComponentView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // rootView was already cast at the top of the block, so this cast cannot fail.
      return new ActivityBillingFilterKostBinding((ConstraintLayout) rootView, billingContainerView,
          billingRecyclerView, billingToolbarView, emptyComponentView, swipeRefreshLayout);
    }
    // Turns the failing int id into its package:type/entry name so the message identifies the
    // view, e.g. <package>:id/swipeRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
