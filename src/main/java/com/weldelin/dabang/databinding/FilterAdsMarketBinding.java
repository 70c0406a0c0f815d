/*
 * Wraps the filter_ads_market layout, a LinearLayout root holding maximum and minimum price
 * AutoCompleteTextViews. The inflate methods build the view tree and hand it to bind, which looks
 * up the required children by id. bind either returns a binding with all views present or throws
 * an exception that names the first missing id.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class FilterAdsMarketBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainFilterMarketView;

  @NonNull
  public final AutoCompleteTextView maximumPriceEditText;

  @NonNull
  public final AutoCompleteTextView minimumPriceEditText;

  public FilterAdsMarketBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainFilterMarketView, @NonNull AutoCompleteTextView maximumPriceEditText,
      @NonNull AutoCompleteTextView minimumPriceEditText) {
    this.rootView = rootView;
    this.mainFilterMarketView = mainFilterMarketView;
    this.maximumPriceEditText = maximumPriceEditText;
    this.minimumPriceEditText = minimumPriceEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterAdsMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterAdsMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added by hand afterwards; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_ads_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterAdsMarketBinding bind(@NonNull View rootView) {
    // The root itself is the main filter view, so rootView and mainFilterMarketView refer to the
    // same object.
    LinearLayout mainFilterMarketView = (LinearLayout) rootView;

    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id names the
    // view that was not found.
    missingId: {
      id = R.id.maximumPriceEditText;
      AutoCompleteTextView maximumPriceEditText = ViewBindings.findChildViewById(rootView, id);
      if (maximumPriceEditText == null) {
        break missingId;
      }

      id = R.id.minimumPriceEditText;
      AutoCompleteTextView minimumPriceEditText = ViewBindings.findChildViewById(rootView, id);
      if (minimumPriceEditText == null) {
        break missingId;
      }

      return new FilterAdsMarketBinding((LinearLayout) rootView, mainFilterMarketView,
          maximumPriceEditText, minimumPriceEditText);
    }
    // For example, a missing minimum field gives an exception message that ends with the full
    // resource name of R.id.minimumPriceEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
