/*
 * Binds the six views of the booking-method section layout to typed fields. inflate attaches the
 * layout to the given parent and then binds that parent. bind resolves each id in order and
 * constructs the binding only when all six are found. The first missing id stops the lookups and
 * is reported by its resource name.
 */
package com.weldelin.dabang.feature.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.booking.R;
import com.weldelin.dabang.lib.ui.component.text.LinkCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

/**
 * Bean class for inflating layout cv_booking_method_section.xml.
 */
public final class CvBookingMethodSectionBinding implements ViewBinding {
  public final View rootView;

  @NonNull
  public final TextViewCV descriptionCv;

  /**
   * editCv is a LinkCV, unlike the other five fields, so bind requires that class at this id.
   */
  @NonNull
  public final LinkCV editCv;

  @NonNull
  public final TextViewCV nameCv;

  @NonNull
  public final TextViewCV subtitleCv;

  @NonNull
  public final TextViewCV titleCv;

  @NonNull
  public final TextViewCV valueCv;

  /**
   * No checks here; bind guarantees that every argument is non-null.
   */
  public CvBookingMethodSectionBinding(@NonNull View rootView, @NonNull TextViewCV descriptionCv,
      @NonNull LinkCV editCv, @NonNull TextViewCV nameCv, @NonNull TextViewCV subtitleCv,
      @NonNull TextViewCV titleCv, @NonNull TextViewCV valueCv) {
    this.rootView = rootView;
    this.descriptionCv = descriptionCv;
    this.editCv = editCv;
    this.nameCv = nameCv;
    this.subtitleCv = subtitleCv;
    this.titleCv = titleCv;
    this.valueCv = valueCv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvBookingMethodSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // After this call the section's views live inside parent, and parent becomes the binding's
    // root.
    inflater.inflate(R.layout.cv_booking_method_section, parent);
    return bind(parent);
  }

  @NonNull
  public static CvBookingMethodSectionBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the return to the error path; id keeps the failed id for the
    // message.
    missingId: {
      id = R.id.descriptionCv;
      TextViewCV descriptionCv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCv == null) {
        break missingId;
      }

      id = R.id.editCv;
      LinkCV editCv = ViewBindings.findChildViewById(rootView, id);
      if (editCv == null) {
        break missingId;
      }

      id = R.id.nameCv;
      TextViewCV nameCv = ViewBindings.findChildViewById(rootView, id);
      if (nameCv == null) {
        break missingId;
      }

      id = R.id.subtitleCv;
      TextViewCV subtitleCv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleCv == null) {
        break missingId;
      }

      id = R.id.titleCv;
      TextViewCV titleCv = ViewBindings.findChildViewById(rootView, id);
      if (titleCv == null) {
        break missingId;
      }

      id = R.id.valueCv;
      TextViewCV valueCv = ViewBindings.findChildViewById(rootView, id);
      if (valueCv == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded.
      return new CvBookingMethodSectionBinding(rootView, descriptionCv, editCv, nameCv, subtitleCv,
          titleCv, valueCv);
    }
    // Only the first missing view in lookup order is named; views after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
