/*
 * Binds the view_bottom_booking_activation layout, whose root is a RelativeLayout. The root holds
 * a ConstraintLayout block with an image, title and message text, a top divider, and left and
 * right buttons. The inflate overloads produce the root and pass it to bind. bind resolves seven
 * required children by id in a fixed order and throws on the first one missing, so a binding
 * exists only when every view was found. The fields are final, so the view references cannot be
 * swapped after construction.
 */
package com.weldelin.dabang.databinding;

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

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;

/**
 * Unlike the LinearLayout-rooted bindings, getRoot here returns a RelativeLayout, so callers get
 * that type.
 */
public final class ViewBottomBookingActivationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView activateBookingImageView;

  @NonNull
  public final ConstraintLayout activateBookingView;

  @NonNull
  public final MamiButtonView leftButton;

  @NonNull
  public final View lineTopView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final MamiButtonView rightButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Takes the views as given, without checks; bind and inflate are the paths that verify presence.
   */
  public ViewBottomBookingActivationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activateBookingImageView, @NonNull ConstraintLayout activateBookingView,
      @NonNull MamiButtonView leftButton, @NonNull View lineTopView,
      @NonNull TextView messageTextView, @NonNull MamiButtonView rightButton,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.activateBookingImageView = activateBookingImageView;
    this.activateBookingView = activateBookingView;
    this.leftButton = leftButton;
    this.lineTopView = lineTopView;
    this.messageTextView = messageTextView;
    this.rightButton = rightButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomBookingActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent: the root's layout_ attributes are not resolved against a
    // container, and the view must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomBookingActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflated root, not the parent, is returned; the
    // optional attach follows.
    View root = inflater.inflate(R.layout.view_bottom_booking_activation, parent, false);
    // A null parent combined with attachToParent true fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomBookingActivationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // The break leaves id pointing at the first failed lookup. For example, if leftButton is
    // absent, the two earlier lookups have passed and id is R.id.leftButton at the throw.
    missingId: {
      id = R.id.activateBookingImageView;
      ImageView activateBookingImageView = ViewBindings.findChildViewById(rootView, id);
      if (activateBookingImageView == null) {
        break missingId;
      }

      id = R.id.activateBookingView;
      ConstraintLayout activateBookingView = ViewBindings.findChildViewById(rootView, id);
      if (activateBookingView == null) {
        break missingId;
      }

      id = R.id.leftButton;
      MamiButtonView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.lineTopView;
      // Declared as plain View, so the divider can be any view type with this id.
      View lineTopView = ViewBindings.findChildViewById(rootView, id);
      if (lineTopView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.rightButton;
      MamiButtonView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ViewBottomBookingActivationBinding((RelativeLayout) rootView,
          activateBookingImageView, activateBookingView, leftButton, lineTopView, messageTextView,
          rightButton, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the missing id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
