/*
 * Binds the notification status message item layout, a LinearLayout root with a BasicIconCV and a
 * TextView. inflate inflates the layout and passes the root to bind, which looks up the icon and
 * then the text view, throwing a NullPointerException that names the first id not found.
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
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class ItemNotificationStatusMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final BasicIconCV statusIconView;

  @NonNull
  public final TextView tvMessage;

  public ItemNotificationStatusMessageBinding(@NonNull LinearLayout root,
      @NonNull BasicIconCV statusIconView, @NonNull TextView tvMessage) {
    this.root = root;
    this.statusIconView = statusIconView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemNotificationStatusMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationStatusMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the item root; with attachToParent true the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_notification_status_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationStatusMessageBinding bind(@NonNull View rootView) {
    // id keeps the view id being looked up, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Checked first, so if both children are missing the message names statusIconView.
      id = R.id.statusIconView;
      BasicIconCV statusIconView = ViewBindings.findChildViewById(rootView, id);
      if (statusIconView == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemNotificationStatusMessageBinding((LinearLayout) rootView, statusIconView,
          tvMessage);
    }
    // id still holds the lookup that failed; getResourceName turns it into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
