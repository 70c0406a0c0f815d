/*
 * Wraps the views of the unpaid balance history fragment layout: an empty-state view, a loading
 * view and a history list under a ConstraintLayout root. The inflate overloads build the view tree
 * and hand it to bind, which looks up each child by ID and builds the binding. If any child is
 * absent, bind throws and names the missing ID.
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

public final class FragmentUnpaidBalanceHistoryBinding implements ViewBinding {
  @NonNull
  public final EmptyStateCV emptyStateCV;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView saldoHistoryRecyclerView;

  public final ConstraintLayout rootView;

  public FragmentUnpaidBalanceHistoryBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentUnpaidBalanceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnpaidBalanceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is inflated unattached so that inflate returns the layout's own root and not
    // the parent; attaching is then done by hand, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_unpaid_balance_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnpaidBalanceHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error below, with id still holding the
    // ID that was not found; lookups run in order emptyStateCV, loadingView,
    // saldoHistoryRecyclerView, so only the first missing one is reported.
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

      // The cast assumes the layout's root is a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new FragmentUnpaidBalanceHistoryBinding((ConstraintLayout) rootView,
          saldoHistoryRecyclerView, loadingView, emptyStateCV);
    }
    // Turns the numeric ID into its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
