/*
 * Binds the booking progress layout, whose root is itself a RecyclerView. bind casts the root view
 * and stores it twice, as rootView and as bookingRv, so both fields refer to the same list.
 */
package com.weldelin.dabang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.weldelin.dabang.core.R;

public final class CvBookingProgressBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView bookingRv;

  public CvBookingProgressBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView bookingRv) {
    this.rootView = rootView;
    this.bookingRv = bookingRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CvBookingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the list is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvBookingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws from addView. Otherwise the view is added
    // after inflating with parent's layout params.
    View root = inflater.inflate(R.layout.cv_booking_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvBookingProgressBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView bookingRv = (RecyclerView) rootView;

    return new CvBookingProgressBinding((RecyclerView) rootView, bookingRv);
  }
}
