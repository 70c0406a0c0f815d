/*
 * Binds the views of the identifier-photo activity layout to typed fields, so callers reach each
 * view without their own lookups. The inflate methods build the view tree from that layout and
 * pass it to bind. bind finds each required child by id and throws if any is absent, then hands
 * them all to the constructor. The constructor stores them and also fetches takePictureView from
 * the root itself; getRoot returns the top ConstraintLayout.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.alert.CenteredTitleAlertCV;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.fotoapparat.view.CameraView;

public final class ActivityTakeIdentifierPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CenteredTitleAlertCV alertCV;

  @NonNull
  public final BasicIconCV backIconCV;

  @NonNull
  public final Barrier cameraBarrier;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final BasicIconCV flashIconCV;

  @NonNull
  public final AppCompatImageView imageResultView;

  @NonNull
  public final FloatingActionButton leftButton;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RelativeLayout navBarContainer;

  @NonNull
  public final AppCompatImageView overlayView;

  @NonNull
  public final FloatingActionButton rightButton;

  @NonNull
  public final TextView titleTextView;

  /** The camera view of the layout; looked up by id, as the layout gained it later. */
  public com.weldelin.dabang.views.TakePictureView takePictureView;

  /**
   * Takes views that bind has already found and checked for null, so each final field holds a view
   * of the bound tree.
   */
  public ActivityTakeIdentifierPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CenteredTitleAlertCV alertCV, @NonNull BasicIconCV backIconCV,
      @NonNull Barrier cameraBarrier, @NonNull CameraView cameraView,
      @NonNull BasicIconCV flashIconCV, @NonNull AppCompatImageView imageResultView,
      @NonNull FloatingActionButton leftButton, @NonNull LoadingView loadingView,
      @NonNull RelativeLayout navBarContainer, @NonNull AppCompatImageView overlayView,
      @NonNull FloatingActionButton rightButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    // Unlike the other views, this one is fetched here rather than passed in from bind, and
    // findViewById returns null when no view in the tree has that id.
    this.takePictureView = rootView.findViewById(R.id.takePictureView);
    this.alertCV = alertCV;
    this.backIconCV = backIconCV;
    this.cameraBarrier = cameraBarrier;
    this.cameraView = cameraView;
    this.flashIconCV = flashIconCV;
    this.imageResultView = imageResultView;
    this.leftButton = leftButton;
    this.loadingView = loadingView;
    this.navBarContainer = navBarContainer;
    this.overlayView = overlayView;
    this.rightButton = rightButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeIdentifierPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeIdentifierPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, and the root is then added by hand. A non-null parent
    // still supplies layout params for the root. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_take_identifier_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeIdentifierPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first view that was
    // not found. Lookups run in field order, so if both backIconCV and loadingView are missing,
    // the error names backIconCV. findChildViewById searches below rootView, not rootView itself.
    missingId: {
      id = R.id.alertCV;
      CenteredTitleAlertCV alertCV = ViewBindings.findChildViewById(rootView, id);
      if (alertCV == null) {
        break missingId;
      }

      id = R.id.backIconCV;
      BasicIconCV backIconCV = ViewBindings.findChildViewById(rootView, id);
      if (backIconCV == null) {
        break missingId;
      }

      id = R.id.cameraBarrier;
      Barrier cameraBarrier = ViewBindings.findChildViewById(rootView, id);
      if (cameraBarrier == null) {
        break missingId;
      }

      id = R.id.cameraView;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.flashIconCV;
      BasicIconCV flashIconCV = ViewBindings.findChildViewById(rootView, id);
      if (flashIconCV == null) {
        break missingId;
      }

      id = R.id.imageResultView;
      AppCompatImageView imageResultView = ViewBindings.findChildViewById(rootView, id);
      if (imageResultView == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FloatingActionButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.navBarContainer;
      RelativeLayout navBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (navBarContainer == null) {
        break missingId;
      }

      id = R.id.overlayView;
      AppCompatImageView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.rightButton;
      FloatingActionButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ActivityTakeIdentifierPhotoBinding((ConstraintLayout) rootView, alertCV,
          backIconCV, cameraBarrier, cameraView, flashIconCV, imageResultView, leftButton,
          loadingView, navBarContainer, overlayView, rightButton, titleTextView);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:type/entry, so the message names the missing view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
