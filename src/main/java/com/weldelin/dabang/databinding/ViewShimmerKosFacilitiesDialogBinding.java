/*
 * Wraps a placeholder layout whose root is a shimmer frame, so callers can inflate it or bind an
 * existing view. Control runs from inflate to bind, which checks the root for null, casts it and
 * stores it twice. No child views are looked up by id.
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

public final class ViewShimmerKosFacilitiesDialogBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  /**
   * Holds the same object as rootView, not a child of it.
   */
  @NonNull
  public final ShimmerFrameLayout kosFacilitiesDialogShimmerView;

  public ViewShimmerKosFacilitiesDialogBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout kosFacilitiesDialogShimmerView) {
    this.rootView = rootView;
    this.kosFacilitiesDialogShimmerView = kosFacilitiesDialogShimmerView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShimmerKosFacilitiesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShimmerKosFacilitiesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed here so the root gets layout params that fit it. It is attached
    // by hand below only when asked.
    View root = inflater.inflate(R.layout.view_shimmer_kos_facilities_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShimmerKosFacilitiesDialogBinding bind(@NonNull View rootView) {
    // Casting null never throws, so without this check a null root would give a binding whose
    // fields are all null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShimmerFrameLayout kosFacilitiesDialogShimmerView = (ShimmerFrameLayout) rootView;

    return new ViewShimmerKosFacilitiesDialogBinding((ShimmerFrameLayout) rootView, kosFacilitiesDialogShimmerView);
  }
}
