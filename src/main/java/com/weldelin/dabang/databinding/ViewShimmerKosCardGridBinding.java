/*
 * Wraps the ShimmerFrameLayout root of the grid kos-card shimmer layout and exposes it under two
 * field names. inflate creates R.layout.view_shimmer_kos_card_grid and hands its root to bind,
 * which checks for null and casts without any child lookups.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.weldelin.dabang.R;

public final class ViewShimmerKosCardGridBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  /**
   * Always the same object as rootView, because bind assigns both from the one view it receives.
   */
  @NonNull
  public final ShimmerFrameLayout kosCardGridShimmer;

  public ViewShimmerKosCardGridBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout kosCardGridShimmer) {
    this.rootView = rootView;
    this.kosCardGridShimmer = kosCardGridShimmer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShimmerKosCardGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShimmerKosCardGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_shimmer_kos_card_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShimmerKosCardGridBinding bind(@NonNull View rootView) {
    // With no child ids to resolve, the only failures are this null check or a ClassCastException
    // when the root is not a ShimmerFrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShimmerFrameLayout kosCardGridShimmer = (ShimmerFrameLayout) rootView;

    return new ViewShimmerKosCardGridBinding((ShimmerFrameLayout) rootView, kosCardGridShimmer);
  }
}
