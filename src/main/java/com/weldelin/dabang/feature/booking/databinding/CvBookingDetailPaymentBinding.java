/*
 * Binds the dpMethodCv and fullMethodCv payment views of a payment detail layout that is inflated
 * into a caller-supplied parent. inflate adds the layout to parent and binds parent, so the same
 * view serves as both container and root. bind requires both views and throws a
 * NullPointerException that names the first one missing.
 */
package com.weldelin.dabang.feature.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.booking.R;
import com.weldelin.dabang.feature.booking.ui.components.BookingDPSTCV;
import com.weldelin.dabang.feature.booking.ui.components.BookingFullPaymentCV;

public final class CvBookingDetailPaymentBinding implements ViewBinding {
  public final View rootView;

  @NonNull
  public final BookingDPSTCV dpMethodCv;

  @NonNull
  public final BookingFullPaymentCV fullMethodCv;

  public CvBookingDetailPaymentBinding(@NonNull View rootView,
      @NonNull BookingDPSTCV dpMethodCv, @NonNull BookingFullPaymentCV fullMethodCv) {
    this.rootView = rootView;
    this.dpMethodCv = dpMethodCv;
    this.fullMethodCv = fullMethodCv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvBookingDetailPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime null check, because @NonNull is not enforced; it fails fast before any inflation
    // happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cv_booking_detail_payment, parent);
    return bind(parent);
  }

  @NonNull
  public static CvBookingDetailPaymentBinding bind(@NonNull View rootView) {
    int id;
    // dpMethodCv is looked up first, so when both views are missing the error names dpMethodCv,
    // and fullMethodCv is named only when it alone is absent.
    missingId: {
      id = R.id.dpMethodCv;
      BookingDPSTCV dpMethodCv = ViewBindings.findChildViewById(rootView, id);
      if (dpMethodCv == null) {
        break missingId;
      }

      id = R.id.fullMethodCv;
      BookingFullPaymentCV fullMethodCv = ViewBindings.findChildViewById(rootView, id);
      if (fullMethodCv == null) {
        break missingId;
      }

      return new CvBookingDetailPaymentBinding(rootView, dpMethodCv, fullMethodCv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
