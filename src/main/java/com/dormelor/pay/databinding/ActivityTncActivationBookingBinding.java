/*
 * Holds typed references to the views of the terms-and-conditions activation layout, so callers
 * can reach them without their own lookups. Either inflate overload builds the view tree from the
 * layout resource and passes it to bind. bind finds each required child by id in a fixed order,
 * casts the root and builds the binding. If a child is missing, it stops with a
 * NullPointerException naming that id. An instance keeps only final view references and no other
 * state.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;
import com.dormelor.pay.R;
import com.dormelor.pay.ui.views.MamiCheckBox;
import com.dormelor.pay.ui.views.MamiScrollView;

public final class ActivityTncActivationBookingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MamiButtonView activateButtonView;

  /**
   * This is the same object as rootView, because bind casts the root itself into this field
   * instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout bookingActivateTermConditionView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView contentTermConditionTextView;

  @NonNull
  public final View lineView;

  @NonNull
  public final MamiCheckBox termConditionBookingActivateCheckBox;

  @NonNull
  public final TextView termConditionBookingActivateTextView;

  @NonNull
  public final MamiScrollView termConditionScrollView;

  @NonNull
  public final RelativeLayout toolbarView;

  /**
   * Stores the references without checking them. The non-null promise comes from bind, which
   * throws before reaching this constructor if any lookup fails, so direct callers must keep that
   * promise themselves.
   */
  public ActivityTncActivationBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MamiButtonView activateButtonView,
      @NonNull ConstraintLayout bookingActivateTermConditionView,
      @NonNull ImageView closeImageView, @NonNull TextView contentTermConditionTextView,
      @NonNull View lineView, @NonNull MamiCheckBox termConditionBookingActivateCheckBox,
      @NonNull TextView termConditionBookingActivateTextView,
      @NonNull MamiScrollView termConditionScrollView, @NonNull RelativeLayout toolbarView) {
    this.rootView = rootView;
    this.activateButtonView = activateButtonView;
    this.bookingActivateTermConditionView = bookingActivateTermConditionView;
    this.closeImageView = closeImageView;
    this.contentTermConditionTextView = contentTermConditionTextView;
    this.lineView = lineView;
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
  public static ActivityTncActivationBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTncActivationBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root instead of
    // parent; a given parent only supplies layout params. Attaching is done separately below, so
    // the binding is built from the inflated root in both cases.
    View root = inflater.inflate(R.layout.activity_tnc_activation_booking, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTncActivationBookingBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each step sets id before searching, so after a break the code below the block can name
    // exactly the view that was missing. Lookups stop at the first miss, so only one id is ever
    // reported.
    missingId: {
      id = R.id.activateButtonView;
      MamiButtonView activateButtonView = ViewBindings.findChildViewById(rootView, id);
      if (activateButtonView == null) {
        break missingId;
      }

      // The root is cast instead of searched for. A root that is not a ConstraintLayout throws
      // ClassCastException here, after activateButtonView has already been found.
      ConstraintLayout bookingActivateTermConditionView = (ConstraintLayout) rootView;

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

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
      RelativeLayout toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The block has no other normal exit, so the lines
      // after it run only after a break.
      return new ActivityTncActivationBookingBinding((ConstraintLayout) rootView,
          activateButtonView, bookingActivateTermConditionView, closeImageView,
          contentTermConditionTextView, lineView, termConditionBookingActivateCheckBox,
          termConditionBookingActivateTextView, termConditionScrollView, toolbarView);
    }
    // getResourceName turns the numeric id into its resource name, so the message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
