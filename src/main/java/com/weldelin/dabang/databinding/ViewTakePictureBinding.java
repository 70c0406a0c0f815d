/*
 * Binds the take-picture layout. inflate builds view_take_picture and hands the ConstraintLayout
 * root to bind, which finds twelve required children by id: a CameraView, two Guidelines, seven
 * image views, and a title and a message text view. bind calls the constructor only when every
 * lookup succeeds, so each field of a binding it returns refers to a view in that layout. A
 * missing child stops bind with an exception naming its id.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

import io.fotoapparat.view.CameraView;

public final class ViewTakePictureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Guidelines are looked up like any other child, so removing one from the layout makes bind fail
   * even though it only positions other views.
   */
  @NonNull
  public final Guideline cameraGuideline;

  /**
   * The CameraView comes from the io.fotoapparat.view package and is bound like any other child;
   * this binding never starts or stops it.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final AppCompatImageView flashImageView;

  @NonNull
  public final AppCompatImageView framePhotoView;

  @NonNull
  public final AppCompatTextView messageTextView;

  @NonNull
  public final AppCompatImageView resultPictureImageView;

  @NonNull
  public final AppCompatImageView retakeImageView;

  @NonNull
  public final AppCompatImageView saveImageView;

  @NonNull
  public final AppCompatImageView takePictureImageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Parameters follow the alphabetical order of the id names. Many share the AppCompatImageView
   * type, so a swapped argument still compiles and binds the wrong view to a field.
   */
  public ViewTakePictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline cameraGuideline, @NonNull CameraView cameraView,
      @NonNull Guideline centerGuideline, @NonNull AppCompatImageView closeImageView,
      @NonNull AppCompatImageView flashImageView, @NonNull AppCompatImageView framePhotoView,
      @NonNull AppCompatTextView messageTextView,
      @NonNull AppCompatImageView resultPictureImageView,
      @NonNull AppCompatImageView retakeImageView, @NonNull AppCompatImageView saveImageView,
      @NonNull AppCompatImageView takePictureImageView, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.cameraGuideline = cameraGuideline;
    this.cameraView = cameraView;
    this.centerGuideline = centerGuideline;
    this.closeImageView = closeImageView;
    this.flashImageView = flashImageView;
    this.framePhotoView = framePhotoView;
    this.messageTextView = messageTextView;
    this.resultPictureImageView = resultPictureImageView;
    this.retakeImageView = retakeImageView;
    this.saveImageView = saveImageView;
    this.takePictureImageView = takePictureImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTakePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent, left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTakePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root that bind casts to ConstraintLayout.
    // The parent only shapes the root's layout params, and attaching follows below.
    View root = inflater.inflate(R.layout.view_take_picture, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTakePictureBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // Twelve lookups run in alphabetical order of id names; for example, a layout lacking both
    // saveImageView and titleTextView reports saveImageView.
    missingId: {
      id = R.id.cameraGuideline;
      Guideline cameraGuideline = ViewBindings.findChildViewById(rootView, id);
      if (cameraGuideline == null) {
        break missingId;
      }

      // The lookup result is assigned straight to the CameraView type. A view with this id but of
      // another class therefore fails with ClassCastException rather than a missing-view message.
      id = R.id.cameraView;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.centerGuideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.flashImageView;
      AppCompatImageView flashImageView = ViewBindings.findChildViewById(rootView, id);
      if (flashImageView == null) {
        break missingId;
      }

      id = R.id.framePhotoView;
      AppCompatImageView framePhotoView = ViewBindings.findChildViewById(rootView, id);
      if (framePhotoView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      AppCompatTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.resultPictureImageView;
      AppCompatImageView resultPictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (resultPictureImageView == null) {
        break missingId;
      }

      id = R.id.retakeImageView;
      AppCompatImageView retakeImageView = ViewBindings.findChildViewById(rootView, id);
      if (retakeImageView == null) {
        break missingId;
      }

      id = R.id.saveImageView;
      AppCompatImageView saveImageView = ViewBindings.findChildViewById(rootView, id);
      if (saveImageView == null) {
        break missingId;
      }

      id = R.id.takePictureImageView;
      AppCompatImageView takePictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (takePictureImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // after all children were found.
      return new ViewTakePictureBinding((ConstraintLayout) rootView, cameraGuideline, cameraView,
          centerGuideline, closeImageView, flashImageView, framePhotoView, messageTextView,
          resultPictureImageView, retakeImageView, saveImageView, takePictureImageView, titleTextView);
    }
    // id holds the last id assigned, which is the one whose lookup returned null, and
    // getResourceName turns it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
