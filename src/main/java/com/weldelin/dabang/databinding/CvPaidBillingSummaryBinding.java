/*
 * Connects the cv_paid_billing_summary layout's divider and five text views to typed fields.
 * inflate adds the layout's views into the given parent and binds that parent, so the binding's
 * root is the caller's container. bind checks the six ids one at a time in field order and either
 * builds the binding or throws a NullPointerException naming the first missing id.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;

public final class CvPaidBillingSummaryBinding implements ViewBinding {
  /**
   * Not cast to any subtype, so bind accepts any View. A root that is not a ViewGroup has no
   * children to search and fails on the first id.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final DividerCV divider;

  @NonNull
  public final TextView tvBillingDescription;

  @NonNull
  public final TextView tvPaidAmount;

  @NonNull
  public final TextView tvPaidLabel;

  @NonNull
  public final TextView tvTitleLabel;

  @NonNull
  public final TextView tvTransferredAmount;

  public CvPaidBillingSummaryBinding(@NonNull View rootView, @NonNull DividerCV divider,
      @NonNull TextView tvBillingDescription, @NonNull TextView tvPaidAmount,
      @NonNull TextView tvPaidLabel, @NonNull TextView tvTitleLabel,
      @NonNull TextView tvTransferredAmount) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvBillingDescription = tvBillingDescription;
    this.tvPaidAmount = tvPaidAmount;
    this.tvPaidLabel = tvPaidLabel;
    this.tvTitleLabel = tvTitleLabel;
    this.tvTransferredAmount = tvTransferredAmount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvPaidBillingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root) {
    // A null parent is rejected with the message "parent" before any layout work, because the
    // annotation alone does not stop a null at run time.
    if (root == null) {
      throw new NullPointerException("parent");
    }
    // Views are added to root here, so calling inflate twice with the same parent adds the
    // layout's children to it twice.
    inflater.inflate(R.layout.cv_paid_billing_summary, root);
    return bind(root);
  }

  @NonNull
  public static CvPaidBillingSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order fixes which id is reported. If both divider and tvPaidAmount are absent,
      // id is still R.id.divider when the break happens, so only divider is named.
      id = R.id.divider;
      DividerCV divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvBillingDescription;
      TextView tvBillingDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingDescription == null) {
        break missingId;
      }

      id = R.id.tvPaidAmount;
      TextView tvPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidAmount == null) {
        break missingId;
      }

      id = R.id.tvPaidLabel;
      TextView tvPaidLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidLabel == null) {
        break missingId;
      }

      id = R.id.tvTitleLabel;
      TextView tvTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      id = R.id.tvTransferredAmount;
      TextView tvTransferredAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferredAmount == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new CvPaidBillingSummaryBinding(rootView, divider, tvBillingDescription, tvPaidAmount,
          tvPaidLabel, tvTitleLabel, tvTransferredAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
