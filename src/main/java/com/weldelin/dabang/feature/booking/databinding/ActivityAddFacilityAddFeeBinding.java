/*
 * Wraps the add-fee screen's views in one object with typed final fields: a navigation bar, a
 * divider, a list and a confirm button. Either inflate overload builds the layout and passes its
 * root to bind, and bind can also be called on a root inflated elsewhere. bind looks up each
 * required child by id, then either builds the binding or throws. A returned binding therefore
 * never holds a null field.
 */
package com.weldelin.dabang.feature.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.booking.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV;

/**
 * Binding class untuk layout activity_add_facility_add_fee.
 *
 * <h3>Views di dalam layout ini:</h3>
 * <ul>
 *   <li>confirmFacilityAddFeeButtonCV</li>
 *   <li>dividerAddFeeCV</li>
 *   <li>facilityAddFeeRV</li>
 *   <li>navbarFacilityAddFeeCV</li>
 * </ul>
 */
public final class ActivityAddFacilityAddFeeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ButtonCV confirmFacilityAddFeeButtonCV;

  @NonNull
  public final DividerCV dividerAddFeeCV;

  @NonNull
  public final RecyclerView facilityAddFeeRV;

  @NonNull
  public final TitleNavBarCV navbarFacilityAddFeeCV;

  /**
   * Stores the views as given without checking them; bind is the path that supplies four non-null
   * looked-up children.
   */
  public ActivityAddFacilityAddFeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCV confirmFacilityAddFeeButtonCV, @NonNull DividerCV dividerAddFeeCV,
      @NonNull RecyclerView facilityAddFeeRV, @NonNull TitleNavBarCV navbarFacilityAddFeeCV) {
    this.rootView = rootView;
    this.confirmFacilityAddFeeButtonCV = confirmFacilityAddFeeButtonCV;
    this.dividerAddFeeCV = dividerAddFeeCV;
    this.facilityAddFeeRV = facilityAddFeeRV;
    this.navbarFacilityAddFeeCV = navbarFacilityAddFeeCV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityAddFacilityAddFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFacilityAddFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while false keeps it from
    // attaching; attaching happens just below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.activity_add_facility_add_fee, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFacilityAddFeeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Each lookup searches the subtrees under rootView's direct children, not rootView itself; a
    // rootView that is not a ViewGroup makes the first lookup return null and fail.
    missingId: {
      id = R.id.confirmFacilityAddFeeButtonCV;
      ButtonCV confirmFacilityAddFeeButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (confirmFacilityAddFeeButtonCV == null) {
        break missingId;
      }

      id = R.id.dividerAddFeeCV;
      DividerCV dividerAddFeeCV = ViewBindings.findChildViewById(rootView, id);
      if (dividerAddFeeCV == null) {
        break missingId;
      }

      id = R.id.facilityAddFeeRV;
      RecyclerView facilityAddFeeRV = ViewBindings.findChildViewById(rootView, id);
      if (facilityAddFeeRV == null) {
        break missingId;
      }

      id = R.id.navbarFacilityAddFeeCV;
      TitleNavBarCV navbarFacilityAddFeeCV = ViewBindings.findChildViewById(rootView, id);
      if (navbarFacilityAddFeeCV == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-view error, if the layout root is not
      // a ConstraintLayout.
      return new ActivityAddFacilityAddFeeBinding((ConstraintLayout) rootView,
          confirmFacilityAddFeeButtonCV, dividerAddFeeCV, facilityAddFeeRV, navbarFacilityAddFeeCV);
    }
    // Reached only through a break, with id still holding the first failed lookup; with both
    // dividerAddFeeCV and facilityAddFeeRV absent, the message names only dividerAddFeeCV, in the
    // package:id/dividerAddFeeCV form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
