/*
 * Gives typed access to the views of the tooltip_mamipoint_guidelines layout, whose root is a
 * ConstraintLayout. inflate builds the layout and passes its root to bind. bind finds
 * guidelineNextTextView, mamiPointTooltipTextView and mamipointTooltipView by ID in that order,
 * then reuses the root as tooltipBookingView. The first missing child ends bind with an exception
 * naming its ID.
 */
package com.weldelin.dabang.feature.mamipoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.mamipoin.R;

public final class TooltipMamipointGuidelinesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView guidelineNextTextView;

  @NonNull
  public final TextView mamiPointTooltipTextView;

  @NonNull
  public final ConstraintLayout mamipointTooltipView;

  @NonNull
  public final ConstraintLayout tooltipBookingView;

  /**
   * rootView is the third parameter; bind passes the same root object for both rootView and
   * tooltipBookingView.
   */
  public TooltipMamipointGuidelinesBinding(@NonNull TextView guidelineNextTextView,
      @NonNull TextView mamiPointTooltipTextView, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mamipointTooltipView,
      @NonNull ConstraintLayout tooltipBookingView) {
    this.rootView = rootView;
    this.guidelineNextTextView = guidelineNextTextView;
    this.mamiPointTooltipTextView = mamiPointTooltipTextView;
    this.mamipointTooltipView = mamipointTooltipView;
    this.tooltipBookingView = tooltipBookingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipMamipointGuidelinesBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A break leaves id set to the lookup that failed. For example, a missing
    // guidelineNextTextView stops at the first step with id equal to R.id.guidelineNextTextView,
    // and neither tooltip view is searched.
    missingId: {
      id = R.id.guidelineNextTextView;
      TextView guidelineNextTextView = ViewBindings.findChildViewById(rootView, id);
      if (guidelineNextTextView == null) {
        break missingId;
      }

      id = R.id.mamiPointTooltipTextView;
      TextView mamiPointTooltipTextView = ViewBindings.findChildViewById(rootView, id);
      if (mamiPointTooltipTextView == null) {
        break missingId;
      }

      // Distinct from mamiPointTooltipTextView despite differing only in letter case.
      id = R.id.mamipointTooltipView;
      ConstraintLayout mamipointTooltipView = ViewBindings.findChildViewById(rootView, id);
      if (mamipointTooltipView == null) {
        break missingId;
      }

      // Taken from the root, not by ID, so it cannot be missing; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout tooltipBookingView = (ConstraintLayout) rootView;

      return new TooltipMamipointGuidelinesBinding(guidelineNextTextView,
          mamiPointTooltipTextView, (ConstraintLayout) rootView, mamipointTooltipView,
          tooltipBookingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TooltipMamipointGuidelinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipMamipointGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than parent; parent must be
    // non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.tooltip_mamipoint_guidelines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
