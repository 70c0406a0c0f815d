/*
 * Binds a small layout with a RelativeLayout root and one image and one text child. bind looks up
 * both children and throws, naming the id, as soon as one is absent.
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

public final class GridFacilitiesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGridFacility;

  @NonNull
  public final TextView tvGridFacility;

  /**
   * The root sits between the two children in this parameter list, unlike the field order, so
   * direct callers must follow this signature.
   */
  public GridFacilitiesBinding(@NonNull ImageView ivGridFacility,
      @NonNull RelativeLayout rootView, @NonNull TextView tvGridFacility) {
    this.rootView = rootView;
    this.ivGridFacility = ivGridFacility;
    this.tvGridFacility = tvGridFacility;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridFacilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridFacilitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attaching happens only through the explicit addView,
    // which needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.grid_facilities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridFacilitiesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivGridFacility;
      // The image is looked up before the text, so if both are missing the exception names
      // ivGridFacility.
      ImageView ivGridFacility = ViewBindings.findChildViewById(rootView, id);
      if (ivGridFacility == null) {
        break missingId;
      }

      id = R.id.tvGridFacility;
      TextView tvGridFacility = ViewBindings.findChildViewById(rootView, id);
      if (tvGridFacility == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after both lookups, so a missing child is reported before
      // a wrong root type is detected.
      return new GridFacilitiesBinding(ivGridFacility, (RelativeLayout) rootView, tvGridFacility);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
