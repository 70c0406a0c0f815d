/*
 * Binds the item_thumbnail layout, a ConstraintLayout root with a border view and an image view.
 * bind looks up the border first and the image second, and builds the binding only when both
 * exist. Otherwise it throws a NullPointerException naming the absent child.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ItemThumbnailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so a child of any view class under the thumbnailBorderView id satisfies
   * the lookup.
   */
  @NonNull
  public final View thumbnailBorderView;

  @NonNull
  public final ImageView thumbnailImageView;

  public ItemThumbnailBinding(@NonNull ConstraintLayout rootView,
      @NonNull View thumbnailBorderView, @NonNull ImageView thumbnailImageView) {
    this.rootView = rootView;
    this.thumbnailBorderView = thumbnailBorderView;
    this.thumbnailImageView = thumbnailImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; addView attaches the root afterwards and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThumbnailBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.thumbnailBorderView;
      View thumbnailBorderView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailBorderView == null) {
        break missingId;
      }

      id = R.id.thumbnailImageView;
      ImageView thumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      // The root cast is checked only after both lookups succeed, so a wrong root type surfaces as
      // ClassCastException, not as a missing-view error.
      return new ItemThumbnailBinding((ConstraintLayout) rootView, thumbnailBorderView,
          thumbnailImageView);
    }
    // If only the image view is absent, the border lookup passed, and id then holds the
    // thumbnailImageView id, which is what the message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
