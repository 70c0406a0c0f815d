/*
 * Binds the full-photo screen's layout and exposes its close and send buttons, description input
 * and image view as non-null fields. The inflate overloads build the layout and pass its root to
 * bind. Bind checks four children in order and throws with the first missing id; the root must be
 * a ConstraintLayout for the final cast.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.dabang.views.TouchImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.dormelor.pay.R;

public final class ActivityFullPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextInputEditText photoDescriptionEditText;

  /**
   * The view with this id must be a TouchImageView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TouchImageView photoImageView;

  @NonNull
  public final ImageButton sendPhotoButton;

  public ActivityFullPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull TextInputEditText photoDescriptionEditText,
      @NonNull TouchImageView photoImageView, @NonNull ImageButton sendPhotoButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.photoDescriptionEditText = photoDescriptionEditText;
    this.photoImageView = photoImageView;
    this.sendPhotoButton = sendPhotoButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view joins the parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_full_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullPhotoBinding bind(@NonNull View rootView) {
    // After a break, id still holds the failed lookup. A layout that lacks only sendPhotoButton
    // reports that id even though the first three lookups succeeded.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.photoDescriptionEditText;
      TextInputEditText photoDescriptionEditText = ViewBindings.findChildViewById(rootView, id);
      if (photoDescriptionEditText == null) {
        break missingId;
      }

      id = R.id.photoImageView;
      TouchImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      id = R.id.sendPhotoButton;
      ImageButton sendPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (sendPhotoButton == null) {
        break missingId;
      }

      // This line is reached only when all four lookups returned a view.
      return new ActivityFullPhotoBinding((ConstraintLayout) rootView, closeButton,
          photoDescriptionEditText, photoImageView, sendPhotoButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
