/*
 * Collects the title, value, warning alert and edit link views of a check-in section layout that
 * is inflated into a caller-supplied parent. inflate adds the layout's views to parent and then
 * runs bind on parent, so parent becomes the root that getRoot returns. bind checks four ids in
 * order and throws on the first absent one, so a binding it returns holds no null view.
 */
package com.weldelin.dabang.feature.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.booking.R;
import com.weldelin.dabang.lib.ui.component.alert.AlertCV;
import com.weldelin.dabang.lib.ui.component.text.LinkCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class CvBookingCheckInSectionBinding implements ViewBinding {
  public final View rootView;

  @NonNull
  public final TextViewCV checkInTitleCv;

  @NonNull
  public final TextViewCV checkInValueCv;

  @NonNull
  public final AlertCV checkinWarningAlertView;

  @NonNull
  public final LinkCV editCheckInCv;

  /**
   * Takes the views as found; when created through inflate, rootView is the container the section
   * was inflated into.
   */
  public CvBookingCheckInSectionBinding(@NonNull View rootView,
      @NonNull TextViewCV checkInTitleCv, @NonNull TextViewCV checkInValueCv,
      @NonNull AlertCV checkinWarningAlertView, @NonNull LinkCV editCheckInCv) {
    this.rootView = rootView;
    this.checkInTitleCv = checkInTitleCv;
    this.checkInValueCv = checkInValueCv;
    this.checkinWarningAlertView = checkinWarningAlertView;
    this.editCheckInCv = editCheckInCv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvBookingCheckInSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against null despite @NonNull, since the annotation does nothing at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cv_booking_check_in_section, parent);
    // Binding parent works because the section's views now live inside parent, and
    // findChildViewById searches its descendants.
    return bind(parent);
  }

  @NonNull
  public static CvBookingCheckInSectionBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order title, value, warning alert, edit link. For example, if only
    // editCheckInCv is absent, the first three succeed and the message names editCheckInCv.
    missingId: {
      id = R.id.checkInTitleCv;
      TextViewCV checkInTitleCv = ViewBindings.findChildViewById(rootView, id);
      if (checkInTitleCv == null) {
        break missingId;
      }

      id = R.id.checkInValueCv;
      TextViewCV checkInValueCv = ViewBindings.findChildViewById(rootView, id);
      if (checkInValueCv == null) {
        break missingId;
      }

      id = R.id.checkinWarningAlertView;
      AlertCV checkinWarningAlertView = ViewBindings.findChildViewById(rootView, id);
      if (checkinWarningAlertView == null) {
        break missingId;
      }

      id = R.id.editCheckInCv;
      LinkCV editCheckInCv = ViewBindings.findChildViewById(rootView, id);
      if (editCheckInCv == null) {
        break missingId;
      }

      return new CvBookingCheckInSectionBinding(rootView, checkInTitleCv, checkInValueCv,
          checkinWarningAlertView, editCheckInCv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
