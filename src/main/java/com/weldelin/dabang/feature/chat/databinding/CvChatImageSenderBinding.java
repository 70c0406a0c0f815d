/*
 * Gives typed access to the sent chat-image bubble. It follows the same inflate-into-parent
 * pattern as the received bubble but with fewer views, including an upload-failure text and a
 * retry image. inflate adds the layout's children to the given parent and binds the parent itself,
 * while bind works on any view whose subtree already holds them. Lookups run in a fixed order, the
 * first absent ID aborts with an exception naming it, and the included group-info view is wrapped
 * in its own PartialGroupChatInfoBinding along the way.
 */
package com.weldelin.dabang.feature.chat.databinding;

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

import com.weldelin.dabang.feature.chat.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class CvChatImageSenderBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout captionLayout;

  @NonNull
  public final TextView captionTextView;

  @NonNull
  public final FrameLayout flAction;

  @NonNull
  public final ShapeableImageView ivMain;

  /**
   * Typed as ImageView, so any ImageView subclass carrying this ID is accepted.
   */
  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final PartialGroupChatInfoBinding layoutGroupChatInfo;

  /**
   * A ConstraintLayout found inside the root, distinct from rootView, which is the container
   * passed in.
   */
  @NonNull
  public final ConstraintLayout mainSendImageView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView timeWithCaptionTextView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUploadFailed;

  public CvChatImageSenderBinding(@NonNull View rootView, @NonNull LinearLayout captionLayout,
      @NonNull TextView captionTextView, @NonNull FrameLayout flAction,
      @NonNull ShapeableImageView ivMain, @NonNull ImageView ivRetry,
      @NonNull PartialGroupChatInfoBinding layoutGroupChatInfo,
      @NonNull ConstraintLayout mainSendImageView,
      @NonNull CircularProgressIndicator progressIndicator,
      @NonNull TextView timeWithCaptionTextView, @NonNull TextView tvTime,
      @NonNull TextView tvUploadFailed) {
    this.rootView = rootView;
    this.captionLayout = captionLayout;
    this.captionTextView = captionTextView;
    this.flAction = flAction;
    this.ivMain = ivMain;
    this.ivRetry = ivRetry;
    this.layoutGroupChatInfo = layoutGroupChatInfo;
    this.mainSendImageView = mainSendImageView;
    this.progressIndicator = progressIndicator;
    this.timeWithCaptionTextView = timeWithCaptionTextView;
    this.tvTime = tvTime;
    this.tvUploadFailed = tvUploadFailed;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvChatImageSenderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not reject null at runtime, so this explicit check names the
    // parameter before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate call attaches the layout's views to it directly.
    inflater.inflate(R.layout.cv_chat_image_sender, parent);
    // The parent is bound as the root, so lookups cover everything under it, including the views
    // just added.
    return bind(parent);
  }

  @NonNull
  public static CvChatImageSenderBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break exits with id still set to the ID whose lookup returned null.
    missingId: {
      id = R.id.captionLayout;
      LinearLayout captionLayout = ViewBindings.findChildViewById(rootView, id);
      if (captionLayout == null) {
        break missingId;
      }

      id = R.id.captionTextView;
      TextView captionTextView = ViewBindings.findChildViewById(rootView, id);
      if (captionTextView == null) {
        break missingId;
      }

      id = R.id.flAction;
      FrameLayout flAction = ViewBindings.findChildViewById(rootView, id);
      if (flAction == null) {
        break missingId;
      }

      id = R.id.ivMain;
      ShapeableImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.ivRetry;
      ImageView ivRetry = ViewBindings.findChildViewById(rootView, id);
      if (ivRetry == null) {
        break missingId;
      }

      // Found as a plain View first, so an absent include is reported by this ID before any
      // wrapping is tried.
      id = R.id.layout_group_chat_info;
      View layoutGroupChatInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupChatInfo == null) {
        break missingId;
      }
      // Built before the remaining lookups, so it exists even if a later view is absent and bind
      // then throws.
      PartialGroupChatInfoBinding binding_layoutGroupChatInfo = PartialGroupChatInfoBinding.bind(layoutGroupChatInfo);

      id = R.id.mainSendImageView;
      ConstraintLayout mainSendImageView = ViewBindings.findChildViewById(rootView, id);
      if (mainSendImageView == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.timeWithCaptionTextView;
      TextView timeWithCaptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeWithCaptionTextView == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUploadFailed;
      TextView tvUploadFailed = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadFailed == null) {
        break missingId;
      }

      // The nested binding fills the layoutGroupChatInfo slot, and rootView is stored as the View
      // that was passed in.
      return new CvChatImageSenderBinding(rootView, captionLayout, captionTextView, flAction, ivMain,
          ivRetry, binding_layoutGroupChatInfo, mainSendImageView, progressIndicator,
          timeWithCaptionTextView, tvTime, tvUploadFailed);
    }
    // getResourceName gives the readable package:id/entry form of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
