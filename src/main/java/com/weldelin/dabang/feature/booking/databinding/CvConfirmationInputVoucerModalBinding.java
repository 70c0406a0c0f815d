/*
 * Binds the views of the cv_confirmation_input_voucer_modal layout to typed fields so callers
 * reach them without repeated lookups. The inflate overloads build the view tree and pass its root
 * to bind. bind looks up four required children by id and throws a NullPointerException naming the
 * first one that is absent. Only when all four are present does it construct the binding, whose
 * final fields stay tied to that one tree and whose getRoot returns the top ConstraintLayout.
 */
package com.weldelin.dabang.feature.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.booking.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonGroupCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class CvConfirmationInputVoucerModalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonGroupCV confirmationButtonGroup;

  @NonNull
  public final TextViewCV descriptionConfirmationCV;

  @NonNull
  public final AppCompatImageView ivDragIndicator;

  @NonNull
  public final TextViewCV titleConfirmationCV;

  /**
   * This constructor checks nothing; bind is the path that verifies each view exists before
   * calling it.
   */
  public CvConfirmationInputVoucerModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonGroupCV confirmationButtonGroup,
      @NonNull TextViewCV descriptionConfirmationCV, @NonNull AppCompatImageView ivDragIndicator,
      @NonNull TextViewCV titleConfirmationCV) {
    this.rootView = rootView;
    this.confirmationButtonGroup = confirmationButtonGroup;
    this.descriptionConfirmationCV = descriptionConfirmationCV;
    this.ivDragIndicator = ivDragIndicator;
    this.titleConfirmationCV = titleConfirmationCV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvConfirmationInputVoucerModalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout parameters are not resolved against a container,
    // and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvConfirmationInputVoucerModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent supply layout parameters while keeping the
    // inflated root, not parent, as the value handed to bind; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.cv_confirmation_input_voucer_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvConfirmationInputVoucerModalBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.confirmationButtonGroup;
      // Lookups run in field order and stop at the first null, so a layout missing two of these
      // views reports only the earlier one.
      ButtonGroupCV confirmationButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (confirmationButtonGroup == null) {
        break missingId;
      }

      id = R.id.descriptionConfirmationCV;
      TextViewCV descriptionConfirmationCV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionConfirmationCV == null) {
        break missingId;
      }

      id = R.id.ivDragIndicator;
      AppCompatImageView ivDragIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivDragIndicator == null) {
        break missingId;
      }

      id = R.id.titleConfirmationCV;
      TextViewCV titleConfirmationCV = ViewBindings.findChildViewById(rootView, id);
      if (titleConfirmationCV == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new CvConfirmationInputVoucerModalBinding((ConstraintLayout) rootView,
          confirmationButtonGroup, descriptionConfirmationCV, ivDragIndicator, titleConfirmationCV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
