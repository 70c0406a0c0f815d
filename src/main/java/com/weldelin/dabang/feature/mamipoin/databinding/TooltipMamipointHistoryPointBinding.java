/*
 * Binds a tooltip layout to final typed fields so later code reads them without further lookups.
 * inflate builds the view tree and bind confirms that three required children exist before
 * constructing the instance. rootView and tooltipBookingView are set from the same root view, so
 * they are one object.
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

public final class TooltipMamipointHistoryPointBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView historyPointNextTextView;

  @NonNull
  public final TextView mamiPointTooltipTextView;

  @NonNull
  public final ConstraintLayout mamipointTooltipView;

  @NonNull
  public final ConstraintLayout tooltipBookingView;

  /**
   * historyPointNextTextView comes first and rootView third, unlike the field order. Both leading
   * parameters are TextViews, so the compiler cannot catch them being swapped.
   */
  public TooltipMamipointHistoryPointBinding(@NonNull TextView historyPointNextTextView,
      @NonNull TextView mamiPointTooltipTextView, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mamipointTooltipView,
      @NonNull ConstraintLayout tooltipBookingView) {
    this.rootView = rootView;
    this.historyPointNextTextView = historyPointNextTextView;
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
  public static TooltipMamipointHistoryPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipMamipointHistoryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attaching is requested, addView does it next, and
    // that call needs a non-null parent.
    View root = inflater.inflate(R.layout.tooltip_mamipoint_history_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipMamipointHistoryPointBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This order decides which id a failure reports: a missing historyPointNextTextView is named
      // even if later children are also absent.
      id = R.id.historyPointNextTextView;
      TextView historyPointNextTextView = ViewBindings.findChildViewById(rootView, id);
      if (historyPointNextTextView == null) {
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

      // The root doubles as the booking view. A root that is not a ConstraintLayout fails this
      // cast with ClassCastException before the constructor runs.
      ConstraintLayout tooltipBookingView = (ConstraintLayout) rootView;

      return new TooltipMamipointHistoryPointBinding(historyPointNextTextView,
          mamiPointTooltipTextView, (ConstraintLayout) rootView, mamipointTooltipView,
          tooltipBookingView);
    }
    // id still holds the id tried last, which is the missing one. getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
