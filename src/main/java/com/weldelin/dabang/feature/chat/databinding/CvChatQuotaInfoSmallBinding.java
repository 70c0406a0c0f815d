/*
 * Holds typed references to the views of the small chat quota info layout: a button, a divider and
 * three text views. The layout's children are inflated straight into a parent supplied by the
 * caller, so the parent itself becomes the root. inflate adds the children and then calls bind on
 * the parent. bind can also be called alone on any view that already contains those children. bind
 * finds each child by id and either throws with the name of the first id it could not find or
 * passes all of them to the constructor.
 */
package com.weldelin.dabang.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.chat.R;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;

public final class CvChatQuotaInfoSmallBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ButtonCV chatQuotaInfoButton;

  @NonNull
  public final DividerCV divider;

  @NonNull
  public final TextView stripLabelTextView;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView titleTextView;

  public CvChatQuotaInfoSmallBinding(@NonNull View rootView, @NonNull ButtonCV chatQuotaInfoButton,
      @NonNull DividerCV divider, @NonNull TextView stripLabelTextView,
      @NonNull TextView subTitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.chatQuotaInfoButton = chatQuotaInfoButton;
    this.divider = divider;
    this.stripLabelTextView = stripLabelTextView;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvChatQuotaInfoSmallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout's children are added directly into it and are then
    // searched for inside it; a null is rejected up front, with the argument name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the children to the parent, and its return value is not
    // needed because bind searches the parent afterwards.
    inflater.inflate(R.layout.cv_chat_quota_info_small, parent);
    return bind(parent);
  }

  @NonNull
  public static CvChatQuotaInfoSmallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding the id that
    // failed. For example, if the divider is absent, id equals R.id.divider when control reaches
    // the message below.
    missingId: {
      id = R.id.chatQuotaInfoButton;
      ButtonCV chatQuotaInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (chatQuotaInfoButton == null) {
        break missingId;
      }

      id = R.id.divider;
      DividerCV divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.stripLabelTextView;
      TextView stripLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (stripLabelTextView == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new CvChatQuotaInfoSmallBinding(rootView, chatQuotaInfoButton, divider,
          stripLabelTextView, subTitleTextView, titleTextView);
    }
    // getResourceName turns the integer id back into its resource name, so the exception names the
    // missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
