/*
 * Binds the transaction history layout's views to final fields. Inflation through either inflate
 * overload, or a caller's own root, reaches bind. bind then resolves seven views by ID in order
 * and stops at the first one that is absent. One more field, historyContainerView, is not looked
 * up at all but is the root itself, so it and rootView are the same object. When every lookup
 * succeeds, bind returns a new instance; otherwise it throws, naming the missing ID.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView;

public final class ActivityTransactionHistoryBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final CardView filterButton;

  @NonNull
  public final LinearLayout filterView;

  /**
   * findChildViewById searches only the root's descendants, never the root, so this container
   * cannot be found by ID and bind assigns the root directly.
   */
  @NonNull
  public final ConstraintLayout historyContainerView;

  @NonNull
  public final ToolbarView historyToolbarView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final EditText searchEditText;

  /**
   * Typed as a plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View selectedDotView;

  @NonNull
  public final RecyclerView transactionRecyclerView;

  /**
   * Takes the ten references as given; bind supplies rootView twice, once as rootView and once as
   * historyContainerView.
   */
  public ActivityTransactionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull CardView filterButton,
      @NonNull LinearLayout filterView, @NonNull ConstraintLayout historyContainerView,
      @NonNull ToolbarView historyToolbarView, @NonNull LoadingView loadingView,
      @NonNull EditText searchEditText, @NonNull View selectedDotView,
      @NonNull RecyclerView transactionRecyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.filterButton = filterButton;
    this.filterView = filterView;
    this.historyContainerView = historyContainerView;
    this.historyToolbarView = historyToolbarView;
    this.loadingView = loadingView;
    this.searchEditText = searchEditText;
    this.selectedDotView = selectedDotView;
    this.transactionRecyclerView = transactionRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root rather than the parent,
    // which keeps bind searching the right tree.
    View root = inflater.inflate(R.layout.activity_transaction_history, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks out of this block, and the code after it reports the
    // failure; only a complete set reaches the return.
    missingId: {
      // id is updated before each lookup so that, after a break, it names the view that was
      // missing; the first absent view in this order wins.
      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.filterButton;
      CardView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.filterView;
      LinearLayout filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      // The root layout itself serves as the history container
      ConstraintLayout historyContainerView = (ConstraintLayout) rootView;

      id = R.id.historyToolbarView;
      ToolbarView historyToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (historyToolbarView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.selectedDotView;
      View selectedDotView = ViewBindings.findChildViewById(rootView, id);
      if (selectedDotView == null) {
        break missingId;
      }

      id = R.id.transactionRecyclerView;
      RecyclerView transactionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecyclerView == null) {
        break missingId;
      }

      // Casting rootView again here gives the same object already held in historyContainerView.
      return new ActivityTransactionHistoryBinding((ConstraintLayout) rootView, emptyView,
          filterButton, filterView, historyContainerView, historyToolbarView, loadingView,
          searchEditText, selectedDotView, transactionRecyclerView);
    }
    // getResourceName maps the integer ID to its package:type/entry name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
