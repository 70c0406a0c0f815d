/*
 * Gives typed access to the two views of the booking facility layout, whose root is a
 * LinearLayout. inflate builds R.layout.activity_booking_facility and passes its root to bind,
 * which finds the toolbar and the recycler view by ID. A binding is returned only when both are
 * found; otherwise bind throws and names the one that is missing.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView;

public final class ActivityBookingFacilityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolbarView bookingFacilityToolbarView;

  @NonNull
  public final RecyclerView facilityRecyclerView;

  /**
   * Stores the references as given; bind is the path that ensures they are non-null.
   */
  public ActivityBookingFacilityBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarView bookingFacilityToolbarView,
      @NonNull RecyclerView facilityRecyclerView) {
    this.rootView = rootView;
    this.bookingFacilityToolbarView = bookingFacilityToolbarView;
    this.facilityRecyclerView = facilityRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, which bind searches,
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_booking_facility, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingFacilityBinding bind(@NonNull View rootView) {
    int id;
    // The toolbar is checked first, so if both views are absent the toolbar's ID is the one
    // reported.
    missingId: {
      id = R.id.bookingFacilityToolbarView;
      ToolbarView bookingFacilityToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (bookingFacilityToolbarView == null) {
        break missingId;
      }

      id = R.id.facilityRecyclerView;
      RecyclerView facilityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (facilityRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityBookingFacilityBinding((LinearLayout) rootView, bookingFacilityToolbarView,
          facilityRecyclerView);
    }
    // Resolves the failed numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
