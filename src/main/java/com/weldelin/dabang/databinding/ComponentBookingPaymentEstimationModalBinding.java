/*
 * Binds the payment estimation modal layout, whose root is a ConstraintLayout holding a ButtonCV,
 * a RecyclerView and a line View. inflate creates the layout as its own root view, adds it to a
 * parent only when asked, and then binds that root. getRoot therefore returns the layout's
 * ConstraintLayout rather than any parent.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;

public final class ComponentBookingPaymentEstimationModalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonCV dialogButton;

  @NonNull
  public final RecyclerView dialogSection;

  @NonNull
  public final View lineView;

  public ComponentBookingPaymentEstimationModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCV dialogButton, @NonNull RecyclerView dialogSection,
      @NonNull View lineView) {
    this.rootView = rootView;
    this.dialogButton = dialogButton;
    this.dialogSection = dialogSection;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBookingPaymentEstimationModalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attachment, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBookingPaymentEstimationModalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent without adding it. Adding is done separately below, and only when asked.
    View root = inflater.inflate(R.layout.component_booking_payment_estimation_modal, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBookingPaymentEstimationModalBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.dialogButton;
      ButtonCV dialogButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton == null) {
        break missingId;
      }

      id = R.id.dialogSection;
      RecyclerView dialogSection = ViewBindings.findChildViewById(rootView, id);
      if (dialogSection == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The cast assumes rootView is a ConstraintLayout; any other root type throws
      // ClassCastException, and only after all three children were found.
      return new ComponentBookingPaymentEstimationModalBinding((ConstraintLayout) rootView,
          dialogButton, dialogSection, lineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
