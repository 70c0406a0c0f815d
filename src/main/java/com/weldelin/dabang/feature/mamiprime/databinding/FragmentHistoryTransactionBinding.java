/*
 * Binds the views of the fragment_history_transaction layout to typed final fields. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up the empty-state view, the
 * history list and the loading view by ID, then builds the binding with the ConstraintLayout root,
 * so every field is set once a binding exists.
 */
package com.weldelin.dabang.feature.mamiprime.databinding;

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
import com.weldelin.dabang.feature.mamiprime.R;
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV;

/**
 * A view binding class for the layout file `fragment_history_transaction.xml`
 * To inflate this view binding class into a new View, call inflate(Inflater), inflate(Inflater, ViewGroup, boolean), or bind(View).
 */
public final class FragmentHistoryTransactionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EmptyStateCV emptyStateCV;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Arguments differ in order from both the field declarations and the lookups in bind, so match
   * them by position: root, list, loading view, then empty state.
   */
  public FragmentHistoryTransactionBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView historyRecyclerView, @NonNull LoadingView loadingView,
      @NonNull EmptyStateCV emptyStateCV) {
    this.root = root;
    this.emptyStateCV = emptyStateCV;
    this.historyRecyclerView = historyRecyclerView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHistoryTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so the layout root is
    // returned rather than the parent; a non-null parent still supplies layout params, and it must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_history_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryTransactionBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID of the latest lookup, so a break leaves it at the first view not found; for
    // example, if the empty-state view exists but the list does not, the message names
    // historyRecyclerView.
    missingId: {
      id = R.id.emptyStateCV;
      EmptyStateCV emptyStateCV = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateCV == null) {
        break missingId;
      }

      id = R.id.historyRecyclerView;
      RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      return new FragmentHistoryTransactionBinding((ConstraintLayout) rootView, historyRecyclerView,
          loadingView, emptyStateCV);
    }
    // getResourceName turns the numeric ID into its resource name for the message; the exception
    // type is NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
