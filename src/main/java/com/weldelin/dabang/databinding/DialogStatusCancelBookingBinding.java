/*
 * Holds the views of the dialog_status_cancel_booking layout: a CardView root with an
 * AppCompatImageView and two TextViews. inflate creates the view tree, optionally adds it to a
 * parent, and passes the root to bind. bind finds the three children by id in order and returns a
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * id not found.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class DialogStatusCancelBookingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to CardView, so a different root type fails with
   * ClassCastException.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView okeTextView;

  public DialogStatusCancelBookingBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imageView, @NonNull TextView messageTextView,
      @NonNull TextView okeTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.messageTextView = messageTextView;
    this.okeTextView = okeTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStatusCancelBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStatusCancelBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here so the call returns the inflated root rather than parent;
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.dialog_status_cancel_booking, parent, false);
    // Manual attach; a null parent with attachToParent set to true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStatusCancelBookingBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each null result breaks out with id naming the view just searched. If imageView and
    // messageTextView exist but okeTextView does not, id is R.id.okeTextView when control reaches
    // the throw.
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.okeTextView;
      TextView okeTextView = ViewBindings.findChildViewById(rootView, id);
      if (okeTextView == null) {
        break missingId;
      }

      return new DialogStatusCancelBookingBinding((CardView) rootView, imageView, messageTextView,
          okeTextView);
    }
    // getResourceName gives the full name of the missing id, of the form package:type/entry, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
