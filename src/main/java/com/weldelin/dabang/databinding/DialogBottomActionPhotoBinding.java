/*
 * Binds the photo action dialog to typed fields: a CardView root, a LinearLayout content view and
 * five TextViews (close, delete, edit, move and view). Either inflate overload inflates the layout
 * and calls bind. bind checks each required id in turn and either builds the binding or throws
 * with the resource name of the first absent view.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class DialogBottomActionPhotoBinding implements ViewBinding {
  public final CardView rootView;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final TextView moveButton;

  @NonNull
  public final TextView viewButton;

  /**
   * Four TextView parameters sit next to each other, so passing them out of order would compile
   * and silently swap the buttons. bind's call must match this order.
   */
  public DialogBottomActionPhotoBinding(CardView rootView, TextView closeButton,
      LinearLayout contentView, TextView deleteButton,
      TextView editButton, TextView moveButton, TextView viewButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contentView = contentView;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.moveButton = moveButton;
    this.viewButton = viewButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomActionPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only shapes the layout params, then adds the root
   * when attachToParent is true. That case needs a non-null parent.
   */
  @NonNull
  public static DialogBottomActionPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_action_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomActionPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Ids are tried in the order written. If, say, deleteButton is absent, the error names
    // deleteButton and editButton, moveButton and viewButton are never looked up.
    missingId: {
      id = R.id.closeButton;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.editButton;
      TextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.moveButton;
      TextView moveButton = ViewBindings.findChildViewById(rootView, id);
      if (moveButton == null) {
        break missingId;
      }

      id = R.id.viewButton;
      TextView viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the root is not a CardView.
      return new DialogBottomActionPhotoBinding((CardView) rootView, closeButton, contentView,
          deleteButton, editButton, moveButton, viewButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
