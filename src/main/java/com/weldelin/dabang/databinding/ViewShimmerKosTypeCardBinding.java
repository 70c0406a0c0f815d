/*
 * Wraps a placeholder layout whose root is a shimmer frame with no bound children. inflate passes
 * the new root to bind. bind rejects null and casts to the shimmer type.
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

public final class ViewShimmerKosTypeCardBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  public ViewShimmerKosTypeCardBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShimmerKosTypeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShimmerKosTypeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_shimmer_kos_type_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShimmerKosTypeCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Checked by hand because the cast below lets null through.
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new ViewShimmerKosTypeCardBinding((ShimmerFrameLayout) rootView);
  }
}
