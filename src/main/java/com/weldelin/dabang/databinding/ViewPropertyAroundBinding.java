/*
 * Holds typed references to a ConstraintLayout root and five of its children, two
 * AppCompatImageViews and three TextViews, found by id. inflate builds the layout, optionally adds
 * it to a parent, and passes the new root to bind. bind looks up the children in a fixed order and
 * builds the binding only when all five are present. Callers reach the children through the public
 * final fields and the root through getRoot.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ViewPropertyAroundBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowRightImageView;

  @NonNull
  public final AppCompatImageView propertyAroundImageView;

  @NonNull
  public final TextView propertyAroundTextView;

  @NonNull
  public final TextView propertyMessageAroundTextView;

  @NonNull
  public final TextView snoopTextView;

  public ViewPropertyAroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowRightImageView,
      @NonNull AppCompatImageView propertyAroundImageView, @NonNull TextView propertyAroundTextView,
      @NonNull TextView propertyMessageAroundTextView, @NonNull TextView snoopTextView) {
    this.rootView = rootView;
    this.arrowRightImageView = arrowRightImageView;
    this.propertyAroundImageView = propertyAroundImageView;
    this.propertyAroundTextView = propertyAroundTextView;
    this.propertyMessageAroundTextView = propertyMessageAroundTextView;
    this.snoopTextView = snoopTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container until something adds it.
   */
  @NonNull
  public static ViewPropertyAroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPropertyAroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater use parent to build layout params, but it returns the
    // layout's own root; passing true would return parent instead, and bind could not cast that to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.view_property_around, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPropertyAroundBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.arrowRightImageView;
      AppCompatImageView arrowRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightImageView == null) {
        break missingId;
      }

      id = R.id.propertyAroundImageView;
      AppCompatImageView propertyAroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (propertyAroundImageView == null) {
        break missingId;
      }

      id = R.id.propertyAroundTextView;
      TextView propertyAroundTextView = ViewBindings.findChildViewById(rootView, id);
      if (propertyAroundTextView == null) {
        break missingId;
      }

      id = R.id.propertyMessageAroundTextView;
      TextView propertyMessageAroundTextView = ViewBindings.findChildViewById(rootView, id);
      if (propertyMessageAroundTextView == null) {
        break missingId;
      }

      id = R.id.snoopTextView;
      TextView snoopTextView = ViewBindings.findChildViewById(rootView, id);
      if (snoopTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ConstraintLayout; the checks
      // above only cover the children.
      return new ViewPropertyAroundBinding((ConstraintLayout) rootView, arrowRightImageView,
          propertyAroundImageView, propertyAroundTextView, propertyMessageAroundTextView,
          snoopTextView);
    }
    // For example, if propertyAroundTextView is absent, the two image lookups succeed, id is left
    // at propertyAroundTextView's id, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
