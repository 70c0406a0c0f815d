/*
 * Binds a placeholder layout whose root is a shimmer frame, and exposes that root under two
 * fields. Both inflate overloads end in bind, which only null-checks and casts the root. There are
 * no child lookups, and a root of any other type throws ClassCastException.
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

public final class ViewShimmerKosCardLinearBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the one root to both.
   */
  @NonNull
  public final ShimmerFrameLayout relatedKosShimmerView;

  public ViewShimmerKosCardLinearBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout relatedKosShimmerView) {
    this.rootView = rootView;
    this.relatedKosShimmerView = relatedKosShimmerView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShimmerKosCardLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShimmerKosCardLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.view_shimmer_kos_card_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShimmerKosCardLinearBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShimmerFrameLayout relatedKosShimmerView = (ShimmerFrameLayout) rootView;

    return new ViewShimmerKosCardLinearBinding((ShimmerFrameLayout) rootView, relatedKosShimmerView);
  }
}
