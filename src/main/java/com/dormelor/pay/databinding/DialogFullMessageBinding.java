/*
 * Binds the dialog_full_message layout to a typed object with a ConstraintLayout root, two buttons
 * of different types and two TextViews. The inflate overloads inflate the layout and hand its root
 * to bind. bind finds the four children by ID in a fixed order and throws on the first one absent,
 * so every returned instance has all fields set.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.pay.R;

public final class DialogFullMessageBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns it as is.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView messageDialogTextView;

  @NonNull
  public final TextView titleDialogTextView;

  public DialogFullMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull ImageButton closeButton,
      @NonNull TextView messageDialogTextView, @NonNull TextView titleDialogTextView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.messageDialogTextView = messageDialogTextView;
    this.titleDialogTextView = titleDialogTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. Attaching happens next and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_full_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullMessageBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, the break skips the return and reaches the throw with id still set to that
    // view's ID. For example, a missing closeButton is reported after actionButton was found, and
    // the two TextViews are not searched.
    missingId: {
      id = R.id.actionButton;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.messageDialogTextView;
      TextView messageDialogTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageDialogTextView == null) {
        break missingId;
      }

      id = R.id.titleDialogTextView;
      TextView titleDialogTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleDialogTextView == null) {
        break missingId;
      }

      return new DialogFullMessageBinding((ConstraintLayout) rootView, actionButton, closeButton,
          messageDialogTextView, titleDialogTextView);
    }
    // Converts the failed ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
