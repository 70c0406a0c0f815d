/*
 * Inflates the select photo layout and binds its ConstraintLayout root, a drag indicator image,
 * two LinearLayoutCompat containers named for camera and gallery, and a title text view. The
 * inflate overloads produce a root and pass it to bind. bind resolves the four children in order
 * and either returns a fully populated binding or throws.
 */
package com.weldelin.dabang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.R;

public final class CvSelectPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDragIndicator;

  @NonNull
  public final LinearLayoutCompat photoViaCameraView;

  @NonNull
  public final LinearLayoutCompat photoViaGalleryView;

  @NonNull
  public final TextView titleSelectPhotoTextView;

  public CvSelectPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDragIndicator, @NonNull LinearLayoutCompat photoViaCameraView,
      @NonNull LinearLayoutCompat photoViaGalleryView,
      @NonNull TextView titleSelectPhotoTextView) {
    this.rootView = rootView;
    this.ivDragIndicator = ivDragIndicator;
    this.photoViaCameraView = photoViaCameraView;
    this.photoViaGalleryView = photoViaGalleryView;
    this.titleSelectPhotoTextView = titleSelectPhotoTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate with a null parent; the root is returned without being attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the attachToParent flag alone decides; a
    // non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.cv_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvSelectPhotoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as an early exit: any null lookup breaks here with id still set to
    // the view being sought.
    missingId: {
      id = R.id.ivDragIndicator;
      ImageView ivDragIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivDragIndicator == null) {
        break missingId;
      }

      id = R.id.photoViaCameraView;
      LinearLayoutCompat photoViaCameraView = ViewBindings.findChildViewById(rootView, id);
      if (photoViaCameraView == null) {
        break missingId;
      }

      id = R.id.photoViaGalleryView;
      LinearLayoutCompat photoViaGalleryView = ViewBindings.findChildViewById(rootView, id);
      if (photoViaGalleryView == null) {
        break missingId;
      }

      id = R.id.titleSelectPhotoTextView;
      TextView titleSelectPhotoTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleSelectPhotoTextView == null) {
        break missingId;
      }

      // This is reached only after all four lookups succeed; the cast needs the layout root to be
      // a ConstraintLayout.
      return new CvSelectPhotoBinding((ConstraintLayout) rootView, ivDragIndicator,
          photoViaCameraView, photoViaGalleryView, titleSelectPhotoTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException carrying the resource name, so callers see
    // which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
