/*
 * Gives typed access to the view_tooltip_chart layout. inflate builds the tree and hands its root
 * to bind, which finds seven required children by ID and passes them to the constructor. The
 * children are three line Views, three AppCompatImageViews and one TextView. The binding only
 * stores references and sets no visibility or text itself. A missing child makes bind throw, and
 * getRoot returns the ConstraintLayout top view.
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
import com.weldelin.dabang.R;
/**
 * Fields are final and set only in the constructor, so a binding always points at the same views
 * for its whole life.
 */
public final class ViewTooltipChartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only generic View properties such as visibility or layout params are
   * available through it without a cast.
   */
  @NonNull
  public final View lineArrowDownView;

  @NonNull
  public final View lineArrowLeftView;

  @NonNull
  public final View lineArrowRightView;

  @NonNull
  public final AppCompatImageView tooltipArrowDownImageView;

  @NonNull
  public final AppCompatImageView tooltipArrowLeftImageView;

  @NonNull
  public final AppCompatImageView tooltipArrowRightImageView;

  @NonNull
  public final TextView tooltipTextView;

  public ViewTooltipChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineArrowDownView, @NonNull View lineArrowLeftView,
      @NonNull View lineArrowRightView, @NonNull AppCompatImageView tooltipArrowDownImageView,
      @NonNull AppCompatImageView tooltipArrowLeftImageView,
      @NonNull AppCompatImageView tooltipArrowRightImageView, @NonNull TextView tooltipTextView) {
    this.rootView = rootView;
    this.lineArrowDownView = lineArrowDownView;
    this.lineArrowLeftView = lineArrowLeftView;
    this.lineArrowRightView = lineArrowRightView;
    this.tooltipArrowDownImageView = tooltipArrowDownImageView;
    this.tooltipArrowLeftImageView = tooltipArrowLeftImageView;
    this.tooltipArrowRightImageView = tooltipArrowRightImageView;
    this.tooltipTextView = tooltipTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTooltipChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not generated until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTooltipChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching is
    // done separately below, and it requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_tooltip_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTooltipChartBinding bind(@NonNull View rootView) {
    // Any missing required child leaves the block with its ID for the error message.
    int id;
    // Lookups run in declaration order, so the first missing ID in this sequence is the one
    // reported, even if later ones are missing too.
    missingId: {
      id = R.id.lineArrowDownView;
      View lineArrowDownView = ViewBindings.findChildViewById(rootView, id);
      if (lineArrowDownView == null) {
        break missingId;
      }

      id = R.id.lineArrowLeftView;
      View lineArrowLeftView = ViewBindings.findChildViewById(rootView, id);
      if (lineArrowLeftView == null) {
        break missingId;
      }

      id = R.id.lineArrowRightView;
      View lineArrowRightView = ViewBindings.findChildViewById(rootView, id);
      if (lineArrowRightView == null) {
        break missingId;
      }

      id = R.id.tooltipArrowDownImageView;
      AppCompatImageView tooltipArrowDownImageView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipArrowDownImageView == null) {
        break missingId;
      }

      id = R.id.tooltipArrowLeftImageView;
      AppCompatImageView tooltipArrowLeftImageView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipArrowLeftImageView == null) {
        break missingId;
      }

      id = R.id.tooltipArrowRightImageView;
      AppCompatImageView tooltipArrowRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipArrowRightImageView == null) {
        break missingId;
      }

      id = R.id.tooltipTextView;
      TextView tooltipTextView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTextView == null) {
        break missingId;
      }

      // rootView must actually be a ConstraintLayout. Otherwise this cast throws
      // ClassCastException after all seven lookups have succeeded.
      return new ViewTooltipChartBinding((ConstraintLayout) rootView, lineArrowDownView,
          lineArrowLeftView, lineArrowRightView, tooltipArrowDownImageView,
          tooltipArrowLeftImageView, tooltipArrowRightImageView, tooltipTextView);
    }
    // Only a break reaches here. id still holds the child that was not found, and its resource
    // name forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
