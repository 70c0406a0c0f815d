/*
 * Keeps typed references to the views of the notification layout so callers do not repeat id
 * lookups. A caller either uses inflate, which builds the layout and passes it to bind, or calls
 * bind on a view tree it already has. bind finds each required child by id in field order and
 * creates an instance only when every one is found; otherwise it throws. Instances hold no other
 * state.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ViewNotificationWithRedDotBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView countUnreadChatTextView;

  @NonNull
  public final FrameLayout countUnreadChatView;

  @NonNull
  public final AppCompatImageView notificationHomeImageView;

  @NonNull
  public final FrameLayout notificationView;

  public ViewNotificationWithRedDotBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView countUnreadChatTextView,
      @NonNull FrameLayout countUnreadChatView,
      @NonNull AppCompatImageView notificationHomeImageView,
      @NonNull FrameLayout notificationView) {
    this.rootView = rootView;
    this.countUnreadChatTextView = countUnreadChatTextView;
    this.countUnreadChatView = countUnreadChatView;
    this.notificationHomeImageView = notificationHomeImageView;
    this.notificationView = notificationView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationWithRedDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationWithRedDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params. Attaching happens
    // separately below, so the returned root is the inflated view and not parent.
    View root = inflater.inflate(R.layout.view_notification_with_red_dot, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationWithRedDotBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.countUnreadChatTextView;
      AppCompatTextView countUnreadChatTextView = ViewBindings.findChildViewById(rootView, id);
      if (countUnreadChatTextView == null) {
        break missingId;
      }

      id = R.id.countUnreadChatView;
      FrameLayout countUnreadChatView = ViewBindings.findChildViewById(rootView, id);
      if (countUnreadChatView == null) {
        break missingId;
      }

      id = R.id.notificationHomeImageView;
      AppCompatImageView notificationHomeImageView = ViewBindings.findChildViewById(rootView, id);
      if (notificationHomeImageView == null) {
        break missingId;
      }

      id = R.id.notificationView;
      FrameLayout notificationView = ViewBindings.findChildViewById(rootView, id);
      if (notificationView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ViewNotificationWithRedDotBinding((FrameLayout) rootView, countUnreadChatTextView,
          countUnreadChatView, notificationHomeImageView, notificationView);
    }
    // For example, if only notificationHomeImageView is absent, id holds that view's resource id,
    // and the message ends with its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
