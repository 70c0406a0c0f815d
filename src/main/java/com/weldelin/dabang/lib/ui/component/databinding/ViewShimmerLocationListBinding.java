/*
 * Binds the view_shimmer_location_list layout, whose root ShimmerFrameLayout is the only view
 * held; bind looks up no children, so it never fails on a missing id.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.weldelin.dabang.lib.ui.component.R;

public final class ViewShimmerLocationListBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  public ViewShimmerLocationListBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShimmerLocationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShimmerLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_shimmer_location_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShimmerLocationListBinding bind(@NonNull View rootView) {
    // Without this guard, casting null would succeed and the binding would hold a null root, so a
    // null argument fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ShimmerFrameLayout.
    return new ViewShimmerLocationListBinding((ShimmerFrameLayout) rootView);
  }
}
