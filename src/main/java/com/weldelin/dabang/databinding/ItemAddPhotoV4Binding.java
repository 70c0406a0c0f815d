/*
 * Binds the item_add_photo_v4 layout: a RelativeLayout root holding an ImageButton, a
 * ConstraintLayout, a delete ImageView, a RoundedImageView thumbnail and a LinearLayout. Control
 * flows from either inflate overload into bind. bind checks the five child IDs in turn and either
 * returns a binding whose final fields point at those views, or throws with the name of the first
 * missing one. getRoot hands back the same root that bind received.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemAddPhotoV4Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Unlike the v2 item, addPhotoButton here is an ImageButton. bind assigns the lookup result to
   * this type, so a view of another type under this ID fails with ClassCastException.
   */
  @NonNull
  public final ImageButton addPhotoButton;

  @NonNull
  public final ConstraintLayout addPhotoView;

  @NonNull
  public final ImageView deletePhotoImageView;

  @NonNull
  public final RoundedImageView thumbnailImageView;

  @NonNull
  public final LinearLayout thumbnailView;

  public ItemAddPhotoV4Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton addPhotoButton, @NonNull ConstraintLayout addPhotoView,
      @NonNull ImageView deletePhotoImageView, @NonNull RoundedImageView thumbnailImageView,
      @NonNull LinearLayout thumbnailView) {
    this.rootView = rootView;
    this.addPhotoButton = addPhotoButton;
    this.addPhotoView = addPhotoView;
    this.deletePhotoImageView = deletePhotoImageView;
    this.thumbnailImageView = thumbnailImageView;
    this.thumbnailView = thumbnailView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPhotoV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPhotoV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Passing false keeps the returned view as the
    // item root, so bind can search below it.
    View root = inflater.inflate(R.layout.item_add_photo_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPhotoV4Binding bind(@NonNull View rootView) {
    // Breaks out with id set to the first child view that is missing.
    int id;
    // id always holds the lookup being tried, so after any break it still names that view. For
    // example, if thumbnailImageView is null, the block exits with id equal to
    // R.id.thumbnailImageView and the exception reports that name.
    missingId: {
      id = R.id.addPhotoButton;
      ImageButton addPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoButton == null) {
        break missingId;
      }

      id = R.id.addPhotoView;
      ConstraintLayout addPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoView == null) {
        break missingId;
      }

      id = R.id.deletePhotoImageView;
      ImageView deletePhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (deletePhotoImageView == null) {
        break missingId;
      }

      id = R.id.thumbnailImageView;
      RoundedImageView thumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      id = R.id.thumbnailView;
      LinearLayout thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      return new ItemAddPhotoV4Binding((RelativeLayout) rootView, addPhotoButton, addPhotoView,
          deletePhotoImageView, thumbnailImageView, thumbnailView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
