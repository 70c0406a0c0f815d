/*
 * Gives typed access to a tooltip layout with four required children under a ConstraintLayout
 * root. inflate creates the tree and bind looks each child up in a set order, throwing
 * NullPointerException naming the first one missing. The root is kept both as rootView and as
 * tooltipBookingView, so the two fields are the same object.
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

public final class TooltipMamipointRedeemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView mamiPointTooltipTextView;

  @NonNull
  public final ConstraintLayout mamipointTooltipView;

  @NonNull
  public final TextView redeemNextTextView;

  @NonNull
  public final TextView redeemTooltipTextView;

  @NonNull
  public final ConstraintLayout tooltipBookingView;

  /**
   * rootView comes first and the remaining parameters follow field order. Three of them are
   * TextViews, so a misordered call still compiles and binds the wrong text views.
   */
  public TooltipMamipointRedeemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mamiPointTooltipTextView,
      @NonNull ConstraintLayout mamipointTooltipView, @NonNull TextView redeemNextTextView,
      @NonNull TextView redeemTooltipTextView,
      @NonNull ConstraintLayout tooltipBookingView) {
    this.rootView = rootView;
    this.mamiPointTooltipTextView = mamiPointTooltipTextView;
    this.mamipointTooltipView = mamipointTooltipView;
    this.redeemNextTextView = redeemNextTextView;
    this.redeemTooltipTextView = redeemTooltipTextView;
    this.tooltipBookingView = tooltipBookingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipMamipointRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater, and attaching happens afterwards
   * through addView. A true attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static TooltipMamipointRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tooltip_mamipoint_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipMamipointRedeemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Four lookups run in sequence and the first null stops them. With mamipointTooltipView and
      // redeemTooltipTextView both missing, the message names mamipointTooltipView.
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

      id = R.id.redeemNextTextView;
      TextView redeemNextTextView = ViewBindings.findChildViewById(rootView, id);
      if (redeemNextTextView == null) {
        break missingId;
      }

      id = R.id.redeemTooltipTextView;
      TextView redeemTooltipTextView = ViewBindings.findChildViewById(rootView, id);
      if (redeemTooltipTextView == null) {
        break missingId;
      }

      // The booking view is the root itself. The cast throws ClassCastException if the inflated or
      // passed root is not a ConstraintLayout.
      ConstraintLayout tooltipBookingView = (ConstraintLayout) rootView;

      return new TooltipMamipointRedeemBinding((ConstraintLayout) rootView,
          mamiPointTooltipTextView, mamipointTooltipView, redeemNextTextView,
          redeemTooltipTextView, tooltipBookingView);
    }
    // At this point id is the first child that was not found. Its resource name is appended to the
    // message to identify it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
