/*
 * Wraps a tooltip layout whose root is a ConstraintLayout with three required descendants,
 * exposing each as a final field. Either inflate overload creates the views and passes the root to
 * bind, which resolves the descendants one by one and aborts on the first absence.
 * tooltipBookingView is not looked up but taken from the root, so it equals rootView.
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

public final class TooltipMamipointHistoryRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView historyRewardNextTextView;

  @NonNull
  public final TextView mamiPointTooltipTextView;

  @NonNull
  public final ConstraintLayout mamipointTooltipView;

  @NonNull
  public final ConstraintLayout tooltipBookingView;

  /**
   * Parameter order differs from field order, with rootView in third place. The first two
   * parameters are both TextViews, so passing them the wrong way round compiles silently.
   */
  public TooltipMamipointHistoryRewardBinding(@NonNull TextView historyRewardNextTextView,
      @NonNull TextView mamiPointTooltipTextView, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mamipointTooltipView,
      @NonNull ConstraintLayout tooltipBookingView) {
    this.rootView = rootView;
    this.historyRewardNextTextView = historyRewardNextTextView;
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
  public static TooltipMamipointHistoryRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container to resolve its layout attributes
    // against and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipMamipointHistoryRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. addView below does so only on request, and that
    // call requires parent to be non-null.
    View root = inflater.inflate(R.layout.tooltip_mamipoint_history_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipMamipointHistoryRewardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups stop at the first failure. For example, with historyRewardNextTextView present and
      // both mamiPointTooltipTextView and mamipointTooltipView missing, only
      // R.id.mamiPointTooltipTextView is reported.
      id = R.id.historyRewardNextTextView;
      TextView historyRewardNextTextView = ViewBindings.findChildViewById(rootView, id);
      if (historyRewardNextTextView == null) {
        break missingId;
      }

      id = R.id.mamiPointTooltipTextView;
      TextView mamiPointTooltipTextView = ViewBindings.findChildViewById(rootView, id);
      if (mamiPointTooltipTextView == null) {
        break missingId;
      }

      id = R.id.mamipointTooltipView;
      ConstraintLayout mamipointTooltipView = ViewBindings.findChildViewById(rootView, id);
      if (mamipointTooltipView == null) {
        break missingId;
      }

      // The root serves as the booking view, so this cast throws ClassCastException when the
      // layout's root is some other view type.
      ConstraintLayout tooltipBookingView = (ConstraintLayout) rootView;

      return new TooltipMamipointHistoryRewardBinding(historyRewardNextTextView,
          mamiPointTooltipTextView, (ConstraintLayout) rootView, mamipointTooltipView,
          tooltipBookingView);
    }
    // The label block is left only through a break, so id here is always the child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
