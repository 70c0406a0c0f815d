/*
 * Binds the activity_photo_preview layout to typed view references. inflate builds the view tree,
 * bind looks up the required image view and wraps it with the root in an immutable holder, and
 * getRoot hands the root back to the caller that sets the content. If a required view is missing,
 * bind throws instead of returning a partial binding.
 */
package com.weldelin.dabang.feature.managecontract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.managecontract.R;

public final class ActivityPhotoPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same ConstraintLayout object as rootView, because bind casts the root itself into
   * this field instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout parentImageLayout;

  @NonNull
  public final AppCompatImageView photoImageView;

  public ActivityPhotoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout parentImageLayout, @NonNull AppCompatImageView photoImageView) {
    this.rootView = rootView;
    this.parentImageLayout = parentImageLayout;
    this.photoImageView = photoImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters. Attaching is
    // done by hand on the next line, which means passing attachToParent as true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout parentImageLayout = (ConstraintLayout) rootView;

      id = R.id.photoImageView;
      AppCompatImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      return new ActivityPhotoPreviewBinding((ConstraintLayout) rootView, parentImageLayout,
          photoImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
