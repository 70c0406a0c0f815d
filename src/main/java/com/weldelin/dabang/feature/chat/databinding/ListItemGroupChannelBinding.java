/*
 * Gives typed references to the views of a group channel list row so callers can fill the row
 * without repeated id lookups. Either inflate overload creates the row from
 * list_item_group_channel and passes it to bind, which finds sixteen child views by id under the
 * RelativeLayout root and wraps the included typing indicator in its own
 * LayoutTypingIndicatorBinding. The lookups run in a fixed order and stop at the first view that
 * is absent, so an instance that is returned has every field non-null.
 */
package com.weldelin.dabang.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.chat.R;
import com.weldelin.dabang.lib.ui.component.avatar.AvatarCV;
import com.weldelin.dabang.lib.ui.component.chat.ChannelListLoading;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;

public final class ListItemGroupChannelBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LabelCV bookingStatusCv;

  @NonNull
  public final LinearLayout channelTopicView;

  @NonNull
  public final LinearLayout containerGroupChannelListMessage;

  /**
   * Holds the nested binding rather than a view; its three dots and its LinearLayout root are
   * reached through it.
   */
  @NonNull
  public final LayoutTypingIndicatorBinding containerGroupChannelListTypingIndicator;

  @NonNull
  public final AvatarCV coverChannelImageView;

  @NonNull
  public final LinearLayout dateChatView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView expireTimeTextView;

  @NonNull
  public final ChannelListLoading itemLoading;

  @NonNull
  public final TextView kostNameChatTextView;

  @NonNull
  public final TextView lastMessageTextView;

  @NonNull
  public final TextView memberCountTextView;

  @NonNull
  public final BasicIconCV photoIcon;

  @NonNull
  public final BasicIconCV statusChatIcon;

  @NonNull
  public final TextView topicChannelTextView;

  @NonNull
  public final TextView unreadCountTextView;

  /**
   * Only bind calls this, after every lookup succeeded, so the arguments must stay in the same
   * order as the fields listed in bind's return statement.
   */
  private ListItemGroupChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull LabelCV bookingStatusCv, @NonNull LinearLayout channelTopicView,
      @NonNull LinearLayout containerGroupChannelListMessage,
      @NonNull LayoutTypingIndicatorBinding containerGroupChannelListTypingIndicator,
      @NonNull AvatarCV coverChannelImageView, @NonNull LinearLayout dateChatView,
      @NonNull TextView dateTextView, @NonNull TextView expireTimeTextView,
      @NonNull ChannelListLoading itemLoading, @NonNull TextView kostNameChatTextView,
      @NonNull TextView lastMessageTextView, @NonNull TextView memberCountTextView,
      @NonNull BasicIconCV photoIcon, @NonNull BasicIconCV statusChatIcon,
      @NonNull TextView topicChannelTextView, @NonNull TextView unreadCountTextView) {
    this.rootView = rootView;
    this.bookingStatusCv = bookingStatusCv;
    this.channelTopicView = channelTopicView;
    this.containerGroupChannelListMessage = containerGroupChannelListMessage;
    this.containerGroupChannelListTypingIndicator = containerGroupChannelListTypingIndicator;
    this.coverChannelImageView = coverChannelImageView;
    this.dateChatView = dateChatView;
    this.dateTextView = dateTextView;
    this.expireTimeTextView = expireTimeTextView;
    this.itemLoading = itemLoading;
    this.kostNameChatTextView = kostNameChatTextView;
    this.lastMessageTextView = lastMessageTextView;
    this.memberCountTextView = memberCountTextView;
    this.photoIcon = photoIcon;
    this.statusChatIcon = statusChatIcon;
    this.topicChannelTextView = topicChannelTextView;
    this.unreadCountTextView = unreadCountTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGroupChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned row root to a container itself,
    // for example a RecyclerView adapter returning it from a view holder.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGroupChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching through LayoutInflater would make
    // it return the parent, and bind would then search the parent instead of the row.
    View root = inflater.inflate(R.layout.list_item_group_channel, parent, false);
    if (attachToParent) {
      // When attachToParent is true a non-null parent is needed for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGroupChannelBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it names exactly the view that was not
    // found.
    int id;
    // A break from any check below skips construction and lands on the throw after the block.
    missingId: {
      id = R.id.bookingStatusCv;
      LabelCV bookingStatusCv = ViewBindings.findChildViewById(rootView, id);
      if (bookingStatusCv == null) {
        break missingId;
      }

      id = R.id.channelTopicView;
      LinearLayout channelTopicView = ViewBindings.findChildViewById(rootView, id);
      if (channelTopicView == null) {
        break missingId;
      }

      id = R.id.container_group_channel_list_message;
      LinearLayout containerGroupChannelListMessage = ViewBindings.findChildViewById(rootView, id);
      if (containerGroupChannelListMessage == null) {
        break missingId;
      }

      id = R.id.container_group_channel_list_typing_indicator;
      // Looked up as a plain View because its type is checked by the nested binding, which casts
      // it to LinearLayout.
      View containerGroupChannelListTypingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (containerGroupChannelListTypingIndicator == null) {
        break missingId;
      }
      // Binding here, before the remaining lookups, means a missing dot throws from the nested
      // bind with the dot's id, not the include's id, and later row views are never checked.
      LayoutTypingIndicatorBinding binding_containerGroupChannelListTypingIndicator = LayoutTypingIndicatorBinding.bind(containerGroupChannelListTypingIndicator);

      id = R.id.coverChannelImageView;
      AvatarCV coverChannelImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverChannelImageView == null) {
        break missingId;
      }

      id = R.id.dateChatView;
      LinearLayout dateChatView = ViewBindings.findChildViewById(rootView, id);
      if (dateChatView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.expireTimeTextView;
      TextView expireTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (expireTimeTextView == null) {
        break missingId;
      }

      id = R.id.itemLoading;
      // ChannelListLoading is looked up like any other child, so the row cannot be built without
      // it.
      ChannelListLoading itemLoading = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading == null) {
        break missingId;
      }

      id = R.id.kostNameChatTextView;
      TextView kostNameChatTextView = ViewBindings.findChildViewById(rootView, id);
      if (kostNameChatTextView == null) {
        break missingId;
      }

      id = R.id.lastMessageTextView;
      TextView lastMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastMessageTextView == null) {
        break missingId;
      }

      id = R.id.memberCountTextView;
      TextView memberCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (memberCountTextView == null) {
        break missingId;
      }

      id = R.id.photoIcon;
      BasicIconCV photoIcon = ViewBindings.findChildViewById(rootView, id);
      if (photoIcon == null) {
        break missingId;
      }

      id = R.id.statusChatIcon;
      BasicIconCV statusChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusChatIcon == null) {
        break missingId;
      }

      id = R.id.topicChannelTextView;
      TextView topicChannelTextView = ViewBindings.findChildViewById(rootView, id);
      if (topicChannelTextView == null) {
        break missingId;
      }

      id = R.id.unreadCountTextView;
      TextView unreadCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (unreadCountTextView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here rather than the
      // missing-view error.
      return new ListItemGroupChannelBinding((RelativeLayout) rootView, bookingStatusCv,
          channelTopicView, containerGroupChannelListMessage,
          binding_containerGroupChannelListTypingIndicator, coverChannelImageView, dateChatView,
          dateTextView, expireTimeTextView, itemLoading, kostNameChatTextView, lastMessageTextView,
          memberCountTextView, photoIcon, statusChatIcon, topicChannelTextView, unreadCountTextView);
    }
    // If dateTextView is absent, id still holds R.id.dateTextView and the message ends with its
    // full name in package:id/dateTextView form; getResourceName itself throws if the id has no
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
