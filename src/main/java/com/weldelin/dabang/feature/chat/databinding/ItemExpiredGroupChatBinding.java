/*
 * A view binding for the item_expired_group_chat layout, which holds its root ConstraintLayout and
 * one ReminderCV child. Both inflate overloads inflate the layout and hand the root to bind, which
 * looks the child up by id and throws a NullPointerException naming the id when it is absent.
 */
package com.weldelin.dabang.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.chat.R;
import com.weldelin.dabang.lib.ui.component.reminder.ReminderCV;

public final class ItemExpiredGroupChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ReminderCV expiredChatView;

  public ItemExpiredGroupChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReminderCV expiredChatView) {
    this.rootView = rootView;
    this.expiredChatView = expiredChatView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpiredGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpiredGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view afterwards, so bind gets the layout root
    // itself; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_expired_group_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpiredGroupChatBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block early keeps the id of the missing view in id, which the error
    // message below reports.
    missingId: {
      id = R.id.expiredChatView;
      ReminderCV expiredChatView = ViewBindings.findChildViewById(rootView, id);
      if (expiredChatView == null) {
        break missingId;
      }

      // Casting assumes that the root of the layout is a ConstraintLayout.
      return new ItemExpiredGroupChatBinding((ConstraintLayout) rootView, expiredChatView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
