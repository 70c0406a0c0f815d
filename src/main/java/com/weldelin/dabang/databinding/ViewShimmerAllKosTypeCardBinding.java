/*
 * Wraps a layout whose root is itself a ShimmerFrameLayout and exposes that one view twice, as
 * rootView and as anotherKosTypeShimmerView. No child lookup happens, and bind only checks for
 * null and casts.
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

public final class ViewShimmerAllKosTypeCardBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  /**
   * Same object as rootView, because bind fills both from the one cast root.
   */
  @NonNull
  public final ShimmerFrameLayout anotherKosTypeShimmerView;

  public ViewShimmerAllKosTypeCardBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout anotherKosTypeShimmerView) {
    this.rootView = rootView;
    this.anotherKosTypeShimmerView = anotherKosTypeShimmerView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShimmerAllKosTypeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShimmerAllKosTypeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_shimmer_all_kos_type_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShimmerAllKosTypeCardBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would pass through and leave
    // both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // After this, binding.anotherKosTypeShimmerView == binding.rootView is true, and a root of any
    // other type throws ClassCastException.
    ShimmerFrameLayout anotherKosTypeShimmerView = (ShimmerFrameLayout) rootView;

    return new ViewShimmerAllKosTypeCardBinding((ShimmerFrameLayout) rootView,
        anotherKosTypeShimmerView);
  }
}
