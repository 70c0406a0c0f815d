/*
 * Wraps the video-file chat item layout, whose root is a RelativeLayout, and holds typed
 * references to its card, thumbnail, profile image, nickname, read-receipt and time views. It also
 * holds a nested binding for the group-chat info section. The inflate methods build the view tree
 * and hand its root to bind. bind looks up every child by ID once and fails on the first one that
 * is absent. Callers then use the fields instead of repeated findViewById calls, and getRoot
 * returns the root for insertion into a list or container.
 */
package com.weldelin.dabang.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.chat.R;

public final class ItemOtherVideoFileMessageBinding implements ViewBinding {
  public final RelativeLayout rootLayout;

  @NonNull
  public final CardView cardGroupChatMessage;

  @NonNull
  public final ImageView fileThumbnailImage;

  @NonNull
  public final PartialGroupChatInfoBinding layoutGroupChatInfo;

  @NonNull
  public final TextView nicknameTextView;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final TextView readReceiptTextView;

  @NonNull
  public final TextView timeTextView;

  /**
   * Only stores the references and checks nothing, so bind is the way to get an instance whose
   * views are known to be present.
   */
  public ItemOtherVideoFileMessageBinding(
      RelativeLayout rootLayout,
      CardView cardGroupChatMessage,
      ImageView fileThumbnailImage,
      PartialGroupChatInfoBinding layoutGroupChatInfo,
      TextView nicknameTextView,
      ImageView profileImageView,
      TextView readReceiptTextView,
      TextView timeTextView) {
    this.rootLayout = rootLayout;
    this.cardGroupChatMessage = cardGroupChatMessage;
    this.fileThumbnailImage = fileThumbnailImage;
    this.layoutGroupChatInfo = layoutGroupChatInfo;
    this.nicknameTextView = nicknameTextView;
    this.profileImageView = profileImageView;
    this.readReceiptTextView = readReceiptTextView;
    this.timeTextView = timeTextView;
  }

  @NonNull
  public static ItemOtherVideoFileMessageBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break out of the labelled block it
    // still names the first missing view in the error message.
    int id;
    missingId: {
      id = R.id.card_group_chat_message;
      CardView cardGroupChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardGroupChatMessage == null) {
        break missingId;
      }

      id = R.id.fileThumbnailImage;
      ImageView fileThumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (fileThumbnailImage == null) {
        break missingId;
      }

      id = R.id.layout_group_chat_info;
      // Located as a plain View and then wrapped by PartialGroupChatInfoBinding.bind, which can
      // throw its own missing-view exception if that section lacks its date text.
      View layoutGroupChatInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupChatInfo == null) {
        break missingId;
      }
      PartialGroupChatInfoBinding binding_layoutGroupChatInfo = PartialGroupChatInfoBinding.bind(layoutGroupChatInfo);

      id = R.id.nicknameTextView;
      TextView nicknameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTextView == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      ImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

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

      // Casts the root itself, so a layout whose root is not a RelativeLayout fails here with
      // ClassCastException rather than with the missing-view error.
      return new ItemOtherVideoFileMessageBinding((RelativeLayout) rootView, cardGroupChatMessage,
          fileThumbnailImage, binding_layoutGroupChatInfo, nicknameTextView, profileImageView,
          readReceiptTextView, timeTextView);
    }
    // Turns the numeric ID into its full resource name, in the package:type/entry form, so the
    // exception says which view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemOtherVideoFileMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherVideoFileMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching forced off so the parent only supplies layout parameters; attaching
    // is then done explicitly, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_other_video_file_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }
}
