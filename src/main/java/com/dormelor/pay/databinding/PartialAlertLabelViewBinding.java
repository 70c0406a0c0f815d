/*
 * Wraps the partial_alert_label_view layout, whose root is a CardView, and keeps that root and
 * four children (two ImageViews and two TextViews) in final fields. The inflate overloads build
 * the view tree and pass its root to bind. bind finds the children by id in a fixed order, then
 * either returns a filled binding or throws naming the first id it could not find.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormelor.pay.R;

public final class PartialAlertLabelViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; alertCardView holds this same CardView object, because bind passes the
   * root for both.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView alertCardView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ImageView infoImageView;

  @NonNull
  public final TextView messageAlertTextView;

  @NonNull
  public final TextView titleAlertTextView;

  public PartialAlertLabelViewBinding(@NonNull CardView rootView,
      @NonNull CardView alertCardView, @NonNull ImageView closeImageView,
      @NonNull ImageView infoImageView, @NonNull TextView messageAlertTextView,
      @NonNull TextView titleAlertTextView) {
    this.rootView = rootView;
    this.alertCardView = alertCardView;
    this.closeImageView = closeImageView;
    this.infoImageView = infoImageView;
    this.messageAlertTextView = messageAlertTextView;
    this.titleAlertTextView = titleAlertTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialAlertLabelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialAlertLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout_ attributes become layout params for it.
    // Attaching happens below so that inflate returns this layout's root, which it would not do
    // with attachToRoot true.
    View root = inflater.inflate(R.layout.partial_alert_label_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialAlertLabelViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The root doubles as alertCardView because the id lookups below search only beneath it. A
      // root that is not a CardView throws ClassCastException here, before any lookup runs.
      CardView alertCardView = (CardView) rootView;

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.infoImageView;
      ImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }

      id = R.id.messageAlertTextView;
      TextView messageAlertTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageAlertTextView == null) {
        break missingId;
      }

      id = R.id.titleAlertTextView;
      TextView titleAlertTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleAlertTextView == null) {
        break missingId;
      }

      return new PartialAlertLabelViewBinding((CardView) rootView, alertCardView, closeImageView,
          infoImageView, messageAlertTextView, titleAlertTextView);
    }
    // id still holds the value set before the break. So when only infoImageView is absent, the
    // message names R.id.infoImageView in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
