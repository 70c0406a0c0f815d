/*
 * Wraps a notification placeholder layout whose root is a shimmer frame with no bound children.
 * inflate feeds the inflated root into bind. bind checks it for null and casts it before storing
 * it.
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

public final class ViewShimmerTenantNotificationBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  public ViewShimmerTenantNotificationBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShimmerTenantNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not built from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShimmerTenantNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. It is attached below when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_shimmer_tenant_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShimmerTenantNotificationBinding bind(@NonNull View rootView) {
    // Needed because the cast below accepts null and would leave rootView null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewShimmerTenantNotificationBinding((ShimmerFrameLayout) rootView);
  }
}
