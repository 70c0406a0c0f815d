/*
 * Binds the billing loading layout to its single shimmer view, so callers can reach it without
 * their own lookups. inflate adds the layout's views straight into the given parent and then binds
 * that parent, which becomes the binding's root. bind can also be called on a view that already
 * holds the layout.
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

public final class ComponentBillingLoadingBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ShimmerFrameLayout loadingShimmerView;

  public ComponentBillingLoadingBinding(@NonNull View rootView,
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
  public static ComponentBillingLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is marked non-null but is still checked at run time: inflate attaches the
    // views to parent and then binds parent itself, so a null parent stops here with a
    // NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_billing_loading, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentBillingLoadingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.loadingShimmerView;
      ShimmerFrameLayout loadingShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (loadingShimmerView == null) {
        break missingId;
      }

      return new ComponentBillingLoadingBinding(rootView, loadingShimmerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
