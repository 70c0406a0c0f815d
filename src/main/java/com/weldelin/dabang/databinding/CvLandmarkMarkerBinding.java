/*
 * Binds the views of the cv_landmark_marker layout to typed fields, so callers can reach its two
 * image views without repeated lookups. Both inflate overloads inflate the layout detached, add it
 * to a parent only when asked, and pass the root to bind. bind looks up each required child by id
 * and either builds the binding or throws with the first id it could not find.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class CvLandmarkMarkerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView landmarkImageView;

  @NonNull
  public final ImageView landmarkMarkerImageView;

  public CvLandmarkMarkerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView landmarkImageView, @NonNull ImageView landmarkMarkerImageView) {
    this.rootView = rootView;
    this.landmarkImageView = landmarkImageView;
    this.landmarkMarkerImageView = landmarkMarkerImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvLandmarkMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvLandmarkMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated view itself rather than the parent,
    // which is the view that bind must receive.
    View root = inflater.inflate(R.layout.cv_landmark_marker, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvLandmarkMarkerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that was missing.
      // For example, if only landmarkMarkerImageView is absent, the message names that id.
      id = R.id.landmarkImageView;
      ImageView landmarkImageView = ViewBindings.findChildViewById(rootView, id);
      if (landmarkImageView == null) {
        break missingId;
      }

      id = R.id.landmarkMarkerImageView;
      ImageView landmarkMarkerImageView = ViewBindings.findChildViewById(rootView, id);
      if (landmarkMarkerImageView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new CvLandmarkMarkerBinding((FrameLayout) rootView, landmarkImageView,
          landmarkMarkerImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
