/*
 * Wraps the item_drop_down layout, a LinearLayout root holding two image views, a text view and a
 * FrameLayout. Callers either inflate the layout through one of the inflate overloads or pass an
 * existing root to bind. Either way, bind looks the four children up by id and fails on the first
 * one absent, and it returns a binding whose fields hold the root and those children.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ItemDropDownBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout dropDownFrameLayout;

  @NonNull
  public final ImageView dropDownLeftImageView;

  @NonNull
  public final ImageView dropDownRightImageView;

  @NonNull
  public final TextView dropDownTextView;

  @NonNull
  public final FrameLayout rightFrameLayout;

  public ItemDropDownBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dropDownFrameLayout, @NonNull ImageView dropDownLeftImageView,
      @NonNull ImageView dropDownRightImageView, @NonNull TextView dropDownTextView,
      @NonNull FrameLayout rightFrameLayout) {
    this.rootView = rootView;
    this.dropDownFrameLayout = dropDownFrameLayout;
    this.dropDownLeftImageView = dropDownLeftImageView;
    this.dropDownRightImageView = dropDownRightImageView;
    this.dropDownTextView = dropDownTextView;
    this.rightFrameLayout = rightFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached, and its root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, and the parent only lends layout params. addView runs
    // afterwards when attachToParent is true, and that needs a non-null parent or it throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropDownBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // The root itself is used as dropDownFrameLayout, so it needs no lookup and no id is checked
      // for it. A root that is not a LinearLayout throws ClassCastException here, before any child
      // is searched.
      LinearLayout dropDownFrameLayout = (LinearLayout) rootView;

      // Lookups run in field order, so if both image views are missing, the exception names
      // dropDownLeftImageView's id and never reaches the right one.
      id = R.id.dropDownLeftImageView;
      ImageView dropDownLeftImageView = ViewBindings.findChildViewById(rootView, id);
      if (dropDownLeftImageView == null) {
        break missingId;
      }

      id = R.id.dropDownRightImageView;
      ImageView dropDownRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (dropDownRightImageView == null) {
        break missingId;
      }

      id = R.id.dropDownTextView;
      TextView dropDownTextView = ViewBindings.findChildViewById(rootView, id);
      if (dropDownTextView == null) {
        break missingId;
      }

      id = R.id.rightFrameLayout;
      FrameLayout rightFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightFrameLayout == null) {
        break missingId;
      }

      // The same cast root is passed twice, so rootView and dropDownFrameLayout refer to one view
      // object.
      return new ItemDropDownBinding((LinearLayout) rootView, dropDownFrameLayout,
          dropDownLeftImageView, dropDownRightImageView, dropDownTextView, rightFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
