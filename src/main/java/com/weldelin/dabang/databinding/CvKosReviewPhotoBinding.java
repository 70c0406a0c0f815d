/*
 * Binds the single RoundedImageView of the cv_kos_review_photo layout. inflate attaches the layout
 * to the given parent and binds that parent; bind throws a NullPointerException naming
 * photoImageView if that view is not found among the root's children.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CvKosReviewPhotoBinding implements ViewBinding {

  /**
   * After inflate this is the caller's parent, not a view created from the layout.
   */
  public final View rootView;

  @NonNull
  public final RoundedImageView photoImageView;

  public CvKosReviewPhotoBinding(@NonNull View rootView,
      @NonNull RoundedImageView photoImageView) {
    this.rootView = rootView;
    this.photoImageView = photoImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvKosReviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated view to parent, where bind then finds it.
    inflater.inflate(R.layout.cv_kos_review_photo, parent);
    return bind(parent);
  }

  @NonNull
  public static CvKosReviewPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.photoImageView;
      RoundedImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      return new CvKosReviewPhotoBinding(rootView, photoImageView);
    }
    // With only one lookup, id here is always R.id.photoImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
