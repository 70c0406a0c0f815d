/*
 * Binds the photo-viewer dialog to typed fields: a CardView root, a LinearLayout content view, an
 * ImageView, name and size TextViews, and close and view buttons. inflate creates the tree and
 * passes its root to bind. bind uses the root as the bottom sheet, looks up the six child ids in
 * order, and throws on the first one missing.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class DialogBottomViewPhotoBinding implements ViewBinding {
  public final CardView rootView;

  /**
   * bottomSheet is not looked up by id. bind stores the root here, so bottomSheet and rootView are
   * the same CardView object.
   */
  @NonNull
  public final CardView bottomSheet;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView photoImageView;

  @NonNull
  public final TextView sizeTextView;

  @NonNull
  public final TextView viewButton;

  public DialogBottomViewPhotoBinding(CardView rootView, CardView bottomSheet,
      TextView closeButton, LinearLayout contentView,
      TextView nameTextView, ImageView photoImageView,
      TextView sizeTextView, TextView viewButton) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.closeButton = closeButton;
    this.contentView = contentView;
    this.nameTextView = nameTextView;
    this.photoImageView = photoImageView;
    this.sizeTextView = sizeTextView;
    this.viewButton = viewButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomViewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout params during inflation. The root is added afterwards when
   * attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static DialogBottomViewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_view_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomViewPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a CardView fails with
      // ClassCastException before any missing-view check.
      CardView bottomSheet = (CardView) rootView;

      // From here each id is checked in order. If nameTextView is absent, the error names it and
      // photoImageView, sizeTextView and viewButton are skipped.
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

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.photoImageView;
      ImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      id = R.id.sizeTextView;
      TextView sizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (sizeTextView == null) {
        break missingId;
      }

      id = R.id.viewButton;
      TextView viewButton = ViewBindings.findChildViewById(rootView, id);
      if (viewButton == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as bottomSheet, so either field
      // reaches the same view.
      return new DialogBottomViewPhotoBinding((CardView) rootView, bottomSheet, closeButton,
          contentView, nameTextView, photoImageView, sizeTextView, viewButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
