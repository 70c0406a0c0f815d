/*
 * Binds the cv_booking_radio_price layout's radio button and four text components so callers can
 * fill in one selectable price row. inflate adds the layout's views directly into a required
 * parent and binds against that parent, making the parent the root. bind looks up each child by ID
 * in a fixed order and throws naming the first one missing.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class CvBookingRadioPriceBinding implements ViewBinding {
  /**
   * After inflate this is the parent passed in, not a view created from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextViewCV descriptionCv;

  @NonNull
  public final TextViewCV displayPriceCv;

  @NonNull
  public final TextViewCV normalPriceCv;

  @NonNull
  public final AppCompatRadioButton radioCv;

  @NonNull
  public final TextViewCV titleCv;

  public CvBookingRadioPriceBinding(@NonNull View rootView, @NonNull TextViewCV descriptionCv,
      @NonNull TextViewCV displayPriceCv, @NonNull TextViewCV normalPriceCv,
      @NonNull AppCompatRadioButton radioCv, @NonNull TextViewCV titleCv) {
    this.rootView = rootView;
    this.descriptionCv = descriptionCv;
    this.displayPriceCv = displayPriceCv;
    this.normalPriceCv = normalPriceCv;
    this.radioCv = radioCv;
    this.titleCv = titleCv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvBookingRadioPriceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is rejected explicitly before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root makes LayoutInflater attach the inflated children to parent, which is why
    // bind is given parent below.
    inflater.inflate(R.layout.cv_booking_radio_price, parent);
    return bind(parent);
  }

  @NonNull
  public static CvBookingRadioPriceBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can name the view that was not found.
    int id;
    missingId: {
      id = R.id.descriptionCv;
      TextViewCV descriptionCv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCv == null) {
        break missingId;
      }

      id = R.id.displayPriceCv;
      TextViewCV displayPriceCv = ViewBindings.findChildViewById(rootView, id);
      if (displayPriceCv == null) {
        break missingId;
      }

      id = R.id.normalPriceCv;
      TextViewCV normalPriceCv = ViewBindings.findChildViewById(rootView, id);
      if (normalPriceCv == null) {
        break missingId;
      }

      id = R.id.radioCv;
      // Cast to AppCompatRadioButton on assignment, so a view of another class with this ID fails
      // with ClassCastException instead of the missing-ID error.
      AppCompatRadioButton radioCv = ViewBindings.findChildViewById(rootView, id);
      if (radioCv == null) {
        break missingId;
      }

      id = R.id.titleCv;
      TextViewCV titleCv = ViewBindings.findChildViewById(rootView, id);
      if (titleCv == null) {
        break missingId;
      }

      return new CvBookingRadioPriceBinding(rootView, descriptionCv, displayPriceCv, normalPriceCv,
          radioCv, titleCv);
    }
    // Converts the numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
