/*
 * Gives typed access to the nine views of the fragment_billing_unpaid layout, which adds a content
 * layout, a message view and a sorting view to the banner, empty, loading and list views. inflate
 * creates the tree and delegates to bind, and bind alone decides whether the layout is complete.
 * The holder is immutable once built. A missing child fails the whole bind, so callers never see a
 * partly filled binding.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.views.billing.BillingBannerComponent;
import com.weldelin.dabang.views.billing.BillingLoadingCV;
import com.weldelin.dabang.views.billing.BillingMessageComponent;
import com.weldelin.dabang.views.billing.BillingSortingCV;
import com.dormelor.pay.ui.components.SimpleEmptyStateComponent;

public final class FragmentBillingUnpaidBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Alias of rootView; bind reuses the cast root, so both fields always point to one scroll view.
   */
  @NonNull
  public final NestedScrollView billingScrollView;

  @NonNull
  public final LinearLayout contentBillingListLayout;

  @NonNull
  public final BillingBannerComponent unpaidBillingBannerView;

  @NonNull
  public final BillingMessageComponent unpaidBillingMessageView;

  @NonNull
  public final SimpleEmptyStateComponent unpaidEmptyView;

  @NonNull
  public final BillingLoadingCV unpaidLoadingView;

  @NonNull
  public final RecyclerView unpaidRecyclerView;

  @NonNull
  public final BillingSortingCV unpaidSortingView;

  public FragmentBillingUnpaidBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView billingScrollView,
      @NonNull LinearLayout contentBillingListLayout,
      @NonNull BillingBannerComponent unpaidBillingBannerView,
      @NonNull BillingMessageComponent unpaidBillingMessageView,
      @NonNull SimpleEmptyStateComponent unpaidEmptyView,
      @NonNull BillingLoadingCV unpaidLoadingView, @NonNull RecyclerView unpaidRecyclerView,
      @NonNull BillingSortingCV unpaidSortingView) {
    this.rootView = rootView;
    this.billingScrollView = billingScrollView;
    this.contentBillingListLayout = contentBillingListLayout;
    this.unpaidBillingBannerView = unpaidBillingBannerView;
    this.unpaidBillingMessageView = unpaidBillingMessageView;
    this.unpaidEmptyView = unpaidEmptyView;
    this.unpaidLoadingView = unpaidLoadingView;
    this.unpaidRecyclerView = unpaidRecyclerView;
    this.unpaidSortingView = unpaidSortingView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillingUnpaidBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the caller must add getRoot to a parent and supply layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingUnpaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the inflater returns the layout root. Adding to the parent happens
    // next, only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_billing_unpaid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingUnpaidBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Fails with ClassCastException, before the seven lookups, when the layout root is not a
      // NestedScrollView.
      NestedScrollView billingScrollView = (NestedScrollView) rootView;

      // The seven lookups run in field order, and only the first absent view is reported, so
      // reordering them changes which ID an error names when several are missing.
      id = R.id.contentBillingListLayout;
      // The generic lookup infers its type from the variable, so a view of the wrong class under
      // this ID throws ClassCastException instead of being treated as missing.
      LinearLayout contentBillingListLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentBillingListLayout == null) {
        break missingId;
      }

      id = R.id.unpaidBillingBannerView;
      BillingBannerComponent unpaidBillingBannerView = ViewBindings.findChildViewById(rootView, id);
      if (unpaidBillingBannerView == null) {
        break missingId;
      }

      id = R.id.unpaidBillingMessageView;
      BillingMessageComponent unpaidBillingMessageView = ViewBindings.findChildViewById(rootView, id);
      if (unpaidBillingMessageView == null) {
        break missingId;
      }

      id = R.id.unpaidEmptyView;
      SimpleEmptyStateComponent unpaidEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (unpaidEmptyView == null) {
        break missingId;
      }

      id = R.id.unpaidLoadingView;
      BillingLoadingCV unpaidLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (unpaidLoadingView == null) {
        break missingId;
      }

      id = R.id.unpaidRecyclerView;
      RecyclerView unpaidRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (unpaidRecyclerView == null) {
        break missingId;
      }

      id = R.id.unpaidSortingView;
      BillingSortingCV unpaidSortingView = ViewBindings.findChildViewById(rootView, id);
      if (unpaidSortingView == null) {
        break missingId;
      }

      // The root cast repeats the one above and cannot fail here, because the first cast already
      // succeeded.
      return new FragmentBillingUnpaidBinding((NestedScrollView) rootView, billingScrollView,
          contentBillingListLayout, unpaidBillingBannerView, unpaidBillingMessageView,
          unpaidEmptyView, unpaidLoadingView, unpaidRecyclerView, unpaidSortingView);
    }
    // Runs only after a break, with id left at the failed lookup. With unpaidRecyclerView absent,
    // the error names it and unpaidSortingView is never searched. getResourceName gives the full
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
