/*
 * Exposes the dialog_photo_source layout as a binding object: a ConstraintLayout root with two
 * ImageView and TextView pairs, a Guideline and a further TextView. inflate produces the view tree
 * and delegates to bind. bind finds each of the six children by id in declaration order, then
 * passes them together with the cast root to the constructor. If any lookup returns null, the
 * search stops and a NullPointerException names that id, so a binding only exists when every field
 * is non-null.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class DialogPhotoSourceBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to ConstraintLayout, which throws
   * ClassCastException for any other root type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cameraSourceImageView;

  @NonNull
  public final TextView cameraSourceTextView;

  @NonNull
  public final ImageView gallerySourceImageView;

  @NonNull
  public final TextView gallerySourceTextView;

  /**
   * A Guideline is a ConstraintLayout helper view rather than visible content, yet it is looked up
   * and required like the others. A layout without it makes bind throw even when the other five
   * views are present.
   */
  @NonNull
  public final Guideline linePhotoSource;

  @NonNull
  public final TextView tvPhotoSource;

  public DialogPhotoSourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cameraSourceImageView, @NonNull TextView cameraSourceTextView,
      @NonNull ImageView gallerySourceImageView, @NonNull TextView gallerySourceTextView,
      @NonNull Guideline linePhotoSource, @NonNull TextView tvPhotoSource) {
    this.rootView = rootView;
    this.cameraSourceImageView = cameraSourceImageView;
    this.cameraSourceTextView = cameraSourceTextView;
    this.gallerySourceImageView = gallerySourceImageView;
    this.gallerySourceTextView = gallerySourceTextView;
    this.linePhotoSource = linePhotoSource;
    this.tvPhotoSource = tvPhotoSource;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the result the layout root itself; with true,
    // LayoutInflater would return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_photo_source, parent, false);
    // parent is nullable in the signature, but this branch calls addView on it, so callers passing
    // true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoSourceBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Six lookups share the single id variable. Whichever lookup first yields null breaks out with
    // id holding that view's id. For example, if both camera views are found but
    // gallerySourceImageView is not, the exception reports gallerySourceImageView and the later
    // three ids are never searched.
    missingId: {
      id = R.id.cameraSourceImageView;
      ImageView cameraSourceImageView = ViewBindings.findChildViewById(rootView, id);
      if (cameraSourceImageView == null) {
        break missingId;
      }

      id = R.id.cameraSourceTextView;
      TextView cameraSourceTextView = ViewBindings.findChildViewById(rootView, id);
      if (cameraSourceTextView == null) {
        break missingId;
      }

      id = R.id.gallerySourceImageView;
      ImageView gallerySourceImageView = ViewBindings.findChildViewById(rootView, id);
      if (gallerySourceImageView == null) {
        break missingId;
      }

      id = R.id.gallerySourceTextView;
      TextView gallerySourceTextView = ViewBindings.findChildViewById(rootView, id);
      if (gallerySourceTextView == null) {
        break missingId;
      }

      id = R.id.linePhotoSource;
      Guideline linePhotoSource = ViewBindings.findChildViewById(rootView, id);
      if (linePhotoSource == null) {
        break missingId;
      }

      id = R.id.tvPhotoSource;
      TextView tvPhotoSource = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoSource == null) {
        break missingId;
      }

      return new DialogPhotoSourceBinding((ConstraintLayout) rootView, cameraSourceImageView,
          cameraSourceTextView, gallerySourceImageView, gallerySourceTextView, linePhotoSource,
          tvPhotoSource);
    }
    // The numeric id is converted to a readable resource name for the message; the failure
    // surfaces as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
