/*
 * Gives typed access to the twelve child views of an uploader widget: three container layouts,
 * three BasicIconCV icons, one image, four text views and a linear progress indicator. inflate
 * adds the layout's views straight into the caller's parent and calls bind on that parent, so the
 * parent is the root that the binding reports. bind looks up the children one at a time in a fixed
 * order and builds the binding only when all twelve are found. Callers then reach each view
 * through its field instead of repeating lookups.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Every field is set once at construction and marked NonNull, so none needs a null check after
 * bind returns.
 */
public final class CvUploaderBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout clUploadState;

  @NonNull
  public final FrameLayout flFilledState;

  @NonNull
  public final BasicIconCV iconUploadDefault;

  @NonNull
  public final BasicIconCV ivRemoveImage;

  @NonNull
  public final BasicIconCV ivRetry;

  @NonNull
  public final ImageView ivUploadImage;

  @NonNull
  public final TextView labelProgress;

  @NonNull
  public final LinearLayout llDefaultState;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView subtitleUpload;

  @NonNull
  public final TextView titleUpload;

  @NonNull
  public final TextView tvFileName;

  /**
   * The constructor does no lookups or checks, so building the binding by hand skips bind's
   * missing-view test. Argument order must match the parameter list exactly, because several
   * parameters share the types TextView and BasicIconCV and a swap would still compile.
   */
  public CvUploaderBinding(@NonNull View rootView, @NonNull ConstraintLayout clUploadState,
      @NonNull FrameLayout flFilledState, @NonNull BasicIconCV iconUploadDefault,
      @NonNull BasicIconCV ivRemoveImage, @NonNull BasicIconCV ivRetry,
      @NonNull ImageView ivUploadImage, @NonNull TextView labelProgress,
      @NonNull LinearLayout llDefaultState, @NonNull LinearProgressIndicator progressBar,
      @NonNull TextView subtitleUpload, @NonNull TextView titleUpload, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.clUploadState = clUploadState;
    this.flFilledState = flFilledState;
    this.iconUploadDefault = iconUploadDefault;
    this.ivRemoveImage = ivRemoveImage;
    this.ivRetry = ivRetry;
    this.ivUploadImage = ivUploadImage;
    this.labelProgress = labelProgress;
    this.llDefaultState = llDefaultState;
    this.progressBar = progressBar;
    this.subtitleUpload = subtitleUpload;
    this.titleUpload = titleUpload;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvUploaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    // Lookups run in field order and stop at the first absent view. If both ivRetry and tvFileName
    // were missing, the exception would name only ivRetry.
    missingId: {
      id = R.id.clUploadState;
      ConstraintLayout clUploadState = ViewBindings.findChildViewById(rootView, id);
      if (clUploadState == null) {
        break missingId;
      }

      id = R.id.flFilledState;
      FrameLayout flFilledState = ViewBindings.findChildViewById(rootView, id);
      if (flFilledState == null) {
        break missingId;
      }

      id = R.id.iconUploadDefault;
      BasicIconCV iconUploadDefault = ViewBindings.findChildViewById(rootView, id);
      if (iconUploadDefault == null) {
        break missingId;
      }

      id = R.id.ivRemoveImage;
      BasicIconCV ivRemoveImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveImage == null) {
        break missingId;
      }

      id = R.id.ivRetry;
      BasicIconCV ivRetry = ViewBindings.findChildViewById(rootView, id);
      if (ivRetry == null) {
        break missingId;
      }

      id = R.id.ivUploadImage;
      ImageView ivUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadImage == null) {
        break missingId;
      }

      id = R.id.labelProgress;
      TextView labelProgress = ViewBindings.findChildViewById(rootView, id);
      if (labelProgress == null) {
        break missingId;
      }

      id = R.id.llDefaultState;
      LinearLayout llDefaultState = ViewBindings.findChildViewById(rootView, id);
      if (llDefaultState == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subtitleUpload;
      TextView subtitleUpload = ViewBindings.findChildViewById(rootView, id);
      if (subtitleUpload == null) {
        break missingId;
      }

      id = R.id.titleUpload;
      TextView titleUpload = ViewBindings.findChildViewById(rootView, id);
      if (titleUpload == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      return new CvUploaderBinding(rootView, clUploadState, flFilledState, iconUploadDefault,
          ivRemoveImage, ivRetry, ivUploadImage, labelProgress, llDefaultState, progressBar,
          subtitleUpload, titleUpload, tvFileName);
    }
    // getResourceName returns the package:type/entry form, for example one ending in
    // id/tvFileName, so the message points to the exact id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CvUploaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null, because the inflated views are attached to it and it becomes the
    // root passed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this overload attaches the views, so its return value is not needed
    // and bind is given parent.
    inflater.inflate(R.layout.cv_uploader, parent);
    return bind(parent);
  }
}
