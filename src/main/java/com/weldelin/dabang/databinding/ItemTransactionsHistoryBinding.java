/*
 * Holds the views of the item_transactions_history layout, a CardView root with five required
 * TextViews below it. inflate builds the tree and passes it to bind. bind looks up each TextView
 * by id in a fixed order and stops at the first one missing, throwing with that id's resource
 * name. itemCardView is never looked up: it is the root itself, so root and itemCardView are one
 * object.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ItemTransactionsHistoryBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final TextView invoiceNameTextView;

  /**
   * This is the same CardView as root, because bind casts rootView for both, so a change through
   * either field affects the one card.
   */
  @NonNull
  public final CardView itemCardView;

  @NonNull
  public final TextView kostNameTextView;

  @NonNull
  public final TextView paidAmountTextView;

  @NonNull
  public final TextView paidDateTextView;

  @NonNull
  public final TextView statusTextView;

  /**
   * The arguments must follow this order. bind passes rootView twice, first as root and then as
   * itemCardView.
   */
  public ItemTransactionsHistoryBinding(@NonNull CardView root,
      @NonNull TextView invoiceNameTextView, @NonNull CardView itemCardView,
      @NonNull TextView kostNameTextView, @NonNull TextView paidAmountTextView,
      @NonNull TextView paidDateTextView, @NonNull TextView statusTextView) {
    this.root = root;
    this.invoiceNameTextView = invoiceNameTextView;
    this.itemCardView = itemCardView;
    this.kostNameTextView = kostNameTextView;
    this.paidAmountTextView = paidAmountTextView;
    this.paidDateTextView = paidDateTextView;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; it is added only when attachToParent is true,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.item_transactions_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionsHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and the first null breaks out. If kostNameTextView and
    // statusTextView were both missing, only kostNameTextView would be reported.
    missingId: {
      id = R.id.invoiceNameTextView;
      TextView invoiceNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNameTextView == null) {
        break missingId;
      }

      // The root doubles as itemCardView. A root of another type throws ClassCastException here,
      // before the remaining lookups run.
      CardView itemCardView = (CardView) rootView;

      id = R.id.kostNameTextView;
      TextView kostNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (kostNameTextView == null) {
        break missingId;
      }

      id = R.id.paidAmountTextView;
      TextView paidAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (paidAmountTextView == null) {
        break missingId;
      }

      id = R.id.paidDateTextView;
      TextView paidDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (paidDateTextView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      return new ItemTransactionsHistoryBinding((CardView) rootView, invoiceNameTextView,
          itemCardView, kostNameTextView, paidAmountTextView, paidDateTextView, statusTextView);
    }
    // This is reached only by a break, so id is the lookup that failed. For example, a layout
    // without paidDateTextView yields a message ending in id/paidDateTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
