/*
 * Gives typed access to the views of the screen that shows one chat image with a top bar, an
 * overlay and a scrollable caption. Both inflate variants funnel into bind, which resolves each
 * child by ID and throws, naming the first absent one. One field, imageChatDownloadContainerView,
 * is never looked up; bind fills it with the root, so it and rootView refer to the same object.
 */
package com.weldelin.dabang.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.dabang.views.TouchImageView;
import com.weldelin.dabang.feature.chat.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class ActivityViewChatImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BasicIconCV backButtonCV;

  @NonNull
  public final ScrollView captionScrollView;

  @NonNull
  public final TextView captionTextView;

  @NonNull
  public final ConstraintLayout captionView;

  /**
   * Same object as rootView, so any change made through either reference affects the one root
   * layout.
   */
  @NonNull
  public final ConstraintLayout imageChatDownloadContainerView;

  @NonNull
  public final TextView imageSubtitleTextView;

  @NonNull
  public final TextView imageTitleTextView;

  @NonNull
  public final ConstraintLayout imageTopBarLayout;

  /**
   * Typed as plain View, so whatever view class carries this ID satisfies the lookup.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final TouchImageView placeholderImageView;

  @NonNull
  public final TextView readMoreCaptionTextView;

  public ActivityViewChatImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull BasicIconCV backButtonCV, @NonNull ScrollView captionScrollView,
      @NonNull TextView captionTextView, @NonNull ConstraintLayout captionView,
      @NonNull ConstraintLayout imageChatDownloadContainerView,
      @NonNull TextView imageSubtitleTextView, @NonNull TextView imageTitleTextView,
      @NonNull ConstraintLayout imageTopBarLayout, @NonNull View overlayView,
      @NonNull TouchImageView placeholderImageView, @NonNull TextView readMoreCaptionTextView) {
    this.rootView = rootView;
    this.backButtonCV = backButtonCV;
    this.captionScrollView = captionScrollView;
    this.captionTextView = captionTextView;
    this.captionView = captionView;
    this.imageChatDownloadContainerView = imageChatDownloadContainerView;
    this.imageSubtitleTextView = imageSubtitleTextView;
    this.imageTitleTextView = imageTitleTextView;
    this.imageTopBarLayout = imageTopBarLayout;
    this.overlayView = overlayView;
    this.placeholderImageView = placeholderImageView;
    this.readMoreCaptionTextView = readMoreCaptionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewChatImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout parameters; the caller is responsible
    // for placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without
    // attaching; the explicit addView below handles attaching.
    View root = inflater.inflate(R.layout.activity_view_chat_image, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewChatImageBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves this block with id set to the ID whose lookup returned null.
    missingId: {
      id = R.id.backButtonCV;
      BasicIconCV backButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (backButtonCV == null) {
        break missingId;
      }

      id = R.id.captionScrollView;
      ScrollView captionScrollView = ViewBindings.findChildViewById(rootView, id);
      if (captionScrollView == null) {
        break missingId;
      }

      id = R.id.captionTextView;
      TextView captionTextView = ViewBindings.findChildViewById(rootView, id);
      if (captionTextView == null) {
        break missingId;
      }

      id = R.id.captionView;
      ConstraintLayout captionView = ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      // The download container is the root layout itself.
      ConstraintLayout imageChatDownloadContainerView = (ConstraintLayout) rootView;

      // The root-based field sets no ID, so id still holds captionView's ID until this line; that
      // lookup had already succeeded, so no wrong name can be reported.
      id = R.id.imageSubtitleTextView;
      TextView imageSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (imageSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.imageTitleTextView;
      TextView imageTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (imageTitleTextView == null) {
        break missingId;
      }

      id = R.id.imageTopBarLayout;
      ConstraintLayout imageTopBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageTopBarLayout == null) {
        break missingId;
      }

      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.placeholderImageView;
      TouchImageView placeholderImageView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderImageView == null) {
        break missingId;
      }

      id = R.id.readMoreCaptionTextView;
      TextView readMoreCaptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (readMoreCaptionTextView == null) {
        break missingId;
      }

      // The cast root fills both the rootView and the download-container slots. That cast ran
      // after the first four lookups, so a root that is not a ConstraintLayout throws a
      // ClassCastException there unless one of those four was absent first.
      return new ActivityViewChatImageBinding(imageChatDownloadContainerView, backButtonCV,
          captionScrollView, captionTextView, captionView, imageChatDownloadContainerView,
          imageSubtitleTextView, imageTitleTextView, imageTopBarLayout, overlayView,
          placeholderImageView, readMoreCaptionTextView);
    }
    // getResourceName maps the failed ID to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null result, so a successful return always has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
