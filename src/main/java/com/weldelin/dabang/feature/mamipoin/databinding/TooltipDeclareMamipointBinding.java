/*
 * Gives typed access to the views of the tooltip_declare_mamipoint layout, whose root is a
 * ConstraintLayout. inflate builds the layout and passes its root to bind. bind looks up three
 * children by ID, then uses the root itself as tooltipBookingView, so the binding holds the root
 * under two fields. At the first missing child it throws, naming that child's ID.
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

public final class TooltipDeclareMamipointBinding implements ViewBinding {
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
   * rootView is the third parameter, not the first, and bind passes the same root object as both
   * rootView and tooltipBookingView.
   */
  public TooltipDeclareMamipointBinding(@NonNull TextView declareNextTextView,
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
  public static TooltipDeclareMamipointBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // If declareNextTextView and mamiPointTooltipTextView are found but mamipointTooltipView is
    // not, id is R.id.mamipointTooltipView at the break and no binding is built.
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

      // mamipointTooltipView and mamiPointTooltipTextView differ only in letter case, yet they are
      // separate IDs with separate lookups.
      id = R.id.mamipointTooltipView;
      ConstraintLayout mamipointTooltipView = ViewBindings.findChildViewById(rootView, id);
      if (mamipointTooltipView == null) {
        break missingId;
      }

      // Taken from the root rather than by ID, so it cannot be missing; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout tooltipBookingView = (ConstraintLayout) rootView;

      return new TooltipDeclareMamipointBinding(declareNextTextView, mamiPointTooltipTextView,
          (ConstraintLayout) rootView, mamipointTooltipView, tooltipBookingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TooltipDeclareMamipointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipDeclareMamipointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root instead of parent; parent must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.tooltip_declare_mamipoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
