/*
 * Maps the fragment_billing_transferred layout onto final, typed fields for its banner, empty
 * state, loading indicator and list. Callers either inflate a new tree or hand an existing root to
 * bind. Every path ends in bind, which checks that each required child exists before building the
 * holder. Because bind does not check inside the layout's root, that root is exposed twice: as
 * getRoot's result and as billingScrollView.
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

public final class FragmentBillingTransferredBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Same instance as rootView; bind takes it from the root cast, not from a child search.
   */
  @NonNull
  public final NestedScrollView billingScrollView;

  @NonNull
  public final BillingBannerComponent transferredBillingBannerView;

  @NonNull
  public final SimpleEmptyStateComponent transferredEmptyView;

  @NonNull
  public final BillingLoadingCV transferredLoadingView;

  @NonNull
  public final RecyclerView transferredRecyclerView;

  public FragmentBillingTransferredBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView billingScrollView,
      @NonNull BillingBannerComponent transferredBillingBannerView,
      @NonNull SimpleEmptyStateComponent transferredEmptyView,
      @NonNull BillingLoadingCV transferredLoadingView,
      @NonNull RecyclerView transferredRecyclerView) {
    this.rootView = rootView;
    this.billingScrollView = billingScrollView;
    this.transferredBillingBannerView = transferredBillingBannerView;
    this.transferredEmptyView = transferredEmptyView;
    this.transferredLoadingView = transferredLoadingView;
    this.transferredRecyclerView = transferredRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillingTransferredBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that attach the root themselves; no parent means no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingTransferredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root rather than the
    // parent, which bind needs. attachToParent=true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_billing_transferred, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingTransferredBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // A root of any other type throws ClassCastException here, ahead of the child checks.
      NestedScrollView billingScrollView = (NestedScrollView) rootView;

      id = R.id.transferredBillingBannerView;
      // The lookup searches below the root and is typed by the assignment, so a view of another
      // class under this ID throws ClassCastException rather than yielding null.
      BillingBannerComponent transferredBillingBannerView = ViewBindings.findChildViewById(rootView, id);
      if (transferredBillingBannerView == null) {
        break missingId;
      }

      id = R.id.transferredEmptyView;
      SimpleEmptyStateComponent transferredEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (transferredEmptyView == null) {
        break missingId;
      }

      id = R.id.transferredLoadingView;
      BillingLoadingCV transferredLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (transferredLoadingView == null) {
        break missingId;
      }

      id = R.id.transferredRecyclerView;
      RecyclerView transferredRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transferredRecyclerView == null) {
        break missingId;
      }

      return new FragmentBillingTransferredBinding((NestedScrollView) rootView, billingScrollView,
          transferredBillingBannerView, transferredEmptyView, transferredLoadingView,
          transferredRecyclerView);
    }
    // id is the last ID tried before the break. A missing transferredLoadingView, for example,
    // leaves id at its ID, and the exception names that resource even though the list view was
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
