/*
 * Binds the booked-booking-status component to six typed child views after its layout is inflated
 * straight into a host ViewGroup. Unlike the screen bindings, the root kept here is that host
 * parent itself, typed as a plain View, so bind accepts any container. bind checks the children in
 * field order (button, date, link, progress, room info, title) and throws on the first one
 * missing. The caller must supply the parent, because the inflated children are placed directly
 * inside it.
 */
package com.weldelin.dabang.feature.myKos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.ui.components.BookingProgressCV;
import com.weldelin.dabang.core.ui.components.ItemTimerLabelCV;
import com.weldelin.dabang.feature.myKos.R;
import com.weldelin.dabang.feature.myKos.ui.components.RoomInfoCV;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.text.LinkCV;

public final class CvBookedBookingStatusBinding implements ViewBinding {
  /**
   * Holds the container the layout was inflated into, not a view created by the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ButtonCV buttonCV;

  @NonNull
  public final ItemTimerLabelCV dateCV;

  @NonNull
  public final LinkCV linkCV;

  @NonNull
  public final BookingProgressCV progressCV;

  @NonNull
  public final RoomInfoCV roomInfoCV;

  @NonNull
  public final AppCompatTextView titleTextView;

  public CvBookedBookingStatusBinding(@NonNull View rootView, @NonNull ButtonCV buttonCV,
      @NonNull ItemTimerLabelCV dateCV, @NonNull LinkCV linkCV,
      @NonNull BookingProgressCV progressCV, @NonNull RoomInfoCV roomInfoCV,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.buttonCV = buttonCV;
    this.dateCV = dateCV;
    this.linkCV = linkCV;
    this.progressCV = progressCV;
    this.roomInfoCV = roomInfoCV;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvBookedBookingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks at runtime despite the @NonNull annotation, because Java callers can still pass null;
    // this fails with the message "parent" before the inflater is reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated content to parent, which is why parent is
    // the view that bind then searches.
    inflater.inflate(R.layout.cv_booked_booking_status, parent);
    return bind(parent);
  }

  @NonNull
  public static CvBookedBookingStatusBinding bind(@NonNull View rootView) {
    int id;
    // id tracks each lookup; e.g. if buttonCV and dateCV are found but linkCV is not, the thrown
    // message names linkCV.
    missingId: {
      id = R.id.buttonCV;
      ButtonCV buttonCV = ViewBindings.findChildViewById(rootView, id);
      if (buttonCV == null) {
        break missingId;
      }

      id = R.id.dateCV;
      ItemTimerLabelCV dateCV = ViewBindings.findChildViewById(rootView, id);
      if (dateCV == null) {
        break missingId;
      }

      id = R.id.linkCV;
      LinkCV linkCV = ViewBindings.findChildViewById(rootView, id);
      if (linkCV == null) {
        break missingId;
      }

      id = R.id.progressCV;
      BookingProgressCV progressCV = ViewBindings.findChildViewById(rootView, id);
      if (progressCV == null) {
        break missingId;
      }

      id = R.id.roomInfoCV;
      RoomInfoCV roomInfoCV = ViewBindings.findChildViewById(rootView, id);
      if (roomInfoCV == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // No cast is needed, because the root is kept as a plain View.
      return new CvBookedBookingStatusBinding(rootView, buttonCV, dateCV, linkCV, progressCV,
          roomInfoCV, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
