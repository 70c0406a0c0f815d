/*
 * Binds the views of component_billing_banner, which inflate adds into a caller-supplied parent
 * that then serves as the binding's root. The layout has a content LinearLayout, a
 * ShimmerFrameLayout used for the loading state, and five text views for the title, amount, info,
 * detail and action text. bind resolves all seven by ID in field order and builds the instance
 * only when every one is found. The first missing view ends the search and is reported by its
 * resource name.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.weldelin.dabang.R;

public final class ComponentBillingBannerBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, not a view created from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView actionTextView;

  @NonNull
  public final LinearLayout contentLinearLayout;

  @NonNull
  public final TextView detailInfoTextView;

  @NonNull
  public final TextView infoTextView;

  /**
   * Typed as the shimmer library's ShimmerFrameLayout, so bind casts to that type.
   */
  @NonNull
  public final ShimmerFrameLayout loadingShimmerView;

  @NonNull
  public final TextView nominalTextView;

  @NonNull
  public final TextView titleTextView;

  public ComponentBillingBannerBinding(@NonNull View rootView, @NonNull TextView actionTextView,
      @NonNull LinearLayout contentLinearLayout, @NonNull TextView detailInfoTextView,
      @NonNull TextView infoTextView, @NonNull ShimmerFrameLayout loadingShimmerView,
      @NonNull TextView nominalTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.actionTextView = actionTextView;
    this.contentLinearLayout = contentLinearLayout;
    this.detailInfoTextView = detailInfoTextView;
    this.infoTextView = infoTextView;
    this.loadingShimmerView = loadingShimmerView;
    this.nominalTextView = nominalTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBillingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent, because the two-argument inflate attaches whenever
    // the root is non-null.
    inflater.inflate(R.layout.component_billing_banner, parent);
    // Binding parent rather than the inflated result is what makes parent the root.
    return bind(parent);
  }

  @NonNull
  public static ComponentBillingBannerBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in field order, each setting id first. For example, if loadingShimmerView
    // is missing, the first four lookups succeed, the break leaves id as R.id.loadingShimmerView,
    // and the message names it.
    missingId: {
      id = R.id.actionTextView;
      TextView actionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
        break missingId;
      }

      id = R.id.contentLinearLayout;
      // Cast to LinearLayout, so a view of another type under this ID throws ClassCastException.
      LinearLayout contentLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLinearLayout == null) {
        break missingId;
      }

      id = R.id.detailInfoTextView;
      TextView detailInfoTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailInfoTextView == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.loadingShimmerView;
      ShimmerFrameLayout loadingShimmerView = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingShimmerView == null) {
        break missingId;
      }

      id = R.id.nominalTextView;
      TextView nominalTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nominalTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order.
      return new ComponentBillingBannerBinding(rootView, actionTextView, contentLinearLayout,
          detailInfoTextView, infoTextView, loadingShimmerView, nominalTextView, titleTextView);
    }
    // Reached only when a lookup broke out of the block; resolves the stored ID into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
