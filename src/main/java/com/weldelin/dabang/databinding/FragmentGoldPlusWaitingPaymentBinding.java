/*
 * Binds the fragment_gold_plus_waiting_payment layout, a FrameLayout root holding an empty-state
 * component, a BillingLoadingCV and a RecyclerView, to typed final fields. inflate builds the tree
 * and hands it to bind. bind checks the three children in order and either builds the binding or
 * throws a NullPointerException naming the first absent id. The ids match those of the
 * finish-payment layout, but they are resolved against this layout's own tree.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.views.billing.BillingLoadingCV;
import com.dormelor.pay.ui.components.SimpleEmptyStateComponent;

public final class FragmentGoldPlusWaitingPaymentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SimpleEmptyStateComponent gpEmptyView;

  @NonNull
  public final BillingLoadingCV gpLoadingView;

  @NonNull
  public final RecyclerView gpRecyclerView;

  public FragmentGoldPlusWaitingPaymentBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleEmptyStateComponent gpEmptyView, @NonNull BillingLoadingCV gpLoadingView,
      @NonNull RecyclerView gpRecyclerView) {
    this.rootView = rootView;
    this.gpEmptyView = gpEmptyView;
    this.gpLoadingView = gpLoadingView;
    this.gpRecyclerView = gpRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoldPlusWaitingPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoldPlusWaitingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gold_plus_waiting_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoldPlusWaitingPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup jumps past the return to the throw. If gpEmptyView and gpLoadingView
    // exist but gpRecyclerView does not, id is R.id.gpRecyclerView when the message is built.
    missingId: {
      id = R.id.gpEmptyView;
      SimpleEmptyStateComponent gpEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (gpEmptyView == null) {
        break missingId;
      }

      id = R.id.gpLoadingView;
      BillingLoadingCV gpLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (gpLoadingView == null) {
        break missingId;
      }

      id = R.id.gpRecyclerView;
      RecyclerView gpRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gpRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, or it throws ClassCastException.
      return new FragmentGoldPlusWaitingPaymentBinding((FrameLayout) rootView, gpEmptyView,
          gpLoadingView, gpRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
