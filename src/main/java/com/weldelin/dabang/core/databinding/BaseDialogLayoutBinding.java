/*
 * Wraps the dialog layout in R.layout.base_dialog_layout so callers reach its title, message and
 * two buttons as final fields instead of repeated id searches. Both inflate overloads end in bind,
 * so bindings made through them hold views that bind has already found. The fields never change
 * after construction.
 */
package com.weldelin.dabang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.R;

public final class BaseDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView messageDialogTextView;

  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final TextView titleDialogTextView;

  public BaseDialogLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView messageDialogTextView, @NonNull AppCompatButton negativeButton,
      @NonNull AppCompatButton positiveButton, @NonNull TextView titleDialogTextView) {
    this.rootView = rootView;
    this.messageDialogTextView = messageDialogTextView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.titleDialogTextView = titleDialogTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a parent and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards lets parent supply layout params while the
    // returned root is the inflated CardView, not parent. parent must be non-null when
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.base_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.messageDialogTextView;
      TextView messageDialogTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageDialogTextView == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      AppCompatButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      AppCompatButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.titleDialogTextView;
      TextView titleDialogTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleDialogTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a CardView.
      return new BaseDialogLayoutBinding((CardView) rootView, messageDialogTextView, negativeButton,
          positiveButton, titleDialogTextView);
    }
    // id still holds the first lookup that failed. For example, a layout missing negativeButton
    // fails there after messageDialogTextView was found, so the message names negativeButton and
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
