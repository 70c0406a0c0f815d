/*
 * Binds the views of the activity_preview_photo_verification_identity layout to typed final
 * fields, plus one optional loadingStateView field. An instance comes from either inflate
 * overload, which inflates the layout and passes its root to bind, or from calling bind on a root
 * that is already inflated. bind looks up each required child by id and builds the binding from
 * the views it finds. It throws NullPointerException naming the first id it cannot find, and it
 * fills loadingStateView afterwards, which may leave that field null.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.R;
import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView;

public final class ActivityPreviewPhotoVerificationIdentityBinding implements ViewBinding {
  /**
   * Same view that bind receives, narrowed to ConstraintLayout; getRoot hands back exactly this
   * object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final MamiPayLoadingView loadingView;

  @NonNull
  public final TextView messagePreviewTextView;

  @NonNull
  public final MamiButtonView nextButton;

  @NonNull
  public final AppCompatImageView photoImageView;

  @NonNull
  public final ToolbarView previewToolbarView;

  @NonNull
  public final MamiButtonView retakePhotoButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView titlePreviewTextView;

  // Set by bind() after construction (a view added to the layout after the constructor's list).
  public com.weldelin.dabang.views.LoadingStateView loadingStateView;

  /**
   * Only stores the given references and checks nothing itself; loadingStateView is not a
   * parameter, so an instance built here keeps it null until someone assigns it.
   */
  public ActivityPreviewPhotoVerificationIdentityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonView, @NonNull Guideline endGuideline,
      @NonNull MamiPayLoadingView loadingView, @NonNull TextView messagePreviewTextView,
      @NonNull MamiButtonView nextButton, @NonNull AppCompatImageView photoImageView,
      @NonNull ToolbarView previewToolbarView, @NonNull MamiButtonView retakePhotoButton,
      @NonNull Guideline startGuideline, @NonNull TextView titlePreviewTextView) {
    this.rootView = rootView;
    this.buttonView = buttonView;
    this.endGuideline = endGuideline;
    this.loadingView = loadingView;
    this.messagePreviewTextView = messagePreviewTextView;
    this.nextButton = nextButton;
    this.photoImageView = photoImageView;
    this.previewToolbarView = previewToolbarView;
    this.retakePhotoButton = retakePhotoButton;
    this.startGuideline = startGuideline;
    this.titlePreviewTextView = titlePreviewTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewPhotoVerificationIdentityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewPhotoVerificationIdentityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested, because with true the
    // inflater would return the parent rather than the layout's own root; the parent is still used
    // to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_preview_photo_verification_identity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewPhotoVerificationIdentityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Every break leaves this labelled block, skipping the return and falling through to the
    // throw, with id still holding the resource id of the lookup that failed.
    missingId: {
      id = R.id.buttonView;
      // The generic lookup casts to the declared type on assignment, so a view that has this id
      // but a different class throws ClassCastException instead of counting as missing.
      LinearLayout buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.loadingView;
      MamiPayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.messagePreviewTextView;
      TextView messagePreviewTextView = ViewBindings.findChildViewById(rootView, id);
      if (messagePreviewTextView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MamiButtonView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.photoImageView;
      AppCompatImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      id = R.id.previewToolbarView;
      ToolbarView previewToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (previewToolbarView == null) {
        break missingId;
      }

      id = R.id.retakePhotoButton;
      MamiButtonView retakePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (retakePhotoButton == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.titlePreviewTextView;
      TextView titlePreviewTextView = ViewBindings.findChildViewById(rootView, id);
      if (titlePreviewTextView == null) {
        break missingId;
      }

      // Reached only after all ten required lookups succeed; a layout root that is not a
      // ConstraintLayout throws ClassCastException here.
      ActivityPreviewPhotoVerificationIdentityBinding binding = new ActivityPreviewPhotoVerificationIdentityBinding((ConstraintLayout) rootView,
          buttonView, endGuideline, loadingView, messagePreviewTextView, nextButton, photoImageView,
          previewToolbarView, retakePhotoButton, startGuideline, titlePreviewTextView);
      // Looked up with no null check, so a layout without R.id.loadingStateView still binds and
      // leaves the field null; callers must check it before use.
      binding.loadingStateView = ViewBindings.findChildViewById(rootView, R.id.loadingStateView);
      return binding;
    }
    // Turns the numeric id into its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
