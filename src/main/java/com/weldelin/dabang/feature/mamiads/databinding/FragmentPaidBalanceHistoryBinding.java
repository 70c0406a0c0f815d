/*
 * Connects the fragment_paid_balance_history layout to typed final fields: a ConstraintLayout root
 * holding a RecyclerView for saldo history, a LoadingView and an EmptyStateCV. Unlike the
 * parent-binding classes above, inflate creates the layout's own root and attaches it only on
 * request. bind casts the given view to ConstraintLayout, so getRoot returns this layout's root.
 */
package com.weldelin.dabang.feature.mamiads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.feature.mamiads.R;
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV;

public final class FragmentPaidBalanceHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyStateCV emptyStateCV;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView saldoHistoryRecyclerView;

  /**
   * The parameter order (recycler, loading view, empty state) differs from the field order, so a
   * caller must pass the arguments in the order declared here.
   */
  public FragmentPaidBalanceHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView saldoHistoryRecyclerView, @NonNull LoadingView loadingView,
      @NonNull EmptyStateCV emptyStateCV) {
    this.rootView = rootView;
    this.emptyStateCV = emptyStateCV;
    this.loadingView = loadingView;
    this.saldoHistoryRecyclerView = saldoHistoryRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaidBalanceHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyStateCV;
      EmptyStateCV emptyStateCV = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateCV == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.saldoHistoryRecyclerView;
      RecyclerView saldoHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (saldoHistoryRecyclerView == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even when all three children were found.
      return new FragmentPaidBalanceHistoryBinding((ConstraintLayout) rootView,
          saldoHistoryRecyclerView, loadingView, emptyStateCV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentPaidBalanceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the returned root gets no layout params from a parent
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaidBalanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent only supplies layout params, and attaching
    // happens separately below. When attachToParent is true, parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_paid_balance_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
