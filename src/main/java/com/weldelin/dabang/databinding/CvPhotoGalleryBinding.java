/*
 * Binds the cv_photo_gallery layout to typed fields: a category title, a cover image, a
 * ConstraintLayout container and three further image views. inflate puts the layout's views into
 * the caller's parent and binds that parent, so the binding neither creates nor owns its root.
 * bind looks up the six children by id in order and stops at the first missing one, throwing an
 * exception whose message carries that id's resource name.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class CvPhotoGalleryBinding implements ViewBinding {
  /**
   * Kept as a plain View and never cast, unlike bindings whose layout root is a concrete container
   * type.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView categoryTitleTextView;

  @NonNull
  public final ImageView coverPhotoImageView;

  /**
   * The generic findChildViewById casts on assignment, so a view of another type under this id
   * throws ClassCastException inside bind.
   */
  @NonNull
  public final ConstraintLayout multiPhotosContainerView;

  @NonNull
  public final ImageView oneOfTwoPhotosImageView;

  @NonNull
  public final ImageView singlePhotosImageView;

  @NonNull
  public final ImageView twoOfTwoPhotosImageView;

  public CvPhotoGalleryBinding(@NonNull View rootView,
      @NonNull TextView categoryTitleTextView, @NonNull ImageView coverPhotoImageView,
      @NonNull ConstraintLayout multiPhotosContainerView,
      @NonNull ImageView oneOfTwoPhotosImageView, @NonNull ImageView singlePhotosImageView,
      @NonNull ImageView twoOfTwoPhotosImageView) {
    this.rootView = rootView;
    this.categoryTitleTextView = categoryTitleTextView;
    this.coverPhotoImageView = coverPhotoImageView;
    this.multiPhotosContainerView = multiPhotosContainerView;
    this.oneOfTwoPhotosImageView = oneOfTwoPhotosImageView;
    this.singlePhotosImageView = singlePhotosImageView;
    this.twoOfTwoPhotosImageView = twoOfTwoPhotosImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root) {
    // Throws with the message "parent", so a null parent fails before inflate touches it.
    if (root == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cv_photo_gallery, root);
    return bind(root);
  }

  @NonNull
  public static CvPhotoGalleryBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup. For example, if oneOfTwoPhotosImageView is the first
    // absent view, the lookups for the later ids never run and id keeps
    // R.id.oneOfTwoPhotosImageView for the message.
    missingId: {
      id = R.id.categoryTitleTextView;
      TextView categoryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleTextView == null) {
        break missingId;
      }

      id = R.id.coverPhotoImageView;
      ImageView coverPhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverPhotoImageView == null) {
        break missingId;
      }

      id = R.id.multiPhotosContainerView;
      ConstraintLayout multiPhotosContainerView = ViewBindings.findChildViewById(rootView, id);
      if (multiPhotosContainerView == null) {
        break missingId;
      }

      id = R.id.oneOfTwoPhotosImageView;
      ImageView oneOfTwoPhotosImageView = ViewBindings.findChildViewById(rootView, id);
      if (oneOfTwoPhotosImageView == null) {
        break missingId;
      }

      id = R.id.singlePhotosImageView;
      ImageView singlePhotosImageView = ViewBindings.findChildViewById(rootView, id);
      if (singlePhotosImageView == null) {
        break missingId;
      }

      id = R.id.twoOfTwoPhotosImageView;
      ImageView twoOfTwoPhotosImageView = ViewBindings.findChildViewById(rootView, id);
      if (twoOfTwoPhotosImageView == null) {
        break missingId;
      }

      // Constructor arguments follow field order. Swapping two ImageView arguments would still
      // compile but bind the wrong views to the fields.
      return new CvPhotoGalleryBinding(rootView, categoryTitleTextView, coverPhotoImageView,
          multiPhotosContainerView, oneOfTwoPhotosImageView, singlePhotosImageView,
          twoOfTwoPhotosImageView);
    }
    // The message needs the root's Resources to turn the numeric id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
