/*
 * Wraps the item_facility_filter layout, a ConstraintLayout root with an image view and a text
 * view found by id. Both inflate overloads delegate to bind. bind performs the lookups and throws
 * a NullPointerException naming the first missing id; otherwise it returns a binding whose
 * rootView and facilityView are the same root object.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ItemFacilityFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView facilityImageView;

  @NonNull
  public final TextView facilityTextView;

  @NonNull
  public final ConstraintLayout facilityView;

  /**
   * The parameter order differs from the field order: the two children come first and the root
   * third, so callers must pass rootView in the third position.
   */
  public ItemFacilityFilterBinding(@NonNull ImageView facilityImageView,
      @NonNull TextView facilityTextView, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout facilityView) {
    this.rootView = rootView;
    this.facilityImageView = facilityImageView;
    this.facilityTextView = facilityTextView;
    this.facilityView = facilityView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFacilityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFacilityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a true attachToParent with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_facility_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFacilityFilterBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.facilityImageView;
      ImageView facilityImageView = ViewBindings.findChildViewById(rootView, id);
      if (facilityImageView == null) {
        break missingId;
      }

      id = R.id.facilityTextView;
      TextView facilityTextView = ViewBindings.findChildViewById(rootView, id);
      if (facilityTextView == null) {
        break missingId;
      }

      // facilityView needs no lookup because it is the root itself. The cast throws
      // ClassCastException for any root that is not a ConstraintLayout, but only after both
      // children were found.
      ConstraintLayout facilityView = (ConstraintLayout) rootView;

      return new ItemFacilityFilterBinding(facilityImageView, facilityTextView,
          (ConstraintLayout) rootView, facilityView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
