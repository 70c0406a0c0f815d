/*
 * Binds the item_add_photo_v3 layout, whose ConstraintLayout root holds two TextViews, a nested
 * ConstraintLayout, a LinearLayout and two ImageViews. inflate inflates the layout and passes its
 * root to bind. bind resolves the six child views by ID one after another, then calls the
 * constructor with the root cast to ConstraintLayout. A binding is therefore produced only when
 * every required view exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ItemAddPhotoV3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addPhotoTextView;

  @NonNull
  public final ConstraintLayout addPhotoV3View;

  @NonNull
  public final ImageView deletePhotoImageView;

  @NonNull
  public final LinearLayout mainPhotoV3View;

  @NonNull
  public final TextView photoTitleV3TextView;

  @NonNull
  public final ImageView thumbnailV3ImageView;

  /**
   * Takes the root and six children in the same order as the fields. Nothing here checks for null,
   * so the non-null guarantee comes from bind.
   */
  public ItemAddPhotoV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addPhotoTextView, @NonNull ConstraintLayout addPhotoV3View,
      @NonNull ImageView deletePhotoImageView, @NonNull LinearLayout mainPhotoV3View,
      @NonNull TextView photoTitleV3TextView, @NonNull ImageView thumbnailV3ImageView) {
    this.rootView = rootView;
    this.addPhotoTextView = addPhotoTextView;
    this.addPhotoV3View = addPhotoV3View;
    this.deletePhotoImageView = deletePhotoImageView;
    this.mainPhotoV3View = mainPhotoV3View;
    this.photoTitleV3TextView = photoTitleV3TextView;
    this.thumbnailV3ImageView = thumbnailV3ImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPhotoV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPhotoV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_photo_v3, parent, false);
    // Attaching after inflation, instead of letting the inflater attach, keeps root pointing at
    // the layout's own top view, which bind needs. With attachToParent true and a null parent,
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPhotoV3Binding bind(@NonNull View rootView) {
    // Breaks out with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.addPhotoTextView;
      TextView addPhotoTextView = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoTextView == null) {
        break missingId;
      }

      id = R.id.addPhotoV3View;
      ConstraintLayout addPhotoV3View = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoV3View == null) {
        break missingId;
      }

      // The deletePhotoImageView ID also appears in the other photo item bindings. That causes no
      // clash, because the search is limited to views under this rootView.
      id = R.id.deletePhotoImageView;
      ImageView deletePhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (deletePhotoImageView == null) {
        break missingId;
      }

      id = R.id.mainPhotoV3View;
      LinearLayout mainPhotoV3View = ViewBindings.findChildViewById(rootView, id);
      if (mainPhotoV3View == null) {
        break missingId;
      }

      id = R.id.photoTitleV3TextView;
      TextView photoTitleV3TextView = ViewBindings.findChildViewById(rootView, id);
      if (photoTitleV3TextView == null) {
        break missingId;
      }

      id = R.id.thumbnailV3ImageView;
      ImageView thumbnailV3ImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailV3ImageView == null) {
        break missingId;
      }

      return new ItemAddPhotoV3Binding((ConstraintLayout) rootView, addPhotoTextView,
          addPhotoV3View, deletePhotoImageView, mainPhotoV3View, photoTitleV3TextView,
          thumbnailV3ImageView);
    }
    // getResourceName turns the numeric ID into its package:type/entry form so the message names
    // the view. For example, the message ends in id/thumbnailV3ImageView when only that last
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
