/*
 * Binds the admin message item layout: a LinearLayout root, a message TextView and an included
 * group chat info sub-layout wrapped in its own PartialGroupChatInfoBinding. inflate inflates the
 * layout and hands the root to bind, which finds the included view first, wraps it, then finds the
 * text view, and throws a NullPointerException naming the first id it cannot find.
 */
package com.weldelin.dabang.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.chat.R;

public final class ItemAdminMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Held as a nested binding rather than a raw View, so callers reach the included layout's
   * children through this field.
   */
  @NonNull
  public final PartialGroupChatInfoBinding layoutGroupChatInfo;

  @NonNull
  public final TextView messageTextView;

  public ItemAdminMessageBinding(@NonNull LinearLayout root,
      @NonNull PartialGroupChatInfoBinding layoutGroupChatInfo,
      @NonNull TextView messageTextView) {
    this.root = root;
    this.layoutGroupChatInfo = layoutGroupChatInfo;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAdminMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdminMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the item root; when attachToParent is true the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_admin_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdminMessageBinding bind(@NonNull View rootView) {
    // id keeps the view id being looked up, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.layout_group_chat_info;
      View layoutGroupChatInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupChatInfo == null) {
        break missingId;
      }
      // Wrapped before messageTextView is looked up, so the nested bind has already run by the
      // time a missing text view is detected.
      PartialGroupChatInfoBinding binding_layoutGroupChatInfo = PartialGroupChatInfoBinding.bind(layoutGroupChatInfo);

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemAdminMessageBinding((LinearLayout) rootView, binding_layoutGroupChatInfo,
          messageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
