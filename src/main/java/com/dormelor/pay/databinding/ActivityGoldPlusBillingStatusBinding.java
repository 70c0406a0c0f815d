/*
 * Holds the billing-status screen's views: a loading view, an empty-state component, a toolbar and
 * the status list. Inflate creates the tree, addView attaches it only on request, and bind
 * resolves the four children in order before building the binding. A missing child makes bind
 * throw a NullPointerException with the resource name of the first absent id, so no field is ever
 * null.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.dormelor.pay.R;
import com.dormelor.pay.ui.components.SimpleEmptyStateComponent;

public final class ActivityGoldPlusBillingStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The loading view, empty-state component and list all sit under one root. Nothing in this class
   * changes their visibility, so choosing which one shows is up to the caller.
   */
  @NonNull
  public final MamiPayLoadingView billingLoadingView;

  @NonNull
  public final SimpleEmptyStateComponent emptyComponentView;

  @NonNull
  public final MamiToolbarView statusPaymentToolbar;

  @NonNull
  public final RecyclerView statusRecyclerView;

  public ActivityGoldPlusBillingStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull MamiPayLoadingView billingLoadingView,
      @NonNull SimpleEmptyStateComponent emptyComponentView,
      @NonNull MamiToolbarView statusPaymentToolbar, @NonNull RecyclerView statusRecyclerView) {
    this.rootView = rootView;
    this.billingLoadingView = billingLoadingView;
    this.emptyComponentView = emptyComponentView;
    this.statusPaymentToolbar = statusPaymentToolbar;
    this.statusRecyclerView = statusRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the same as inflate(inflater, null, false). Nothing is attached, and the caller places
   * the returned root itself.
   */
  @NonNull
  public static ActivityGoldPlusBillingStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldPlusBillingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root get layout params of the
    // parent's type. When attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_gold_plus_billing_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldPlusBillingStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.billingLoadingView;
      MamiPayLoadingView billingLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (billingLoadingView == null) {
        break missingId;
      }

      id = R.id.emptyComponentView;
      SimpleEmptyStateComponent emptyComponentView = ViewBindings.findChildViewById(rootView, id);
      if (emptyComponentView == null) {
        break missingId;
      }

      id = R.id.statusPaymentToolbar;
      MamiToolbarView statusPaymentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (statusPaymentToolbar == null) {
        break missingId;
      }

      id = R.id.statusRecyclerView;
      RecyclerView statusRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (statusRecyclerView == null) {
        break missingId;
      }

      return new ActivityGoldPlusBillingStatusBinding((ConstraintLayout) rootView,
          billingLoadingView, emptyComponentView, statusPaymentToolbar, statusRecyclerView);
    }
    // For example, a missing statusRecyclerView gives a message ending in the statusRecyclerView
    // id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
