/*
 * Binds the photo upload component: an add button (BasicIconCV), an add-photo LinearLayout, a
 * delete ImageView and a RoundedImageView for the picture, all inflated into a parent the caller
 * supplies. inflate attaches them to parent and binds parent, so rootView is the caller's
 * ViewGroup and each child is found once.
 */
package com.weldelin.dabang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ComponentUploadPhotoBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final BasicIconCV addPhotoButton;

  @NonNull
  public final LinearLayout addPhotoView;

  @NonNull
  public final ImageView deletePhotoImageView;

  @NonNull
  public final RoundedImageView uploadPhotoImageView;

  public ComponentUploadPhotoBinding(@NonNull View rootView,
      @NonNull BasicIconCV addPhotoButton, @NonNull LinearLayout addPhotoView,
      @NonNull ImageView deletePhotoImageView, @NonNull RoundedImageView uploadPhotoImageView) {
    this.rootView = rootView;
    this.addPhotoButton = addPhotoButton;
    this.addPhotoView = addPhotoView;
    this.deletePhotoImageView = deletePhotoImageView;
    this.uploadPhotoImageView = uploadPhotoImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused here with its name in the message, since the annotation does not do
    // this at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with parent as root attaches the views immediately, which lets bind search parent
    // for them.
    inflater.inflate(R.layout.component_upload_photo, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentUploadPhotoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Lookups go addPhotoButton, addPhotoView, deletePhotoImageView, uploadPhotoImageView. The
    // first one missing ends the search and becomes the id named in the exception.
    missingId: {
      id = R.id.addPhotoButton;
      BasicIconCV addPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoButton == null) {
        break missingId;
      }

      id = R.id.addPhotoView;
      LinearLayout addPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoView == null) {
        break missingId;
      }

      id = R.id.deletePhotoImageView;
      ImageView deletePhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (deletePhotoImageView == null) {
        break missingId;
      }

      id = R.id.uploadPhotoImageView;
      RoundedImageView uploadPhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotoImageView == null) {
        break missingId;
      }

      return new ComponentUploadPhotoBinding(rootView, addPhotoButton, addPhotoView,
          deletePhotoImageView, uploadPhotoImageView);
    }
    // The id is resolved to a resource name only on failure, so the success path makes no resource
    // lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
