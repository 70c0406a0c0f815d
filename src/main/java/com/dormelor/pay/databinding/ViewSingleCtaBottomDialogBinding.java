/*
 * Wraps the inflated bottom-dialog layout so callers can reach its child views through typed
 * fields instead of repeated id lookups. Callers get an instance from either inflate overload,
 * which inflates the layout and hands the root to bind, or from bind on an already inflated view.
 * bind looks up each required child by id, binds the nested draggable section through its own
 * binding, and throws on the first id that cannot be found.
 */
package com.dormelor.pay.databinding;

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

import com.weldelin.dabang.feature.base.databinding.PartialDraggableBinding;
import com.dormelor.pay.R;

/**
 * Every instance holds fields that bind has already found, so none of them is null after
 * construction.
 */
public final class ViewSingleCtaBottomDialogBinding implements ViewBinding {
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final TextView confirmTextView;

  @NonNull
  public final PartialDraggableBinding draggableImageView;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final ImageView stopSmileImageView;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * This is the top view of the layout, and getRoot returns it.
   */
  public final ConstraintLayout rootView;

  public ViewSingleCtaBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerGuideline, @NonNull TextView confirmTextView,
      @NonNull PartialDraggableBinding draggableImageView, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull ImageView stopSmileImageView,
      @NonNull TextView subTitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.centerGuideline = centerGuideline;
    this.confirmTextView = confirmTextView;
    this.draggableImageView = draggableImageView;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.stopSmileImageView = stopSmileImageView;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSingleCtaBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params resolved from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSingleCtaBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot set to false and then added by hand. This is
    // because LayoutInflater returns the parent rather than the layout's own root when it
    // attaches, and bind needs the layout root.
    View root = inflater.inflate(R.layout.view_single_cta_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSingleCtaBottomDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, skipping the
    // constructor call.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that was not found.
      id = R.id.centerGuideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.confirmTextView;
      TextView confirmTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmTextView == null) {
        break missingId;
      }

      id = R.id.draggableImageView;
      View draggableImageView = ViewBindings.findChildViewById(rootView, id);
      if (draggableImageView == null) {
        break missingId;
      }
      // The draggable part is an included layout, so its found view is wrapped by its own binding
      // rather than stored as a plain View.
      PartialDraggableBinding binding_draggableImageView = PartialDraggableBinding.bind(draggableImageView);

      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.stopSmileImageView;
      ImageView stopSmileImageView = ViewBindings.findChildViewById(rootView, id);
      if (stopSmileImageView == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout, and it fails with
      // ClassCastException otherwise.
      return new ViewSingleCtaBottomDialogBinding((ConstraintLayout) rootView, centerGuideline,
          confirmTextView, binding_draggableImageView, leftGuideline, rightGuideline,
          stopSmileImageView, subTitleTextView, titleTextView);
    }
    // The error message carries the full resource name of the first missing id, which is easier to
    // read than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
