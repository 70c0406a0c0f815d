/*
 * Binds the billing kost filter layout, whose views are inflated straight into a parent the caller
 * supplies. inflate adds them to parent and then bind searches parent for the content container,
 * loading shimmer, selected text and title. rootView is that parent, so getRoot returns the
 * caller's own ViewGroup rather than a new view.
 */
package com.weldelin.dabang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.weldelin.dabang.core.R;

public final class ComponentBillingFilterKostBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout contentLinearLayout;

  @NonNull
  public final ShimmerFrameLayout loadingShimmerView;

  @NonNull
  public final TextView selectedTextView;

  @NonNull
  public final TextView titleTextView;

  public ComponentBillingFilterKostBinding(@NonNull View rootView,
      @NonNull LinearLayout contentLinearLayout,
      @NonNull ShimmerFrameLayout loadingShimmerView, @NonNull TextView selectedTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.contentLinearLayout = contentLinearLayout;
    this.loadingShimmerView = loadingShimmerView;
    this.selectedTextView = selectedTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBillingFilterKostBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is rejected here, with a message
    // naming the argument, before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate attaches the layout's views to parent,
    // which is why bind is then given parent rather than the return value.
    inflater.inflate(R.layout.component_billing_filter_kost, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentBillingFilterKostBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Lookups run in field order, and the first one to return null skips the rest. The thrown
    // message uses the resource name of that id, e.g. it names loadingShimmerView when only
    // contentLinearLayout was found.
    missingId: {
      id = R.id.contentLinearLayout;
      LinearLayout contentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLinearLayout == null) {
        break missingId;
      }

      id = R.id.loadingShimmerView;
      ShimmerFrameLayout loadingShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (loadingShimmerView == null) {
        break missingId;
      }

      id = R.id.selectedTextView;
      TextView selectedTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectedTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ComponentBillingFilterKostBinding(rootView, contentLinearLayout,
          loadingShimmerView, selectedTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
