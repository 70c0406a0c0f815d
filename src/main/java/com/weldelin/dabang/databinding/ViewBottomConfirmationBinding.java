/*
 * Binds the view_bottom_confirmation layout: a LinearLayout with a title, message, divider and two
 * buttons, negativeButton and positifButton. Both inflate overloads end in bind. bind finds the
 * five required children in a fixed order and throws a NullPointerException naming the first one
 * it cannot find. The fields are final and set only through the constructor.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;

public final class ViewBottomConfirmationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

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
   * No checks are made here; a binding built this way may hold views that bind would have
   * rejected.
   */
  public ViewBottomConfirmationBinding(@NonNull LinearLayout rootView, @NonNull View lineView,
      @NonNull TextView messageTextView, @NonNull MamiButtonView negativeButton,
      @NonNull MamiButtonView positifButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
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
  public static ViewBottomConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not resolved and the view is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated root as the returned view while still
    // using parent for layout params.
    View root = inflater.inflate(R.layout.view_bottom_confirmation, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomConfirmationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // If positifButton alone is absent, the three checks before it pass and id equals
    // R.id.positifButton when the block exits.
    missingId: {
      id = R.id.lineView;
      // Accepted as any View type, since the field is declared as plain View.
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

      // The cast requires a LinearLayout root; another root type throws ClassCastException here.
      return new ViewBottomConfirmationBinding((LinearLayout) rootView, lineView, messageTextView,
          negativeButton, positifButton, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the missing id's resource name after the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
