/*
 * Binds a shimmer placeholder whose root is its only bound view. Inflation goes through bind,
 * which checks the root for null and casts it. No children are looked up.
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

public final class ViewShimmerKosSpecialRulesBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  public ViewShimmerKosSpecialRulesBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShimmerKosSpecialRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShimmerKosSpecialRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for its layout params but not attached, so the returned view is
    // this layout's root.
    View root = inflater.inflate(R.layout.view_shimmer_kos_special_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShimmerKosSpecialRulesBinding bind(@NonNull View rootView) {
    // A cast of null would pass, so this check is what turns a null root into a
    // NullPointerException rather than an empty binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewShimmerKosSpecialRulesBinding((ShimmerFrameLayout) rootView);
  }
}
