/*
 * Collects the six child views of the booking rent section into final fields: an alert, two
 * checkboxes, a max-renter text, a stepper input and a title. Callers get an instance from
 * inflate, which attaches the layout to a parent and binds that parent, or from bind on a view
 * that already holds the layout. All six ids must resolve, and bind checks them in order, so a
 * missing or renamed view in the layout fails on the first bind rather than later.
 */
package com.weldelin.dabang.feature.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.ui.components.InputStepperCV;
import com.weldelin.dabang.feature.booking.R;
import com.weldelin.dabang.lib.ui.component.alert.AlertCV;
import com.weldelin.dabang.lib.ui.component.selection.CheckBoxCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class CvBookingRentSectionBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AlertCV alertCv;

  @NonNull
  public final CheckBoxCV bringChildCv;

  @NonNull
  public final CheckBoxCV bringSpouseCv;

  @NonNull
  public final TextViewCV maxRenterCv;

  /**
   * stepperCv's class comes from the core UI package rather than the lib component packages that
   * supply the other views, but the lookup treats it the same way.
   */
  @NonNull
  public final InputStepperCV stepperCv;

  @NonNull
  public final TextViewCV titleCv;

  public CvBookingRentSectionBinding(@NonNull View rootView, @NonNull AlertCV alertCv,
      @NonNull CheckBoxCV bringChildCv, @NonNull CheckBoxCV bringSpouseCv,
      @NonNull TextViewCV maxRenterCv, @NonNull InputStepperCV stepperCv,
      @NonNull TextViewCV titleCv) {
    this.rootView = rootView;
    this.alertCv = alertCv;
    this.bringChildCv = bringChildCv;
    this.bringSpouseCv = bringSpouseCv;
    this.maxRenterCv = maxRenterCv;
    this.stepperCv = stepperCv;
    this.titleCv = titleCv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvBookingRentSectionBinding bind(@NonNull View rootView) {
    // Set before each lookup, so once a lookup returns null this holds that view's id. For
    // example, if alertCv is found but bringChildCv is not, the error names bringChildCv and the
    // lookups for the remaining four never run.
    int id;
    missingId: {
      id = R.id.alertCv;
      AlertCV alertCv = ViewBindings.findChildViewById(rootView, id);
      if (alertCv == null) {
        break missingId;
      }

      id = R.id.bringChildCv;
      // bringChildCv and bringSpouseCv share the CheckBoxCV type but are resolved by separate ids,
      // so swapping the ids in the layout would swap the fields without any error.
      CheckBoxCV bringChildCv = ViewBindings.findChildViewById(rootView, id);
      if (bringChildCv == null) {
        break missingId;
      }

      id = R.id.bringSpouseCv;
      CheckBoxCV bringSpouseCv = ViewBindings.findChildViewById(rootView, id);
      if (bringSpouseCv == null) {
        break missingId;
      }

      id = R.id.maxRenterCv;
      TextViewCV maxRenterCv = ViewBindings.findChildViewById(rootView, id);
      if (maxRenterCv == null) {
        break missingId;
      }

      id = R.id.stepperCv;
      InputStepperCV stepperCv = ViewBindings.findChildViewById(rootView, id);
      if (stepperCv == null) {
        break missingId;
      }

      id = R.id.titleCv;
      TextViewCV titleCv = ViewBindings.findChildViewById(rootView, id);
      if (titleCv == null) {
        break missingId;
      }

      return new CvBookingRentSectionBinding(rootView, alertCv, bringChildCv, bringSpouseCv,
          maxRenterCv, stepperCv, titleCv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName maps the int id back to its readable resource name, so the message
    // identifies the view in the layout, not just a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CvBookingRentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so bind searches parent,
    // and the returned binding's getRoot is parent.
    inflater.inflate(R.layout.cv_booking_rent_section, parent);
    return bind(parent);
  }
}
