/*
 * Gathers the button, date text, a plain View with id line, the link, booking progress, room info
 * and title views of the cv_verified_booking_status layout behind final fields. bind resolves the
 * seven ids in declaration order and throws a NullPointerException naming the first missing one,
 * so a binding it returns has no null field. inflate attaches the layout to a parent and binds the
 * parent as root.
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
import com.weldelin.dabang.feature.myKos.R;
import com.weldelin.dabang.feature.myKos.ui.components.RoomInfoCV;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.text.LinkCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class CvVerifiedBookingStatusBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ButtonCV buttonCV;

  @NonNull
  public final TextViewCV dateCV;

  /**
   * Declared as plain View, so the lookup for it accepts a view of any class with this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinkCV linkCV;

  @NonNull
  public final BookingProgressCV progressCV;

  @NonNull
  public final RoomInfoCV roomInfoCV;

  @NonNull
  public final AppCompatTextView titleTextView;

  public CvVerifiedBookingStatusBinding(@NonNull View rootView, @NonNull ButtonCV buttonCV,
      @NonNull TextViewCV dateCV, @NonNull View line, @NonNull LinkCV linkCV,
      @NonNull BookingProgressCV progressCV, @NonNull RoomInfoCV roomInfoCV,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.buttonCV = buttonCV;
    this.dateCV = dateCV;
    this.line = line;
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
  public static CvVerifiedBookingStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonCV;
      ButtonCV buttonCV = ViewBindings.findChildViewById(rootView, id);
      if (buttonCV == null) {
        break missingId;
      }

      id = R.id.dateCV;
      TextViewCV dateCV = ViewBindings.findChildViewById(rootView, id);
      if (dateCV == null) {
        break missingId;
      }

      // Unlike the other lookups, this one needs no subclass, because the generic return type is
      // inferred as View.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      // Reached only after all seven lookups succeed. The constructor stores the found views
      // without further checks.
      return new CvVerifiedBookingStatusBinding(rootView, buttonCV, dateCV, line, linkCV,
          progressCV, roomInfoCV, titleTextView);
    }
    // If, say, dateCV and line resolve but linkCV does not, id is R.id.linkCV here and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CvVerifiedBookingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are added under parent, which bind then uses as the root.
    inflater.inflate(R.layout.cv_verified_booking_status, parent);
    return bind(parent);
  }
}
