/*
 * Binds the tooltip_instant_booking layout, whose ConstraintLayout root holds a CardView, a
 * TextView and an inner ConstraintLayout. inflate produces the view tree, and bind checks for the
 * three children by id and then returns a holder. In that holder, rootView and tooltipBookingView
 * are the same root object. Any missing child stops bind with a NullPointerException naming that
 * child's resource.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class TooltipInstantBookingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView countReminderPaymentCardView;

  @NonNull
  public final TextView instantBookingTextView;

  @NonNull
  public final ConstraintLayout instantBookingTooltipView;

  @NonNull
  public final ConstraintLayout tooltipBookingView;

  public TooltipInstantBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView countReminderPaymentCardView, @NonNull TextView instantBookingTextView,
      @NonNull ConstraintLayout instantBookingTooltipView,
      @NonNull ConstraintLayout tooltipBookingView) {
    this.rootView = rootView;
    this.countReminderPaymentCardView = countReminderPaymentCardView;
    this.instantBookingTextView = instantBookingTextView;
    this.instantBookingTooltipView = instantBookingTooltipView;
    this.tooltipBookingView = tooltipBookingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipInstantBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipInstantBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attachment, when requested,
    // happens through addView so that bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.tooltip_instant_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipInstantBookingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported below when that view is missing.
    int id;
    // The order is countReminderPaymentCardView, then instantBookingTextView, then
    // instantBookingTooltipView. The first null exits the block with id left on that view.
    missingId: {
      id = R.id.countReminderPaymentCardView;
      CardView countReminderPaymentCardView = ViewBindings.findChildViewById(rootView, id);
      if (countReminderPaymentCardView == null) {
        break missingId;
      }

      id = R.id.instantBookingTextView;
      TextView instantBookingTextView = ViewBindings.findChildViewById(rootView, id);
      if (instantBookingTextView == null) {
        break missingId;
      }

      id = R.id.instantBookingTooltipView;
      ConstraintLayout instantBookingTooltipView = ViewBindings.findChildViewById(rootView, id);
      if (instantBookingTooltipView == null) {
        break missingId;
      }

      // tooltipBookingView is the root itself, taken by cast rather than searched for, since
      // findChildViewById only scans below the root. The cast fails with ClassCastException if the
      // root is another type.
      ConstraintLayout tooltipBookingView = (ConstraintLayout) rootView;

      return new TooltipInstantBookingBinding((ConstraintLayout) rootView,
          countReminderPaymentCardView, instantBookingTextView, instantBookingTooltipView,
          tooltipBookingView);
    }
    // For a missing text view the message reads "Missing required view with ID:
    // <package>:id/instantBookingTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
