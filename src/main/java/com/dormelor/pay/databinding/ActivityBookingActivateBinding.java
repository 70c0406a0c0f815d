/*
 * Binds the booking-activation layout. Both inflate overloads build the view tree from the layout
 * resource and end in bind, which resolves each required child by id and passes the views to the
 * constructor. The binding holds only final references, so it always reflects the tree it was
 * bound from. The root is a ConstraintLayout that is also exposed as the term-condition view,
 * while the other seven views are found below it.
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

import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;
import com.dormelor.pay.R;
import com.dormelor.pay.ui.views.MamiCheckBox;
import com.dormelor.pay.ui.views.MamiScrollView;

public final class ActivityBookingActivateBinding implements ViewBinding {
  /**
   * Holds the same object as bookingActivateTermConditionView, because bind passes the root for
   * both.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bookingActivateTermConditionView;

  @NonNull
  public final TextView contentTermConditionTextView;

  @NonNull
  public final View lineView;

  @NonNull
  public final MamiButtonView nextButton;

  @NonNull
  public final MamiCheckBox termConditionBookingActivateCheckBox;

  @NonNull
  public final TextView termConditionBookingActivateTextView;

  @NonNull
  public final MamiScrollView termConditionScrollView;

  @NonNull
  public final MamiToolbarView toolbarView;

  /**
   * Only stores the given views. bind is the usual caller and has already checked that each
   * looked-up view is non-null.
   */
  public ActivityBookingActivateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bookingActivateTermConditionView,
      @NonNull TextView contentTermConditionTextView, @NonNull View lineView,
      @NonNull MamiButtonView nextButton,
      @NonNull MamiCheckBox termConditionBookingActivateCheckBox,
      @NonNull TextView termConditionBookingActivateTextView,
      @NonNull MamiScrollView termConditionScrollView, @NonNull MamiToolbarView toolbarView) {
    this.rootView = rootView;
    this.bookingActivateTermConditionView = bookingActivateTermConditionView;
    this.contentTermConditionTextView = contentTermConditionTextView;
    this.lineView = lineView;
    this.nextButton = nextButton;
    this.termConditionBookingActivateCheckBox = termConditionBookingActivateCheckBox;
    this.termConditionBookingActivateTextView = termConditionBookingActivateTextView;
    this.termConditionScrollView = termConditionScrollView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingActivateBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: a null parent with false means no layout params from a parent and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // happens separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_booking_activate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingActivateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is the term-condition view. It is taken by cast rather than searched for,
      // since the lookups below only look beneath the root, and a root of another type throws
      // ClassCastException.
      ConstraintLayout bookingActivateTermConditionView = (ConstraintLayout) rootView;

      id = R.id.contentTermConditionTextView;
      TextView contentTermConditionTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTermConditionTextView == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MamiButtonView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.termConditionBookingActivateCheckBox;
      MamiCheckBox termConditionBookingActivateCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termConditionBookingActivateCheckBox == null) {
        break missingId;
      }

      id = R.id.termConditionBookingActivateTextView;
      TextView termConditionBookingActivateTextView = ViewBindings.findChildViewById(rootView, id);
      if (termConditionBookingActivateTextView == null) {
        break missingId;
      }

      id = R.id.termConditionScrollView;
      MamiScrollView termConditionScrollView = ViewBindings.findChildViewById(rootView, id);
      if (termConditionScrollView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      MamiToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      return new ActivityBookingActivateBinding((ConstraintLayout) rootView,
          bookingActivateTermConditionView, contentTermConditionTextView, lineView, nextButton,
          termConditionBookingActivateCheckBox, termConditionBookingActivateTextView,
          termConditionScrollView, toolbarView);
    }
    // This line is reached only through a break, so id holds the first required view that was
    // absent. For example, if nextButton is missing, the first two lookups succeed and the message
    // names the nextButton resource in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
