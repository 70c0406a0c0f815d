/*
 * Collects the button, booking progress, reason text, room info and title views of the
 * cv_rejected_booking_status layout behind final fields. bind fills them by looking up each id
 * under the root in declaration order, and returns a binding only if all five resolve. Otherwise
 * it throws with the resource name of the first id that failed. inflate attaches the layout to a
 * parent and then binds that parent.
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
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class CvRejectedBookingStatusBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ButtonCV buttonCV;

  @NonNull
  public final BookingProgressCV progressCV;

  @NonNull
  public final TextViewCV reasonCV;

  @NonNull
  public final RoomInfoCV roomInfoCV;

  @NonNull
  public final AppCompatTextView titleTextView;

  public CvRejectedBookingStatusBinding(@NonNull View rootView, @NonNull ButtonCV buttonCV,
      @NonNull BookingProgressCV progressCV, @NonNull TextViewCV reasonCV,
      @NonNull RoomInfoCV roomInfoCV, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.buttonCV = buttonCV;
    this.progressCV = progressCV;
    this.reasonCV = reasonCV;
    this.roomInfoCV = roomInfoCV;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvRejectedBookingStatusBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so breaking out leaves id equal to the failing
    // view's id. For example, a layout lacking only roomInfoCV passes three checks and exits with
    // id set to R.id.roomInfoCV.
    missingId: {
      id = R.id.buttonCV;
      ButtonCV buttonCV = ViewBindings.findChildViewById(rootView, id);
      if (buttonCV == null) {
        break missingId;
      }

      id = R.id.progressCV;
      BookingProgressCV progressCV = ViewBindings.findChildViewById(rootView, id);
      if (progressCV == null) {
        break missingId;
      }

      id = R.id.reasonCV;
      TextViewCV reasonCV = ViewBindings.findChildViewById(rootView, id);
      if (reasonCV == null) {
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

      // Reached only when all five lookups returned non-null views.
      return new CvRejectedBookingStatusBinding(rootView, buttonCV, progressCV, reasonCV,
          roomInfoCV, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CvRejectedBookingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent means the returned binding's root is parent, not a separately inflated
    // view.
    inflater.inflate(R.layout.cv_rejected_booking_status, parent);
    return bind(parent);
  }
}
