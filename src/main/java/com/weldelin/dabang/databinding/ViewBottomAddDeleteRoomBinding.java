/*
 * Binds the view_bottom_add_delete_room layout: a LinearLayout root with add and delete rows, each
 * a RelativeLayout with its own text and image, plus a close label and a divider line. The inflate
 * overloads inflate the layout, attach it by hand if asked, and hand the root to bind. bind checks
 * eight required children in a fixed order and stops at the first one absent, throwing with that
 * id's resource name. All fields are final and set once, so a binding stays tied to the view tree
 * it was built from.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ViewBottomAddDeleteRoomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addRoomView;

  @NonNull
  public final TextView addTextView;

  @NonNull
  public final TextView closeTextView;

  @NonNull
  public final RelativeLayout deleteRoomView;

  @NonNull
  public final TextView deleteTextView;

  @NonNull
  public final ImageView deletedImageView;

  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView plusImageView;

  /**
   * Assigns every field as given, with no checks; only bind verifies that each view exists.
   */
  public ViewBottomAddDeleteRoomBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addRoomView, @NonNull TextView addTextView,
      @NonNull TextView closeTextView, @NonNull RelativeLayout deleteRoomView,
      @NonNull TextView deleteTextView, @NonNull ImageView deletedImageView,
      @NonNull View lineView, @NonNull ImageView plusImageView) {
    this.rootView = rootView;
    this.addRoomView = addRoomView;
    this.addTextView = addTextView;
    this.closeTextView = closeTextView;
    this.deleteRoomView = deleteRoomView;
    this.deleteTextView = deleteTextView;
    this.deletedImageView = deletedImageView;
    this.lineView = lineView;
    this.plusImageView = plusImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomAddDeleteRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomAddDeleteRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching separately keeps the inflated
    // root, not the parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.view_bottom_add_delete_room, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomAddDeleteRoomBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Lookups run in field order. If addTextView and plusImageView are both missing, only
    // addTextView is reported, because the block exits on the first miss.
    missingId: {
      id = R.id.addRoomView;
      RelativeLayout addRoomView = ViewBindings.findChildViewById(rootView, id);
      if (addRoomView == null) {
        break missingId;
      }

      id = R.id.addTextView;
      TextView addTextView = ViewBindings.findChildViewById(rootView, id);
      if (addTextView == null) {
        break missingId;
      }

      id = R.id.closeTextView;
      TextView closeTextView = ViewBindings.findChildViewById(rootView, id);
      if (closeTextView == null) {
        break missingId;
      }

      id = R.id.deleteRoomView;
      RelativeLayout deleteRoomView = ViewBindings.findChildViewById(rootView, id);
      if (deleteRoomView == null) {
        break missingId;
      }

      id = R.id.deleteTextView;
      TextView deleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteTextView == null) {
        break missingId;
      }

      id = R.id.deletedImageView;
      ImageView deletedImageView = ViewBindings.findChildViewById(rootView, id);
      if (deletedImageView == null) {
        break missingId;
      }

      id = R.id.lineView;
      // Typed as a plain View, so any view class carrying this id is accepted.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.plusImageView;
      ImageView plusImageView = ViewBindings.findChildViewById(rootView, id);
      if (plusImageView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new ViewBottomAddDeleteRoomBinding((LinearLayout) rootView, addRoomView, addTextView,
          closeTextView, deleteRoomView, deleteTextView, deletedImageView, lineView, plusImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing closeTextView, for instance, produces a NullPointerException whose message ends
    // with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
