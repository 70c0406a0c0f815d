/*
 * Binds the view_facility_booking layout, a LinearLayout with a facility name text and a
 * RecyclerView. inflate builds the tree, and bind looks up both children by id, the recycler
 * first. If one is absent, bind throws a NullPointerException with the resource name of the first
 * one missing.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ViewFacilityBookingBinding implements ViewBinding {
  /**
   * Root given to bind, cast to LinearLayout, and returned by getRoot.
   */
  public final LinearLayout rootLinearLayout;

  @NonNull
  public final RecyclerView detailFacilityRecyclerView;

  @NonNull
  public final TextView facilityNameTextView;

  public ViewFacilityBookingBinding(LinearLayout rootLinearLayout,
      RecyclerView detailFacilityRecyclerView, TextView facilityNameTextView) {
    this.rootLinearLayout = rootLinearLayout;
    this.detailFacilityRecyclerView = detailFacilityRecyclerView;
    this.facilityNameTextView = facilityNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLinearLayout;
  }

  @NonNull
  public static ViewFacilityBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only, and the separate attach below requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_facility_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFacilityBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFacilityBookingBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // detailFacilityRecyclerView is checked first, so if both children are absent, only its id
      // is reported.
      id = R.id.detailFacilityRecyclerView;
      RecyclerView detailFacilityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailFacilityRecyclerView == null) {
        break missingId;
      }

      id = R.id.facilityNameTextView;
      TextView facilityNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (facilityNameTextView == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after both lookups succeed and throws
      // ClassCastException for any other root type.
      return new ViewFacilityBookingBinding((LinearLayout) rootView, detailFacilityRecyclerView,
          facilityNameTextView);
    }
    // id holds whichever lookup broke out, so the message ends in id/detailFacilityRecyclerView or
    // id/facilityNameTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
