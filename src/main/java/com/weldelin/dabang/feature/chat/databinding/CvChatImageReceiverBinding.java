/*
 * Gives typed access to the received chat-image bubble, whose views are inflated straight into a
 * caller-supplied container that then serves as the binding's root. inflate needs a parent, adds
 * the layout's children to it and binds the parent; bind can also be called on a container that
 * already holds them. The group-info children are reached through a nested
 * PartialGroupChatInfoBinding, built from the included view during bind. Lookups stop at the first
 * absent ID and throw.
 */
package com.weldelin.dabang.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.chat.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class CvChatImageReceiverBinding implements ViewBinding {
  /**
   * When built through inflate this is the parent container itself, not a new view; it is typed as
   * View because bind accepts any view.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout captionLayout;

  @NonNull
  public final TextView captionTextView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout flAction;

  @NonNull
  public final BasicIconCV ivDownload;

  @NonNull
  public final ShapeableImageView ivMain;

  @NonNull
  public final BasicIconCV ivRetry;

  /**
   * A nested binding rather than a View, made by passing the view found under
   * layout_group_chat_info to that class's bind.
   */
  @NonNull
  public final PartialGroupChatInfoBinding layoutGroupChatInfo;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView timeWithCaptionTextView;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public CvChatImageReceiverBinding(@NonNull View rootView, @NonNull LinearLayout captionLayout,
      @NonNull TextView captionTextView, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clTitle, @NonNull FrameLayout flAction,
      @NonNull BasicIconCV ivDownload, @NonNull ShapeableImageView ivMain,
      @NonNull BasicIconCV ivRetry, @NonNull PartialGroupChatInfoBinding layoutGroupChatInfo,
      @NonNull CircularProgressIndicator progressIndicator,
      @NonNull TextView timeWithCaptionTextView, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.captionLayout = captionLayout;
    this.captionTextView = captionTextView;
    this.clContent = clContent;
    this.clTitle = clTitle;
    this.flAction = flAction;
    this.ivDownload = ivDownload;
    this.ivMain = ivMain;
    this.ivRetry = ivRetry;
    this.layoutGroupChatInfo = layoutGroupChatInfo;
    this.progressIndicator = progressIndicator;
    this.timeWithCaptionTextView = timeWithCaptionTextView;
    this.tvSubtitle = tvSubtitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvChatImageReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and does not stop a null at runtime; this check fails early
    // with the parameter name before inflate runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, this two-argument inflate attaches the new views to it, so there
    // is no attach-or-not choice here.
    inflater.inflate(R.layout.cv_chat_image_receiver, parent);
    // The parent itself becomes the root, so rootView is the container passed in and the lookups
    // search all of its descendants.
    return bind(parent);
  }

  @NonNull
  public static CvChatImageReceiverBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // On break, id holds the ID of the lookup that just returned null.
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

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.flAction;
      FrameLayout flAction = ViewBindings.findChildViewById(rootView, id);
      if (flAction == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      BasicIconCV ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivMain;
      ShapeableImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.ivRetry;
      BasicIconCV ivRetry = ViewBindings.findChildViewById(rootView, id);
      if (ivRetry == null) {
        break missingId;
      }

      // The include is first found as a plain View; only after that succeeds is it wrapped, so an
      // absent include is reported by this ID.
      id = R.id.layout_group_chat_info;
      View layoutGroupChatInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupChatInfo == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups, so the nested binding is built even when a
      // later view is absent and the whole bind then throws.
      PartialGroupChatInfoBinding binding_layoutGroupChatInfo = PartialGroupChatInfoBinding.bind(layoutGroupChatInfo);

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

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The nested binding, not the raw included view, goes into the layoutGroupChatInfo slot, and
      // rootView is stored uncast.
      return new CvChatImageReceiverBinding(rootView, captionLayout, captionTextView, clContent,
          clTitle, flAction, ivDownload, ivMain, ivRetry, binding_layoutGroupChatInfo,
          progressIndicator, timeWithCaptionTextView, tvSubtitle, tvTime, tvTitle);
    }
    // Converts the failed ID to its package:id/entry name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
