/*
 * Binds the cv_booking_duration_section layout to two required views, an InputStepperCV and a
 * TextViewCV. inflate adds the layout to a caller-given parent and binds that parent. bind throws
 * a NullPointerException naming the first ID it cannot find.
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
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class CvBookingDurationSectionBinding implements ViewBinding {
  @NonNull
  public final InputStepperCV stepperCv;

  @NonNull
  public final TextViewCV titleCv;

  public final View rootView;

  public CvBookingDurationSectionBinding(@NonNull View rootView, @NonNull InputStepperCV stepperCv,
      @NonNull TextViewCV titleCv) {
    this.rootView = rootView;
    this.stepperCv = stepperCv;
    this.titleCv = titleCv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvBookingDurationSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null parent at run time; this check does.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into parent attaches the views to it, so getRoot later returns parent itself.
    inflater.inflate(R.layout.cv_booking_duration_section, parent);
    return bind(parent);
  }

  @NonNull
  public static CvBookingDurationSectionBinding bind(@NonNull View rootView) {
    int id;
    // stepperCv is checked before titleCv, so if both are missing the message names stepperCv.
    missingId: {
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

      return new CvBookingDurationSectionBinding(rootView, stepperCv, titleCv);
    }
    // The local id still holds the failed lookup's ID, which is turned into its resource name
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
