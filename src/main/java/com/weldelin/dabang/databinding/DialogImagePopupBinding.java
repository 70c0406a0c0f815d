/*
 * Binds the image popup layout. inflate builds R.layout.dialog_image_popup, and bind finds
 * contentImageView and dismissPopupView below the RelativeLayout root. The result exposes both
 * views and the root.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class DialogImagePopupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView contentImageView;

  /**
   * A RelativeLayout found below the root, so it is a different view from rootView even though
   * they share a type.
   */
  @NonNull
  public final RelativeLayout dismissPopupView;

  public DialogImagePopupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView contentImageView, @NonNull RelativeLayout dismissPopupView) {
    this.rootView = rootView;
    this.contentImageView = contentImageView;
    this.dismissPopupView = dismissPopupView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImagePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root only when attachToParent is true. That case requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_image_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImagePopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If both children are absent, the message names contentImageView, because it is checked
    // first.
    missingId: {
      id = R.id.contentImageView;
      ImageView contentImageView = ViewBindings.findChildViewById(rootView, id);
      if (contentImageView == null) {
        break missingId;
      }

      id = R.id.dismissPopupView;
      RelativeLayout dismissPopupView = ViewBindings.findChildViewById(rootView, id);
      if (dismissPopupView == null) {
        break missingId;
      }

      return new DialogImagePopupBinding((RelativeLayout) rootView, contentImageView,
          dismissPopupView);
    }
    // The message carries the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
