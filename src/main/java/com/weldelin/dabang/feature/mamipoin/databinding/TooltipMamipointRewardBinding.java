/*
 * Holds typed references to a tooltip layout's ConstraintLayout root and three required children.
 * Both inflate overloads finish in bind, which resolves the children in a fixed sequence and
 * throws on the first one that is absent. tooltipBookingView is assigned the root rather than a
 * looked-up child, so it is the same object as rootView.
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

public final class TooltipMamipointRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView mamiPointTooltipTextView;

  @NonNull
  public final ConstraintLayout mamipointTooltipView;

  @NonNull
  public final TextView rewardNextTextView;

  @NonNull
  public final ConstraintLayout tooltipBookingView;

  /**
   * The two TextViews lead the parameter list and rootView sits third, differing from the field
   * order. Swapping the first two still compiles.
   */
  public TooltipMamipointRewardBinding(@NonNull TextView mamiPointTooltipTextView,
      @NonNull TextView rewardNextTextView, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mamipointTooltipView,
      @NonNull ConstraintLayout tooltipBookingView) {
    this.rootView = rootView;
    this.mamiPointTooltipTextView = mamiPointTooltipTextView;
    this.mamipointTooltipView = mamipointTooltipView;
    this.rewardNextTextView = rewardNextTextView;
    this.tooltipBookingView = tooltipBookingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipMamipointRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout attributes are not resolved against any container
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipMamipointRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater. addView performs it only when asked, so parent
    // cannot be null in that case.
    View root = inflater.inflate(R.layout.tooltip_mamipoint_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipMamipointRewardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookup order decides the reported id: if mamiPointTooltipTextView is present but
      // rewardNextTextView is missing, id holds R.id.rewardNextTextView at the break.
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

      id = R.id.rewardNextTextView;
      TextView rewardNextTextView = ViewBindings.findChildViewById(rootView, id);
      if (rewardNextTextView == null) {
        break missingId;
      }

      // The root itself is the booking view, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout tooltipBookingView = (ConstraintLayout) rootView;

      return new TooltipMamipointRewardBinding(mamiPointTooltipTextView, rewardNextTextView,
          (ConstraintLayout) rootView, mamipointTooltipView, tooltipBookingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
