/*
 * Binds the delete-account confirmation sheet: cancel and continue buttons, description and title
 * texts, a drag-indicator image and a terms link. Both inflate overloads create a fresh tree from
 * R.layout.cv_delete_account_confirmation and pass its root to bind. bind looks up the six
 * children in a fixed order, casts the root to ConstraintLayout and returns a holder with every
 * view set. The first missing child ends the search and raises an exception that names it. Callers
 * reach the views through the public final fields and attach the tree through getRoot().
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.text.LinkCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class CvDeleteAccountConfirmationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonCV buttonCancelConfirmation;

  @NonNull
  public final ButtonCV buttonContinueConfirmation;

  @NonNull
  public final TextViewCV descriptionConfirmationCV;

  @NonNull
  public final ImageView dragIndicatorImageView;

  @NonNull
  public final LinkCV linkTncCV;

  @NonNull
  public final TextViewCV titleConfirmationCV;

  public CvDeleteAccountConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCV buttonCancelConfirmation, @NonNull ButtonCV buttonContinueConfirmation,
      @NonNull TextViewCV descriptionConfirmationCV, @NonNull ImageView dragIndicatorImageView,
      @NonNull LinkCV linkTncCV, @NonNull TextViewCV titleConfirmationCV) {
    this.rootView = rootView;
    this.buttonCancelConfirmation = buttonCancelConfirmation;
    this.buttonContinueConfirmation = buttonContinueConfirmation;
    this.descriptionConfirmationCV = descriptionConfirmationCV;
    this.dragIndicatorImageView = dragIndicatorImageView;
    this.linkTncCV = linkTncCV;
    this.titleConfirmationCV = titleConfirmationCV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvDeleteAccountConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attaching off, so the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvDeleteAccountConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached until the optional addView below.
    View root = inflater.inflate(R.layout.cv_delete_account_confirmation, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent then throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvDeleteAccountConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks here and skips the constructor. For example, if
    // linkTncCV is absent, the title lookup never runs and the exception names linkTncCV.
    missingId: {
      id = R.id.buttonCancelConfirmation;
      ButtonCV buttonCancelConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelConfirmation == null) {
        break missingId;
      }

      id = R.id.buttonContinueConfirmation;
      ButtonCV buttonContinueConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinueConfirmation == null) {
        break missingId;
      }

      id = R.id.descriptionConfirmationCV;
      TextViewCV descriptionConfirmationCV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionConfirmationCV == null) {
        break missingId;
      }

      // The drag indicator is a plain ImageView, unlike the custom component types around it.
      id = R.id.dragIndicatorImageView;
      ImageView dragIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (dragIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.linkTncCV;
      LinkCV linkTncCV = ViewBindings.findChildViewById(rootView, id);
      if (linkTncCV == null) {
        break missingId;
      }

      // Title is looked up last, so it is only reported missing when the five views before it were
      // all found.
      id = R.id.titleConfirmationCV;
      TextViewCV titleConfirmationCV = ViewBindings.findChildViewById(rootView, id);
      if (titleConfirmationCV == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException before any
      // holder exists.
      return new CvDeleteAccountConfirmationBinding((ConstraintLayout) rootView,
          buttonCancelConfirmation, buttonContinueConfirmation, descriptionConfirmationCV,
          dragIndicatorImageView, linkTncCV, titleConfirmationCV);
    }
    // Converts the int ID left in id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
