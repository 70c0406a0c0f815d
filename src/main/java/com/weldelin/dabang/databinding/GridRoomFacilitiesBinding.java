/*
 * Wraps a view tree inflated from the grid_room_facilities layout, keeping its RelativeLayout
 * root, an ImageView and a TextView as final fields. Both inflate overloads build the tree and
 * hand its root to bind. bind looks each child up by ID below that root, then either constructs
 * the binding or throws an exception naming the first view it could not find.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class GridRoomFacilitiesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView roomFacilityImageView;

  @NonNull
  public final TextView roomFacilityTextView;

  /**
   * The parameter order differs from the field order: the image view comes first and the root
   * second. Callers must follow this signature rather than the field list, as bind does.
   */
  public GridRoomFacilitiesBinding(@NonNull ImageView roomFacilityImageView,
      @NonNull RelativeLayout rootView, @NonNull TextView roomFacilityTextView) {
    this.rootView = rootView;
    this.roomFacilityImageView = roomFacilityImageView;
    this.roomFacilityTextView = roomFacilityTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridRoomFacilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridRoomFacilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply layout params, while attaching stays a separate step. That
    // way root is always the layout's own top view, which bind needs. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.grid_room_facilities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridRoomFacilitiesBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.roomFacilityImageView;
      ImageView roomFacilityImageView = ViewBindings.findChildViewById(rootView, id);
      if (roomFacilityImageView == null) {
        break missingId;
      }

      id = R.id.roomFacilityTextView;
      TextView roomFacilityTextView = ViewBindings.findChildViewById(rootView, id);
      if (roomFacilityTextView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so any root view that is not a RelativeLayout fails here
      // with ClassCastException.
      return new GridRoomFacilitiesBinding(roomFacilityImageView, (RelativeLayout) rootView,
          roomFacilityTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
