/*
 * Wraps the view_empty_list layout, a ConstraintLayout holding an image, a title, a description
 * and a button for an empty-list state. The inflate methods create the view tree and pass it to
 * bind, which finds each child by id. bind returns a binding only when all four children exist;
 * otherwise it throws with the resource name of the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView;

public final class ViewEmptyListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MamiButtonView emptyButtonView;

  @NonNull
  public final TextView emptyDescriptionTextView;

  @NonNull
  public final ImageView emptyImageView;

  @NonNull
  public final ConstraintLayout emptyMainListView;

  @NonNull
  public final TextView emptyTitleTextView;

  public ViewEmptyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MamiButtonView emptyButtonView, @NonNull TextView emptyDescriptionTextView,
      @NonNull ImageView emptyImageView, @NonNull ConstraintLayout emptyMainListView,
      @NonNull TextView emptyTitleTextView) {
    this.rootView = rootView;
    this.emptyButtonView = emptyButtonView;
    this.emptyDescriptionTextView = emptyDescriptionTextView;
    this.emptyImageView = emptyImageView;
    this.emptyMainListView = emptyMainListView;
    this.emptyTitleTextView = emptyTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view manually, so a null parent is only allowed
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.view_empty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and id is updated before each one, so the exception after
    // the block reports the exact view that failed.
    missingId: {
      id = R.id.emptyButtonView;
      MamiButtonView emptyButtonView = ViewBindings.findChildViewById(rootView, id);
      if (emptyButtonView == null) {
        break missingId;
      }

      id = R.id.emptyDescriptionTextView;
      TextView emptyDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.emptyImageView;
      ImageView emptyImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyImageView == null) {
        break missingId;
      }

      // The empty-list container is the root itself, taken by a cast with no id lookup, so
      // emptyMainListView and rootView are the same object.
      ConstraintLayout emptyMainListView = (ConstraintLayout) rootView;

      id = R.id.emptyTitleTextView;
      TextView emptyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleTextView == null) {
        break missingId;
      }

      return new ViewEmptyListBinding((ConstraintLayout) rootView, emptyButtonView,
          emptyDescriptionTextView, emptyImageView, emptyMainListView, emptyTitleTextView);
    }
    // getResourceName turns the numeric id into its full resource name, giving a readable message
    // when the layout lacks a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
