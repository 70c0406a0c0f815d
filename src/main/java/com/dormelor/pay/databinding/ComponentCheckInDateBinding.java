/*
 * Gives typed access to the four child views of the check-in date layout: an alert, a date text, a
 * divider and a title. inflate adds the layout's views straight into a caller's parent and then
 * hands that parent to bind, so the parent itself becomes the root. bind looks each child up by id
 * in a fixed order and either builds the binding or throws, naming the first id it could not find.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.alert.AlertCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;
import com.dormelor.pay.R;

public final class ComponentCheckInDateBinding implements ViewBinding {
  public final View rootView;

  @NonNull
  public final AlertCV alertInformationCV;

  @NonNull
  public final TextViewCV dateCheckInCV;

  @NonNull
  public final DividerCV dividerCheckIn;

  @NonNull
  public final TextViewCV titleCheckInCV;

  public ComponentCheckInDateBinding(@NonNull View rootView, @NonNull AlertCV alertInformationCV,
      @NonNull TextViewCV dateCheckInCV, @NonNull DividerCV dividerCheckIn,
      @NonNull TextViewCV titleCheckInCV) {
    this.rootView = rootView;
    this.alertInformationCV = alertInformationCV;
    this.dateCheckInCV = dateCheckInCV;
    this.dividerCheckIn = dividerCheckIn;
    this.titleCheckInCV = titleCheckInCV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentCheckInDateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null parent makes the inflater attach the new views to it, so the binding's
    // root is the parent, not a freshly inflated view.
    inflater.inflate(R.layout.component_check_in_date, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentCheckInDateBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.alertInformationCV;
      // The found view is cast to AlertCV on assignment, so a view of another class under this id
      // throws ClassCastException here rather than being reported missing.
      AlertCV alertInformationCV = ViewBindings.findChildViewById(rootView, id);
      if (alertInformationCV == null) {
        break missingId;
      }

      id = R.id.dateCheckInCV;
      TextViewCV dateCheckInCV = ViewBindings.findChildViewById(rootView, id);
      if (dateCheckInCV == null) {
        break missingId;
      }

      id = R.id.dividerCheckIn;
      DividerCV dividerCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (dividerCheckIn == null) {
        break missingId;
      }

      id = R.id.titleCheckInCV;
      TextViewCV titleCheckInCV = ViewBindings.findChildViewById(rootView, id);
      if (titleCheckInCV == null) {
        break missingId;
      }

      return new ComponentCheckInDateBinding(rootView, alertInformationCV,
          dateCheckInCV, dividerCheckIn, titleCheckInCV);
    }
    // id still holds the last id checked, the one that came back null; for example, if only
    // dateCheckInCV is absent, the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
