/*
 * Binds an owner-badge placeholder layout whose root is a shimmer frame with five required
 * children found by id. inflate passes the new root to bind. bind first casts the root, which it
 * also exposes as a second field. Then it looks up each child in a fixed order. The first child
 * that is absent stops the work and throws with its id, otherwise the binding is built from the
 * root and all five children.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.weldelin.dabang.R;

public final class ViewShimmerOwnerBadgesBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  /**
   * Holds the same object as rootView. bind casts the root once and passes it for both fields.
   */
  @NonNull
  public final ShimmerFrameLayout kosOwnerBadgeShimmerView;

  @NonNull
  public final View obShimmerAvatarCV;

  @NonNull
  public final View obloShimmerView;

  @NonNull
  public final View obnShimmerTextView;

  /**
   * Typed as ConstraintLayout because bind assigns the lookup result to that type, so a view of
   * another type under this id throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout obpShimmerView;

  @NonNull
  public final View obvkShimmerView;

  public ViewShimmerOwnerBadgesBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout kosOwnerBadgeShimmerView, @NonNull View obShimmerAvatarCV,
      @NonNull View obloShimmerView, @NonNull View obnShimmerTextView,
      @NonNull ConstraintLayout obpShimmerView, @NonNull View obvkShimmerView) {
    this.rootView = rootView;
    this.kosOwnerBadgeShimmerView = kosOwnerBadgeShimmerView;
    this.obShimmerAvatarCV = obShimmerAvatarCV;
    this.obloShimmerView = obloShimmerView;
    this.obnShimmerTextView = obnShimmerTextView;
    this.obpShimmerView = obpShimmerView;
    this.obvkShimmerView = obvkShimmerView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShimmerOwnerBadgesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShimmerOwnerBadgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the layout's own root comes back. It is added to the
    // parent by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_shimmer_owner_badges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShimmerOwnerBadgesBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
    // before a missing child could be reported.
    ShimmerFrameLayout kosOwnerBadgeShimmerView = (ShimmerFrameLayout) rootView;

    int id;
    // A failed lookup breaks to the error path below, with id still holding the id that was not
    // found.
    missingId: {
      id = R.id.obShimmerAvatarCV;
      View obShimmerAvatarCV = ViewBindings.findChildViewById(rootView, id);
      if (obShimmerAvatarCV == null) {
        break missingId;
      }

      id = R.id.obloShimmerView;
      View obloShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (obloShimmerView == null) {
        break missingId;
      }

      id = R.id.obnShimmerTextView;
      View obnShimmerTextView = ViewBindings.findChildViewById(rootView, id);
      if (obnShimmerTextView == null) {
        break missingId;
      }

      id = R.id.obpShimmerView;
      // The generic lookup takes its type from this variable, so the ConstraintLayout cast happens
      // at this assignment.
      ConstraintLayout obpShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (obpShimmerView == null) {
        break missingId;
      }

      id = R.id.obvkShimmerView;
      View obvkShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (obvkShimmerView == null) {
        break missingId;
      }

      // The root goes in twice: once as rootView and once as the alias cast before the lookups.
      return new ViewShimmerOwnerBadgesBinding((ShimmerFrameLayout) rootView,
          kosOwnerBadgeShimmerView, obShimmerAvatarCV, obloShimmerView, obnShimmerTextView,
          obpShimmerView, obvkShimmerView);
    }
    // Example: if obShimmerAvatarCV and obloShimmerView are found but obnShimmerTextView is not,
    // id is R.id.obnShimmerTextView and the message ends in id/obnShimmerTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
