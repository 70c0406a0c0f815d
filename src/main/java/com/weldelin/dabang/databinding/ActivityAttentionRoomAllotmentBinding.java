/*
 * Binds the activity_attention_room_allotment layout, whose root is a CoordinatorLayout, to five
 * typed child fields. Both inflate methods end in bind, which looks up the button, image, toolbar
 * and two text views by id under the root and only then builds the object. A failed lookup ends in
 * a NullPointerException naming the id instead of a partly filled object.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;
import com.weldelin.dabang.lib.ui.component.legacy.ToolbarView;

public final class ActivityAttentionRoomAllotmentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MamiButtonView attentionButtonView;

  @NonNull
  public final ImageView attentionImageView;

  @NonNull
  public final ToolbarView attentionToolbarView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Assigns each field once, and the fields are final, so a binding always refers to the single
   * view tree it was built from.
   */
  public ActivityAttentionRoomAllotmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MamiButtonView attentionButtonView, @NonNull ImageView attentionImageView,
      @NonNull ToolbarView attentionToolbarView, @NonNull TextView messageTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.attentionButtonView = attentionButtonView;
    this.attentionImageView = attentionImageView;
    this.attentionToolbarView = attentionToolbarView;
    this.messageTextView = messageTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttentionRoomAllotmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttentionRoomAllotmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand means bind always receives the
    // layout's own root. With attachToRoot true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_attention_room_allotment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttentionRoomAllotmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // findChildViewById returns null when rootView is not a ViewGroup, so such a root fails on the
    // first id, attentionButtonView.
    missingId: {
      id = R.id.attentionButtonView;
      MamiButtonView attentionButtonView = ViewBindings.findChildViewById(rootView, id);
      if (attentionButtonView == null) {
        break missingId;
      }

      id = R.id.attentionImageView;
      ImageView attentionImageView = ViewBindings.findChildViewById(rootView, id);
      // Example: if only attentionImageView is absent, the button lookup passes and id becomes
      // attentionImageView's id. The break below then leads to the exception naming it.
      if (attentionImageView == null) {
        break missingId;
      }

      id = R.id.attentionToolbarView;
      ToolbarView attentionToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (attentionToolbarView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast of rootView assumes the layout's root is a CoordinatorLayout; any other type
      // throws ClassCastException.
      return new ActivityAttentionRoomAllotmentBinding((CoordinatorLayout) rootView,
          attentionButtonView, attentionImageView, attentionToolbarView, messageTextView,
          titleTextView);
    }
    // id holds the last id tried when control reaches here, since a break leaves it unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
