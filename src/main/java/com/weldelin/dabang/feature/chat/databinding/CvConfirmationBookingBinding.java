/*
 * Binds the booking confirmation layout's eight required children into typed fields. inflate
 * attaches the layout directly to the given parent and binds that parent, which becomes the root.
 * bind checks each id in turn and throws with the resource name of the first one that is absent.
 * One field, bookingActionGroup, is a ConstraintLayout Group rather than visible content, and it
 * drives the visibility of the views it references.
 */
package com.weldelin.dabang.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.chat.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.text.LinkCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class CvConfirmationBookingBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is the caller's parent, not a view built from this
   * layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final BasicIconCV alertIcon;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references. Setting a
   * referenced view's visibility directly can therefore be overridden when the group's visibility
   * is applied.
   */
  @NonNull
  public final Group bookingActionGroup;

  @NonNull
  public final ButtonCV btnAcceptBooking;

  @NonNull
  public final ButtonCV btnRejectBooking;

  @NonNull
  public final LinkCV detailLinkCv;

  @NonNull
  public final TextViewCV tvAlertBookingExpired;

  @NonNull
  public final TextView tvCheckInCv;

  @NonNull
  public final TextViewCV tvNumberPeopleCv;

  /**
   * Only assigns fields; bind is the path that guarantees each argument matches its id.
   */
  public CvConfirmationBookingBinding(@NonNull View rootView, @NonNull BasicIconCV alertIcon,
      @NonNull Group bookingActionGroup, @NonNull ButtonCV btnAcceptBooking,
      @NonNull ButtonCV btnRejectBooking, @NonNull LinkCV detailLinkCv,
      @NonNull TextViewCV tvAlertBookingExpired, @NonNull TextView tvCheckInCv,
      @NonNull TextViewCV tvNumberPeopleCv) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.bookingActionGroup = bookingActionGroup;
    this.btnAcceptBooking = btnAcceptBooking;
    this.btnRejectBooking = btnRejectBooking;
    this.detailLinkCv = detailLinkCv;
    this.tvAlertBookingExpired = tvAlertBookingExpired;
    this.tvCheckInCv = tvCheckInCv;
    this.tvNumberPeopleCv = tvNumberPeopleCv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvConfirmationBookingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast because the @NonNull annotation alone does not stop a null parent at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The content is added into parent itself, so no separate root view exists and bind works on
    // parent.
    inflater.inflate(R.layout.cv_confirmation_booking, parent);
    return bind(parent);
  }

  @NonNull
  public static CvConfirmationBookingBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child; id then holds the missing view's id.
    int id;
    // Lookups go from alertIcon to tvNumberPeopleCv. If several children are missing, only the
    // first in that order is named.
    missingId: {
      id = R.id.alertIcon;
      BasicIconCV alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.bookingActionGroup;
      Group bookingActionGroup = ViewBindings.findChildViewById(rootView, id);
      if (bookingActionGroup == null) {
        break missingId;
      }

      id = R.id.btnAcceptBooking;
      ButtonCV btnAcceptBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptBooking == null) {
        break missingId;
      }

      id = R.id.btnRejectBooking;
      ButtonCV btnRejectBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnRejectBooking == null) {
        break missingId;
      }

      id = R.id.detailLinkCv;
      LinkCV detailLinkCv = ViewBindings.findChildViewById(rootView, id);
      if (detailLinkCv == null) {
        break missingId;
      }

      id = R.id.tvAlertBookingExpired;
      TextViewCV tvAlertBookingExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertBookingExpired == null) {
        break missingId;
      }

      id = R.id.tvCheckInCv;
      TextView tvCheckInCv = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInCv == null) {
        break missingId;
      }

      id = R.id.tvNumberPeopleCv;
      TextViewCV tvNumberPeopleCv = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPeopleCv == null) {
        break missingId;
      }

      // All eight lookups succeeded at this point, so every field of the new binding is non-null.
      return new CvConfirmationBookingBinding(rootView, alertIcon, bookingActionGroup,
          btnAcceptBooking, btnRejectBooking, detailLinkCv, tvAlertBookingExpired, tvCheckInCv,
          tvNumberPeopleCv);
    }
    // The exception message uses the id's full resource name rather than the integer, which makes
    // a layout mismatch easy to trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
