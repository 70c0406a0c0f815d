/*
 * Holds the views of the sent text message row: the message container, message and time texts, the
 * retry icon, the upload-failed text, and a nested binding for the group chat info section. Both
 * inflate overloads inflate the layout without attaching it, add the root to the parent only when
 * asked, and pass the root to bind. bind takes clContainer from the root itself and resolves the
 * other children by id, throwing with the name of the first one missing. As a result, rootView and
 * clContainer are always the same ConstraintLayout.
 */
package com.weldelin.dabang.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.chat.R;

public final class CvChatTextSenderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clMessageContainer;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final PartialGroupChatInfoBinding layoutGroupChatInfo;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUploadFailed;

  public CvChatTextSenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clMessageContainer,
      @NonNull ImageView ivRetry, @NonNull PartialGroupChatInfoBinding layoutGroupChatInfo,
      @NonNull TextView tvMessage, @NonNull TextView tvTime, @NonNull TextView tvUploadFailed) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clMessageContainer = clMessageContainer;
    this.ivRetry = ivRetry;
    this.layoutGroupChatInfo = layoutGroupChatInfo;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.tvUploadFailed = tvUploadFailed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvChatTextSenderBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached and has no container layout params until the caller adds it to
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvChatTextSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create the root's layout params; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.cv_chat_text_sender, parent, false);
    // Attaching requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvChatTextSenderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This step comes first and has no null check, because the root cannot be missing. The cast
      // throws ClassCastException here, before any id lookup, if rootView is not a
      // ConstraintLayout.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.clMessageContainer;
      ConstraintLayout clMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (clMessageContainer == null) {
        break missingId;
      }

      id = R.id.ivRetry;
      ImageView ivRetry = ViewBindings.findChildViewById(rootView, id);
      if (ivRetry == null) {
        break missingId;
      }

      id = R.id.layout_group_chat_info;
      // The included section is checked for null as a plain View before it is wrapped in its own
      // binding on the next line.
      View layoutGroupChatInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupChatInfo == null) {
        break missingId;
      }
      PartialGroupChatInfoBinding binding_layoutGroupChatInfo = PartialGroupChatInfoBinding.bind(layoutGroupChatInfo);

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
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

      // The cast repeats the earlier one, so clContainer and rootView end up as one object in two
      // fields.
      return new CvChatTextSenderBinding((ConstraintLayout) rootView, clContainer, clMessageContainer,
          ivRetry, binding_layoutGroupChatInfo, tvMessage, tvTime, tvUploadFailed);
    }
    // This line is reached only via a break, so id always names a required view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
