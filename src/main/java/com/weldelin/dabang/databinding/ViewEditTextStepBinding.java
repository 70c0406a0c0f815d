/*
 * Binds the view_edit_text_step layout, a ConstraintLayout with a step image and step text, a
 * title, a message, a character-count text, and two groups. Each group is an AppCompatEditText, a
 * TextView and a plain View. inflate produces the tree, and bind resolves all eleven children by
 * id in field declaration order. It stops at the first absent child and throws a
 * NullPointerException with that child's resource name. The binding exists only once every child
 * is found, so none of its child fields is null.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ViewEditTextStepBinding implements ViewBinding {
  /**
   * Root given to bind, cast to ConstraintLayout; the eleven children are searched for beneath it.
   */
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final TextView countCharacterTextView;

  @NonNull
  public final AppCompatEditText firstEditText;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final View firstView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final AppCompatEditText secondEditText;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final View secondView;

  @NonNull
  public final AppCompatImageView stepImageView;

  @NonNull
  public final TextView stepTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Assigns its twelve arguments unchecked; bind is the path that guarantees each one is the view
   * with the matching id.
   */
  public ViewEditTextStepBinding(ConstraintLayout rootConstraintLayout,
      TextView countCharacterTextView, AppCompatEditText firstEditText,
      TextView firstTextView, View firstView, TextView messageTextView,
      AppCompatEditText secondEditText, TextView secondTextView,
      View secondView, AppCompatImageView stepImageView,
      TextView stepTextView, TextView titleTextView) {
    this.rootConstraintLayout = rootConstraintLayout;
    this.countCharacterTextView = countCharacterTextView;
    this.firstEditText = firstEditText;
    this.firstTextView = firstTextView;
    this.firstView = firstView;
    this.messageTextView = messageTextView;
    this.secondEditText = secondEditText;
    this.secondTextView = secondTextView;
    this.secondView = secondView;
    this.stepImageView = stepImageView;
    this.stepTextView = stepTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootConstraintLayout;
  }

  @NonNull
  public static ViewEditTextStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params only; the attach below needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_edit_text_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditTextStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, which the caller must add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditTextStepBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checks run from countCharacterTextView to titleTextView. If both messageTextView and
      // stepTextView are missing, the break happens at messageTextView and only that id reaches
      // the message.
      id = R.id.countCharacterTextView;
      TextView countCharacterTextView = ViewBindings.findChildViewById(rootView, id);
      if (countCharacterTextView == null) {
        break missingId;
      }

      // firstEditText and secondEditText have the same type and are told apart only by id. If the
      // ids are swapped in the layout, the two fields swap boxes without any error.
      id = R.id.firstEditText;
      AppCompatEditText firstEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstEditText == null) {
        break missingId;
      }

      id = R.id.firstTextView;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.firstView;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.secondEditText;
      AppCompatEditText secondEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // secondView is typed as a plain View, so any widget with this id satisfies the lookup.
      id = R.id.secondView;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.stepImageView;
      AppCompatImageView stepImageView = ViewBindings.findChildViewById(rootView, id);
      if (stepImageView == null) {
        break missingId;
      }

      id = R.id.stepTextView;
      TextView stepTextView = ViewBindings.findChildViewById(rootView, id);
      if (stepTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups pass, so a missing child is reported even
      // when the root is not a ConstraintLayout.
      return new ViewEditTextStepBinding((ConstraintLayout) rootView, countCharacterTextView,
          firstEditText, firstTextView, firstView, messageTextView, secondEditText, secondTextView,
          secondView, stepImageView, stepTextView, titleTextView);
    }
    // The failing id is converted to package:type/name text, for example ending in
    // id/secondEditText when that lookup was the one that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
