/*
 * Binds the group-chat info layout, a LinearLayout holding one date text view, either on its own
 * through inflate or nested inside message item bindings that pass an already inflated section to
 * bind.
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

public final class PartialGroupChatInfoBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView dateGroupChatTextView;

  public PartialGroupChatInfoBinding(LinearLayout rootLayout, TextView dateGroupChatTextView) {
    this.rootLayout = rootLayout;
    this.dateGroupChatTextView = dateGroupChatTextView;
  }

  @NonNull
  public static PartialGroupChatInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dateGroupChatTextView;
      // Searches the views under rootView for the date text; if it is absent, the code after the
      // labelled block reports its resource name in a NullPointerException.
      TextView dateGroupChatTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateGroupChatTextView == null) {
        break missingId;
      }

      return new PartialGroupChatInfoBinding((LinearLayout) rootView, dateGroupChatTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PartialGroupChatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialGroupChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; it is attached afterwards by
    // addView when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.partial_group_chat_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
