/*
 * Exposes the views of a photo uploader layout as typed fields: a title, an action text, an
 * add-photo area with its button, an uploaded-photo image with a delete image, a loading indicator
 * and a Barrier. inflate inflates the layout into the caller's parent and then runs bind on that
 * parent, so the parent doubles as the binding's root. bind resolves all eight views in a fixed
 * order. If any is absent, it throws a NullPointerException naming the first missing id, so a
 * partly bound object is never returned.
 */
package com.weldelin.dabang.feature.bookingstaysetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.feature.bookingstaysetting.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CvBssUploadPhotoBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView actionTextView;

  @NonNull
  public final BasicIconCV addPhotoButton;

  @NonNull
  public final LinearLayout addPhotoView;

  /**
   * deletePhotoImageView and uploadPhotoImageView share the RoundedImageView type, so swapping
   * them at a call site still compiles; the constructor and bind both keep the order delete, then
   * loading, then upload.
   */
  @NonNull
  public final RoundedImageView deletePhotoImageView;

  @NonNull
  public final LoadingView uploadLoading;

  @NonNull
  public final RoundedImageView uploadPhotoImageView;

  /**
   * A Barrier is a ConstraintLayout helper that positions itself at the edge of the views it
   * references; it shows no content but is bound like the other views and must be present for bind
   * to succeed.
   */
  @NonNull
  public final Barrier uploaderBarrier;

  @NonNull
  public final TextView uploaderTitleTextView;

  /**
   * Arguments follow the field order, and bind passes them in that same order.
   */
  public CvBssUploadPhotoBinding(@NonNull View rootView, @NonNull TextView actionTextView,
      @NonNull BasicIconCV addPhotoButton, @NonNull LinearLayout addPhotoView,
      @NonNull RoundedImageView deletePhotoImageView, @NonNull LoadingView uploadLoading,
      @NonNull RoundedImageView uploadPhotoImageView, @NonNull Barrier uploaderBarrier,
      @NonNull TextView uploaderTitleTextView) {
    this.rootView = rootView;
    this.actionTextView = actionTextView;
    this.addPhotoButton = addPhotoButton;
    this.addPhotoView = addPhotoView;
    this.deletePhotoImageView = deletePhotoImageView;
    this.uploadLoading = uploadLoading;
    this.uploadPhotoImageView = uploadPhotoImageView;
    this.uploaderBarrier = uploaderBarrier;
    this.uploaderTitleTextView = uploaderTitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvBssUploadPhotoBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    // Every lookup must succeed. The block exits to the throw on the first null: with addPhotoView
    // absent, for example, id still equals R.id.addPhotoView, so that name is reported and the
    // five views after it are never looked up.
    missingId: {
      id = R.id.actionTextView;
      TextView actionTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
        break missingId;
      }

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
      RoundedImageView deletePhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (deletePhotoImageView == null) {
        break missingId;
      }

      id = R.id.uploadLoading;
      LoadingView uploadLoading = ViewBindings.findChildViewById(rootView, id);
      if (uploadLoading == null) {
        break missingId;
      }

      id = R.id.uploadPhotoImageView;
      RoundedImageView uploadPhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotoImageView == null) {
        break missingId;
      }

      id = R.id.uploaderBarrier;
      Barrier uploaderBarrier = ViewBindings.findChildViewById(rootView, id);
      if (uploaderBarrier == null) {
        break missingId;
      }

      id = R.id.uploaderTitleTextView;
      TextView uploaderTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (uploaderTitleTextView == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null, so every @NonNull field of the new
      // binding is filled.
      return new CvBssUploadPhotoBinding(rootView, actionTextView, addPhotoButton, addPhotoView,
          deletePhotoImageView, uploadLoading, uploadPhotoImageView, uploaderBarrier,
          uploaderTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CvBssUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is inflated into it and then searched by bind; a null
    // parent throws with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cv_bss_upload_photo, parent);
    return bind(parent);
  }
}
