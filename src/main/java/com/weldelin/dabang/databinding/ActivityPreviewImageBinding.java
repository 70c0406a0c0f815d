/*
 * Binds the activity_preview_image layout to typed fields. inflate builds the tree, then bind
 * looks up six child views by id. bind then passes them, with the root cast to ConstraintLayout,
 * to the constructor.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.dabang.views.TouchImageView;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.google.android.material.appbar.MaterialToolbar;

@SuppressWarnings("unused")
public final class ActivityPreviewImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText captionEditText;

  @NonNull
  public final Space captionTopSpace;

  @NonNull
  public final TouchImageView imageView;

  @NonNull
  public final BasicIconCV sendButtonIcon;

  @NonNull
  public final FrameLayout sendButtonView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stores references as given; only bind checks them for null.
   */
  public ActivityPreviewImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText captionEditText, @NonNull Space captionTopSpace,
      @NonNull TouchImageView imageView, @NonNull BasicIconCV sendButtonIcon,
      @NonNull FrameLayout sendButtonView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.captionEditText = captionEditText;
    this.captionTopSpace = captionTopSpace;
    this.imageView = imageView;
    this.sendButtonIcon = sendButtonIcon;
    this.sendButtonView = sendButtonView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own top view comes back even when a parent is given;
    // the parent still supplies layout params, and addView attaches it.
    View root = inflater.inflate(R.layout.activity_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the six views in field order. Example: if sendButtonView and toolbar are both
   * missing, the exception names sendButtonView only, since the search stops at the first failure.
   */
  @NonNull
  public static ActivityPreviewImageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.captionEditText;
      EditText captionEditText = ViewBindings.findChildViewById(rootView, id);
      if (captionEditText == null) {
        break missingId;
      }

      id = R.id.captionTopSpace;
      Space captionTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (captionTopSpace == null) {
        break missingId;
      }

      id = R.id.imageView;
      TouchImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.sendButtonIcon;
      BasicIconCV sendButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (sendButtonIcon == null) {
        break missingId;
      }

      id = R.id.sendButtonView;
      FrameLayout sendButtonView = ViewBindings.findChildViewById(rootView, id);
      if (sendButtonView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityPreviewImageBinding((ConstraintLayout) rootView, captionEditText,
          captionTopSpace, imageView, sendButtonIcon, sendButtonView, toolbar);
    }
    // id still holds the failed lookup's id, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
