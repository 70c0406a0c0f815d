/*
 * Binds the booking benefit layout, an image with a title, to typed fields. inflate inflates the
 * layout without attaching it, adds the root to the parent only on request, and passes it to bind.
 * bind looks up both children in order and either returns the binding or throws with the first
 * missing id.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ItemBookingBenefitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookingBenefitImageView;

  @NonNull
  public final TextView bookingBenefitTitleTextView;

  public ItemBookingBenefitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bookingBenefitImageView, @NonNull TextView bookingBenefitTitleTextView) {
    this.rootView = rootView;
    this.bookingBenefitImageView = bookingBenefitImageView;
    this.bookingBenefitTitleTextView = bookingBenefitTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_booking_benefit, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingBenefitBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing child view.
    int id;
    missingId: {
      // The image is checked before the title, so if both are absent the message names
      // bookingBenefitImageView.
      id = R.id.bookingBenefitImageView;
      ImageView bookingBenefitImageView = ViewBindings.findChildViewById(rootView, id);
      if (bookingBenefitImageView == null) {
        break missingId;
      }

      id = R.id.bookingBenefitTitleTextView;
      TextView bookingBenefitTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookingBenefitTitleTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so binding a view of another type
      // throws ClassCastException instead of the missing-view error.
      return new ItemBookingBenefitBinding((ConstraintLayout) rootView, bookingBenefitImageView,
          bookingBenefitTitleTextView);
    }
    // The resource name includes package and type, for example the package name followed by
    // :id/bookingBenefitTitleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
