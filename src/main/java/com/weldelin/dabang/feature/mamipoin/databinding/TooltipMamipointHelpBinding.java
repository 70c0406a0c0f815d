/*
 * Gives typed access to a tooltip layout's root and its three required children. Both inflate
 * overloads end in bind, which looks the children up in a fixed order and throws on the first one
 * that is absent. The root is stored twice, as rootView and as tooltipBookingView, so both fields
 * refer to the same ConstraintLayout.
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

public final class TooltipMamipointHelpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView helpNextTextView;

  @NonNull
  public final TextView mamiPointTooltipTextView;

  @NonNull
  public final ConstraintLayout mamipointTooltipView;

  @NonNull
  public final ConstraintLayout tooltipBookingView;

  /**
   * Arguments are positional and do not follow field order, with rootView third. The two TextViews
   * share a type, so swapping them at a call site still compiles but binds the wrong views.
   */
  public TooltipMamipointHelpBinding(@NonNull TextView helpNextTextView,
      @NonNull TextView mamiPointTooltipTextView, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mamipointTooltipView,
      @NonNull ConstraintLayout tooltipBookingView) {
    this.rootView = rootView;
    this.helpNextTextView = helpNextTextView;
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
  public static TooltipMamipointHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so the root's layout params can be resolved, and
   * addView does any attaching. So parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static TooltipMamipointHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tooltip_mamipoint_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipMamipointHelpBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checks run in this order and the first missing child ends them. If helpNextTextView exists
      // but mamiPointTooltipTextView does not, id holds R.id.mamiPointTooltipTextView at the
      // break.
      id = R.id.helpNextTextView;
      TextView helpNextTextView = ViewBindings.findChildViewById(rootView, id);
      if (helpNextTextView == null) {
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

      // No lookup here: the root itself is the booking view, and the cast throws
      // ClassCastException if it is not a ConstraintLayout.
      ConstraintLayout tooltipBookingView = (ConstraintLayout) rootView;

      return new TooltipMamipointHelpBinding(helpNextTextView, mamiPointTooltipTextView,
          (ConstraintLayout) rootView, mamipointTooltipView, tooltipBookingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
