/*
 * Binds the fragment_billing_paid layout to typed fields, so callers reach its banner, empty
 * state, loading view and list without repeated ID lookups. Both inflate overloads create the view
 * tree and pass its root to bind. bind fetches each required child, builds the holder and throws
 * if any child is absent. getRoot returns the scroll view that the caller places on screen.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.views.billing.BillingBannerComponent;
import com.weldelin.dabang.views.billing.BillingLoadingCV;
import com.dormelor.pay.ui.components.SimpleEmptyStateComponent;

public final class FragmentBillingPaidBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * a child.
   */
  @NonNull
  public final NestedScrollView billingScrollView;

  @NonNull
  public final BillingBannerComponent paidBillingBannerView;

  @NonNull
  public final SimpleEmptyStateComponent paidEmptyView;

  @NonNull
  public final BillingLoadingCV paidLoadingView;

  @NonNull
  public final RecyclerView paidRecyvlerView;

  public FragmentBillingPaidBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView billingScrollView, @NonNull BillingBannerComponent paidBillingBannerView,
      @NonNull SimpleEmptyStateComponent paidEmptyView, @NonNull BillingLoadingCV paidLoadingView,
      @NonNull RecyclerView paidRecyvlerView) {
    this.rootView = rootView;
    this.billingScrollView = billingScrollView;
    this.paidBillingBannerView = paidBillingBannerView;
    this.paidEmptyView = paidEmptyView;
    this.paidLoadingView = paidLoadingView;
    this.paidRecyvlerView = paidRecyvlerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillingPaidBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container, and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters; attaching
    // stays false here and happens below, so bind always gets the inflated root. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_billing_paid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingPaidBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Throws ClassCastException before any child lookup if the root is not a NestedScrollView.
      NestedScrollView billingScrollView = (NestedScrollView) rootView;

      id = R.id.paidBillingBannerView;
      BillingBannerComponent paidBillingBannerView = ViewBindings.findChildViewById(rootView, id);
      if (paidBillingBannerView == null) {
        break missingId;
      }

      id = R.id.paidEmptyView;
      SimpleEmptyStateComponent paidEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (paidEmptyView == null) {
        break missingId;
      }

      id = R.id.paidLoadingView;
      BillingLoadingCV paidLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (paidLoadingView == null) {
        break missingId;
      }

      id = R.id.paidRecyvlerView;
      RecyclerView paidRecyvlerView = ViewBindings.findChildViewById(rootView, id);
      if (paidRecyvlerView == null) {
        break missingId;
      }

      return new FragmentBillingPaidBinding((NestedScrollView) rootView, billingScrollView,
          paidBillingBannerView, paidEmptyView, paidLoadingView, paidRecyvlerView);
    }
    // Reached only by a break, so id still holds the failed lookup. If paidEmptyView is absent, id
    // is its ID, and the loading and list views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
