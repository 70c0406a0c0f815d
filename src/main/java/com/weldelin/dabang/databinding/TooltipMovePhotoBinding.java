/*
 * Binds the tooltip_move_photo layout, a ConstraintLayout root with title and description
 * TextViews, a ButtonCV, a Guideline and a triangle ImageView. Both inflate overloads funnel into
 * bind, which resolves five children by id in a fixed order and treats the root as the sixth view,
 * tooltipMainView. The fields are final and non-null, so a binding is returned only once every
 * required view exists.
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
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;

public final class TooltipMovePhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ButtonCV moveButtonCV;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ConstraintLayout tooltipMainView;

  @NonNull
  public final ImageView triangleImageView;

  public TooltipMovePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull Guideline guideline,
      @NonNull ButtonCV moveButtonCV, @NonNull TextView titleTextView,
      @NonNull ConstraintLayout tooltipMainView, @NonNull ImageView triangleImageView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.guideline = guideline;
    this.moveButtonCV = moveButtonCV;
    this.titleTextView = titleTextView;
    this.tooltipMainView = tooltipMainView;
    this.triangleImageView = triangleImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipMovePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipMovePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view the ConstraintLayout root. A true attachToParent
    // requires a non-null parent for the following addView.
    View root = inflater.inflate(R.layout.tooltip_move_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipMovePhotoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported below when that view is missing.
    int id;
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A Guideline is a view in the hierarchy like the others, so it is found and required in the
      // same way.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.moveButtonCV;
      ButtonCV moveButtonCV = ViewBindings.findChildViewById(rootView, id);
      if (moveButtonCV == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is taken here, between lookups, by cast instead of by search. id still holds
      // R.id.titleTextView, but the only failure this line can cause is a ClassCastException for a
      // root that is not a ConstraintLayout.
      ConstraintLayout tooltipMainView = (ConstraintLayout) rootView;

      // triangleImageView is checked last, so if both titleTextView and triangleImageView are
      // absent, only titleTextView is reported.
      id = R.id.triangleImageView;
      ImageView triangleImageView = ViewBindings.findChildViewById(rootView, id);
      if (triangleImageView == null) {
        break missingId;
      }

      // rootView and tooltipMainView end up referring to the same ConstraintLayout.
      return new TooltipMovePhotoBinding((ConstraintLayout) rootView, descriptionTextView, guideline,
          moveButtonCV, titleTextView, tooltipMainView, triangleImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
