/*
 * Gives typed access to the views of the tooltip_mamipoint_dashboard layout, whose root is a
 * ConstraintLayout. inflate builds the layout and hands the root to bind. bind looks up three
 * children by ID and reuses the root as tooltipBookingView, so rootView and tooltipBookingView
 * refer to one view. At the first child that cannot be found, bind throws with that ID's resource
 * name.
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

public final class TooltipMamipointDashboardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView declareNextTextView;

  @NonNull
  public final TextView mamiPointTooltipTextView;

  @NonNull
  public final ConstraintLayout mamipointTooltipView;

  @NonNull
  public final ConstraintLayout tooltipBookingView;

  /**
   * The root goes in as the third argument; bind supplies that same object again as
   * tooltipBookingView.
   */
  public TooltipMamipointDashboardBinding(@NonNull TextView declareNextTextView,
      @NonNull TextView mamiPointTooltipTextView, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mamipointTooltipView,
      @NonNull ConstraintLayout tooltipBookingView) {
    this.rootView = rootView;
    this.declareNextTextView = declareNextTextView;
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
  public static TooltipMamipointDashboardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each lookup records its ID first, so if mamiPointTooltipTextView is missing, id is
    // R.id.mamiPointTooltipTextView at the break and mamipointTooltipView is never searched.
    missingId: {
      id = R.id.declareNextTextView;
      TextView declareNextTextView = ViewBindings.findChildViewById(rootView, id);
      if (declareNextTextView == null) {
        break missingId;
      }

      id = R.id.mamiPointTooltipTextView;
      TextView mamiPointTooltipTextView = ViewBindings.findChildViewById(rootView, id);
      if (mamiPointTooltipTextView == null) {
        break missingId;
      }

      // This ID differs from mamiPointTooltipTextView only in letter case; the two are looked up
      // separately.
      id = R.id.mamipointTooltipView;
      ConstraintLayout mamipointTooltipView = ViewBindings.findChildViewById(rootView, id);
      if (mamipointTooltipView == null) {
        break missingId;
      }

      // No lookup is done, so this step cannot fail; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout tooltipBookingView = (ConstraintLayout) rootView;

      return new TooltipMamipointDashboardBinding(declareNextTextView, mamiPointTooltipTextView,
          (ConstraintLayout) rootView, mamipointTooltipView, tooltipBookingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TooltipMamipointDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipMamipointDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than parent; when attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.tooltip_mamipoint_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
