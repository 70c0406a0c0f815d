/*
 * Binds the video file message item layout: a RelativeLayout root with a CardView, a ProgressBar,
 * a thumbnail ImageView, read-receipt and time text views, and an included group chat info
 * sub-layout wrapped in a PartialGroupChatInfoBinding. inflate inflates the layout and passes the
 * root to bind. bind looks up the six children in a fixed order and wraps the included one as soon
 * as it is found. It then either returns a complete binding or throws a NullPointerException
 * naming the first missing id.
 */
package com.weldelin.dabang.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.chat.R;

public final class ItemMyVideoFileMessageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CardView cardGroupChatMessage;

  @NonNull
  public final ProgressBar circleProgressBar;

  @NonNull
  public final ImageView fileThumbnailImage;

  /**
   * Nested binding for the included sub-layout, so its children are reached through this field and
   * are not looked up by this class.
   */
  @NonNull
  public final PartialGroupChatInfoBinding layoutGroupChatInfo;

  @NonNull
  public final TextView readReceiptTextView;

  @NonNull
  public final TextView timeTextView;

  /**
   * Stores references only; a caller other than bind must make sure the views come from one
   * inflated layout and are passed in this order.
   */
  public ItemMyVideoFileMessageBinding(@NonNull RelativeLayout root,
      @NonNull CardView cardGroupChatMessage, @NonNull ProgressBar circleProgressBar,
      @NonNull ImageView fileThumbnailImage, @NonNull PartialGroupChatInfoBinding layoutGroupChatInfo,
      @NonNull TextView readReceiptTextView, @NonNull TextView timeTextView) {
    this.root = root;
    this.cardGroupChatMessage = cardGroupChatMessage;
    this.circleProgressBar = circleProgressBar;
    this.fileThumbnailImage = fileThumbnailImage;
    this.layoutGroupChatInfo = layoutGroupChatInfo;
    this.readReceiptTextView = readReceiptTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMyVideoFileMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyVideoFileMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so layout parameters come from the parent while
    // bind still receives the item root; the addView below does the attaching when asked and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_my_video_file_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyVideoFileMessageBinding bind(@NonNull View rootView) {
    // id keeps the view id being looked up, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Order decides the error: with the card present and circleProgressBar absent, id holds
      // circleProgressBar when the block is left, and that name appears in the message.
      id = R.id.card_group_chat_message;
      CardView cardGroupChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardGroupChatMessage == null) {
        break missingId;
      }

      id = R.id.circleProgressBar;
      ProgressBar circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.fileThumbnailImage;
      ImageView fileThumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (fileThumbnailImage == null) {
        break missingId;
      }

      id = R.id.layout_group_chat_info;
      View layoutGroupChatInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupChatInfo == null) {
        break missingId;
      }
      // Wrapped here, between the thumbnail and read-receipt lookups, so a missing
      // readReceiptTextView or timeTextView is detected only after the nested bind has run.
      PartialGroupChatInfoBinding binding_layoutGroupChatInfo = PartialGroupChatInfoBinding.bind(layoutGroupChatInfo);

      id = R.id.readReceiptTextView;
      TextView readReceiptTextView = ViewBindings.findChildViewById(rootView, id);
      if (readReceiptTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // The cast requires the layout's outer element to be a RelativeLayout.
      return new ItemMyVideoFileMessageBinding((RelativeLayout) rootView, cardGroupChatMessage,
          circleProgressBar, fileThumbnailImage, binding_layoutGroupChatInfo, readReceiptTextView,
          timeTextView);
    }
    // Runs only when a lookup returned null, and turns the last id tried into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
