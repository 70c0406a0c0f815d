/*
 * Binds the fragment_photo_facility layout, whose RelativeLayout root holds one required
 * TouchImageView. inflate creates the views unattached, optionally adds the root to a parent, and
 * then calls bind. bind finds the image view by ID or throws a NullPointerException naming it.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.dabang.views.TouchImageView;

public final class FragmentPhotoFacilityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TouchImageView photoPropertyImageView;

  public FragmentPhotoFacilityBinding(@NonNull RelativeLayout rootView,
      @NonNull TouchImageView photoPropertyImageView) {
    this.rootView = rootView;
    this.photoPropertyImageView = photoPropertyImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_photo_facility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoFacilityBinding bind(@NonNull View rootView) {
    // Holds the ID being searched so the error after the block can name it.
    int id;
    missingId: {
      id = R.id.photoPropertyImageView;
      // The lookup searches only below the root and casts to TouchImageView, so another view class
      // under this ID throws ClassCastException.
      TouchImageView photoPropertyImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoPropertyImageView == null) {
        break missingId;
      }

      // Reached only when the image view was found; the root must be a RelativeLayout for this
      // cast to pass.
      return new FragmentPhotoFacilityBinding((RelativeLayout) rootView, photoPropertyImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
