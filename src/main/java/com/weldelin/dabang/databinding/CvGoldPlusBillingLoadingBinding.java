/*
 * Binds the Gold Plus billing loading layout, whose only looked-up child is a ShimmerFrameLayout.
 * inflate puts the layout's views inside a required parent and binds that parent as the root. bind
 * throws an exception naming the shimmer ID if it is absent.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.weldelin.dabang.R;

public final class CvGoldPlusBillingLoadingBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ShimmerFrameLayout loadingShimmerView;

  public CvGoldPlusBillingLoadingBinding(@NonNull View rootView,
      @NonNull ShimmerFrameLayout loadingShimmerView) {
    this.rootView = rootView;
    this.loadingShimmerView = loadingShimmerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvGoldPlusBillingLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Views are attached to parent at once, so bind searches parent directly.
    inflater.inflate(R.layout.cv_gold_plus_billing_loading, parent);
    return bind(parent);
  }

  @NonNull
  public static CvGoldPlusBillingLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Single lookup, so on failure the reported ID is always R.id.loadingShimmerView.
      id = R.id.loadingShimmerView;
      ShimmerFrameLayout loadingShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (loadingShimmerView == null) {
        break missingId;
      }

      return new CvGoldPlusBillingLoadingBinding(rootView, loadingShimmerView);
    }
    // The resource name of the missing ID makes the message readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
