/*
 * Caches the seven child views of one bill item row: six text views and an invoice status
 * component. inflate adds the row layout into the given parent and binds against that parent. bind
 * searches for each id in declaration order and either builds the binding with every view found or
 * throws an exception naming the first absent id. Callers keep the binding and read its final
 * fields instead of looking views up again.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.pay.R;
import com.dormelor.pay.ui.components.InvoiceStatusComponent;

public final class CvGpBillItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView actionTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final InvoiceStatusComponent statusCV;

  @NonNull
  public final TextView typeTextView;

  /**
   * Stores the given references without checking them; bind is the path that ensures each one was
   * actually found under one root.
   */
  public CvGpBillItemBinding(@NonNull View rootView, @NonNull TextView actionTextView,
      @NonNull TextView dateTextView, @NonNull TextView durationTextView,
      @NonNull TextView nameTextView, @NonNull TextView priceTextView,
      @NonNull InvoiceStatusComponent statusCV, @NonNull TextView typeTextView) {
    this.rootView = rootView;
    this.actionTextView = actionTextView;
    this.dateTextView = dateTextView;
    this.durationTextView = durationTextView;
    this.nameTextView = nameTextView;
    this.priceTextView = priceTextView;
    this.statusCV = statusCV;
    this.typeTextView = typeTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvGpBillItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared error path; the label and the
    // string below can both be called missingId because Java keeps labels in their own namespace.
    missingId: {
      id = R.id.actionTextView;
      TextView actionTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.durationTextView;
      TextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.statusCV;
      // findChildViewById is generic, so the type here comes from the assignment; a view of
      // another class under this id fails with a ClassCastException rather than returning null.
      InvoiceStatusComponent statusCV = ViewBindings.findChildViewById(rootView, id);
      if (statusCV == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      TextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      return new CvGpBillItemBinding(rootView, actionTextView, dateTextView, durationTextView,
          nameTextView, priceTextView, statusCV, typeTextView);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a
    // package:id/name style name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CvGpBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cv_gp_bill_item, parent);
    return bind(parent);
  }
}
