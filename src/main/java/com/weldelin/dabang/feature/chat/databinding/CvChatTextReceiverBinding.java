/*
 * Holds the views of the received text message row: a message container, the title, subtitle,
 * message and time texts, and a nested binding for the group chat info section. As with the quota
 * info layout, the children are inflated straight into a parent supplied by the caller, which then
 * serves as the root. inflate adds them, then calls bind on that parent. bind finds each child by
 * id and throws with the name of the first id it could not find.
 */
package com.weldelin.dabang.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.chat.R;

public final class CvChatTextReceiverBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout clMessageContainer;

  @NonNull
  public final PartialGroupChatInfoBinding layoutGroupChatInfo;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public CvChatTextReceiverBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clMessageContainer,
      @NonNull PartialGroupChatInfoBinding layoutGroupChatInfo, @NonNull TextView tvMessage,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clMessageContainer = clMessageContainer;
    this.layoutGroupChatInfo = layoutGroupChatInfo;
    this.tvMessage = tvMessage;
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
  public static CvChatTextReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the children are added directly into it and searched for there
    // afterwards; null is rejected with the argument name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The children join the parent immediately, so bind(parent) finds them among that parent's
    // descendants.
    inflater.inflate(R.layout.cv_chat_text_receiver, parent);
    return bind(parent);
  }

  @NonNull
  public static CvChatTextReceiverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first missing view. For example, if tvMessage and tvTime are both
    // absent, only tvMessage is named in the exception.
    missingId: {
      id = R.id.clMessageContainer;
      ConstraintLayout clMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (clMessageContainer == null) {
        break missingId;
      }

      id = R.id.layout_group_chat_info;
      View layoutGroupChatInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupChatInfo == null) {
        break missingId;
      }
      // The nested binding is built only after the null check passes, and the constructor stores
      // it instead of the raw view.
      PartialGroupChatInfoBinding binding_layoutGroupChatInfo = PartialGroupChatInfoBinding.bind(layoutGroupChatInfo);

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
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

      return new CvChatTextReceiverBinding(rootView, clMessageContainer, binding_layoutGroupChatInfo,
          tvMessage, tvSubtitle, tvTime, tvTitle);
    }
    // getResourceName converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
