/*
 * Binds the views of the tenant contract submission list layout to typed final fields through the
 * same path as the detail binding: inflate creates the tree and hands its root to bind, which
 * looks up each child by id and builds the instance. Unlike the detail binding, the root is also
 * exposed as containerView, so that field and rootLayout name one object. A missing child raises a
 * NullPointerException naming the first absent id.
 */
package com.dormelor.pay.databinding;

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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.dormelor.pay.R;
import com.dormelor.pay.ui.views.components.MockDropdownCV;

public final class ActivityTenantContractSubmissionListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * This field holds the same object as rootLayout, because bind passes the cast root for both
   * constructor parameters. It is not a separate child view.
   */
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final RecyclerView contractListRecyclerView;

  @NonNull
  public final MamiPayLoadingView loadingView;

  @NonNull
  public final MockDropdownCV mockDropdown;

  @NonNull
  public final ShimmerFrameLayout shimmeringView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MamiToolbarView toolbarView;

  public ActivityTenantContractSubmissionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerView,
      @NonNull RecyclerView contractListRecyclerView, @NonNull MamiPayLoadingView loadingView,
      @NonNull MockDropdownCV mockDropdown, @NonNull ShimmerFrameLayout shimmeringView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MamiToolbarView toolbarView) {
    this.rootLayout = rootView;
    this.containerView = containerView;
    this.contractListRecyclerView = contractListRecyclerView;
    this.loadingView = loadingView;
    this.mockDropdown = mockDropdown;
    this.shimmeringView = shimmeringView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityTenantContractSubmissionListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTenantContractSubmissionListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the new root for bind to search. Attaching is
    // left to addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tenant_contract_submission_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTenantContractSubmissionListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The root itself fills containerView, so it is never looked up and cannot trigger the
      // missing-view error. A root of any other class throws ClassCastException here, before any
      // child lookup runs.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      // Lookups run in this order, and the first one that returns null decides which id the error
      // reports.
      id = R.id.contractListRecyclerView;
      RecyclerView contractListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contractListRecyclerView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      MamiPayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mockDropdown;
      MockDropdownCV mockDropdown = ViewBindings.findChildViewById(rootView, id);
      if (mockDropdown == null) {
        break missingId;
      }

      id = R.id.shimmeringView;
      ShimmerFrameLayout shimmeringView = ViewBindings.findChildViewById(rootView, id);
      if (shimmeringView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      MamiToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // rootView is cast again here and is the same object already held in containerView.
      return new ActivityTenantContractSubmissionListBinding((ConstraintLayout) rootView,
          containerView, contractListRecyclerView, loadingView, mockDropdown, shimmeringView,
          swipeRefreshLayout, toolbarView);
    }
    // The message uses the last id assigned, which is the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
