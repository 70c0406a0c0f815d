/*
 * Binds the item_add_photo_v2 layout: a RelativeLayout root holding a button, two LinearLayouts, a
 * delete ImageView and a RoundedImageView thumbnail, each kept as a final field. Both inflate
 * overloads end in bind. bind resolves the five children in a fixed order and builds the binding
 * only if every one is found. The one-argument inflate has no parent, so the root gets no parent
 * layout params and stays detached.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemAddPhotoV2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton addPhotoButton;

  @NonNull
  public final LinearLayout addPhotoV2View;

  @NonNull
  public final ImageView deletePhotoImageView;

  @NonNull
  public final RoundedImageView thumbnailImageView;

  @NonNull
  public final LinearLayout thumbnailView;

  public ItemAddPhotoV2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton addPhotoButton, @NonNull LinearLayout addPhotoV2View,
      @NonNull ImageView deletePhotoImageView, @NonNull RoundedImageView thumbnailImageView,
      @NonNull LinearLayout thumbnailView) {
    this.rootView = rootView;
    this.addPhotoButton = addPhotoButton;
    this.addPhotoV2View = addPhotoV2View;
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
  public static ItemAddPhotoV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPhotoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item's own root rather than the parent. bind
    // relies on that root to search for the children, and the optional attach is done by hand
    // afterwards.
    View root = inflater.inflate(R.layout.item_add_photo_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPhotoV2Binding bind(@NonNull View rootView) {
    // Breaks out with id set to the first child view that is missing.
    int id;
    missingId: {
      // Lookups run in this order. For example, if both addPhotoButton and thumbnailView are
      // missing, the exception names addPhotoButton, because the first failure leaves the block
      // before later IDs are tried.
      id = R.id.addPhotoButton;
      AppCompatButton addPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoButton == null) {
        break missingId;
      }

      id = R.id.addPhotoV2View;
      LinearLayout addPhotoV2View = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoV2View == null) {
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

      // Reached only when all five lookups returned non-null. The root itself must be a
      // RelativeLayout or the cast throws.
      return new ItemAddPhotoV2Binding((RelativeLayout) rootView, addPhotoButton, addPhotoV2View,
          deletePhotoImageView, thumbnailImageView, thumbnailView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
