/*
 * Turns the item_cost_payment_report layout into an object with typed references to its views: a
 * ConstraintLayout root holding costNameTextView and costAmountTextView. inflate creates the tree
 * without attaching it, adds it to parent only when asked, then calls bind. bind finds both
 * children by ID before building the binding. A missing child ends in a NullPointerException
 * naming its resource.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.pay.R;

public final class ItemCostPaymentReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView costAmountTextView;

  @NonNull
  public final TextView costNameTextView;

  /**
   * Both TextView parameters share a type, so passing them in swapped order still compiles. Here
   * the amount comes before the name, matching bind's call.
   */
  public ItemCostPaymentReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView costAmountTextView, @NonNull TextView costNameTextView) {
    this.rootView = rootView;
    this.costAmountTextView = costAmountTextView;
    this.costNameTextView = costNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCostPaymentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCostPaymentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it is attached below, so root stays the inflated
    // view.
    View root = inflater.inflate(R.layout.item_cost_payment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCostPaymentReportBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource ID.
    int id;
    missingId: {
      id = R.id.costAmountTextView;
      TextView costAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (costAmountTextView == null) {
        break missingId;
      }

      id = R.id.costNameTextView;
      TextView costNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (costNameTextView == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; rootView must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new ItemCostPaymentReportBinding((ConstraintLayout) rootView, costAmountTextView,
          costNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
