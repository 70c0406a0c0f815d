/*
 * Binds the view_bottom_confirmation_with_image layout: a LinearLayout with an image above a title
 * and message, a divider, and two buttons, negativeButton and positifButton. The inflate overloads
 * create the root, optionally attach it, and pass it to bind. bind checks six required children by
 * id, starting with the image, and throws on the first one missing with that id's resource name.
 * Only a view tree in which all six exist produces a binding, and its final fields keep those
 * references fixed.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;

public final class ViewBottomConfirmationWithImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView confirmationImageView;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final MamiButtonView negativeButton;

  @NonNull
  public final MamiButtonView positifButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Takes the six views and root as they are, with no verification; bind and inflate are the
   * checked paths.
   */
  public ViewBottomConfirmationWithImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView confirmationImageView, @NonNull View lineView,
      @NonNull TextView messageTextView, @NonNull MamiButtonView negativeButton,
      @NonNull MamiButtonView positifButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.confirmationImageView = confirmationImageView;
    this.lineView = lineView;
    this.messageTextView = messageTextView;
    this.negativeButton = negativeButton;
    this.positifButton = positifButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomConfirmationWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomConfirmationWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent by passing attachToRoot false; attaching,
    // if asked, happens next.
    View root = inflater.inflate(R.layout.view_bottom_confirmation_with_image, parent, false);
    // Passing a null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomConfirmationWithImageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // The image is checked first here, so a layout missing both the image and the title reports
    // confirmationImageView.
    missingId: {
      id = R.id.confirmationImageView;
      ImageView confirmationImageView = ViewBindings.findChildViewById(rootView, id);
      if (confirmationImageView == null) {
        break missingId;
      }

      id = R.id.lineView;
      // Typed as plain View, so any view class with this id is taken.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      MamiButtonView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positifButton;
      MamiButtonView positifButton = ViewBindings.findChildViewById(rootView, id);
      if (positifButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached once all six lookups return non-null; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ViewBottomConfirmationWithImageBinding((LinearLayout) rootView,
          confirmationImageView, lineView, messageTextView, negativeButton, positifButton,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
