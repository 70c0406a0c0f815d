/*
 * Gives typed access to the filter_ads_apartment layout: a LinearLayout root, two
 * AutoCompleteTextView price fields and three text views. The inflate overloads inflate the layout
 * and pass it to bind, which resolves each child by id and throws, naming the first one missing.
 * Unlike the other children, mainFilterApartmentView is not searched for. It is the same object as
 * the root, so both fields refer to one LinearLayout.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.R;
public final class FilterAdsApartmentBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final TextView apartmentTimeTextView;

  @NonNull
  public final LinearLayout mainFilterApartmentView;

  @NonNull
  public final AutoCompleteTextView maxPriceApartmentTextView;

  @NonNull
  public final AutoCompleteTextView minPriceApartmentTextView;

  @NonNull
  public final TextView valueApartmentFurnishTextView;

  @NonNull
  public final TextView valueApartmentTypeTextView;

  public FilterAdsApartmentBinding(LinearLayout rootView,
      TextView apartmentTimeTextView,
      LinearLayout mainFilterApartmentView,
      AutoCompleteTextView maxPriceApartmentTextView,
      AutoCompleteTextView minPriceApartmentTextView,
      TextView valueApartmentFurnishTextView,
      TextView valueApartmentTypeTextView) {
    this.rootView = rootView;
    this.apartmentTimeTextView = apartmentTimeTextView;
    this.mainFilterApartmentView = mainFilterApartmentView;
    this.maxPriceApartmentTextView = maxPriceApartmentTextView;
    this.minPriceApartmentTextView = minPriceApartmentTextView;
    this.valueApartmentFurnishTextView = valueApartmentFurnishTextView;
    this.valueApartmentTypeTextView = valueApartmentTypeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterAdsApartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterAdsApartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false, so parent only shapes the layout params; a true
    // flag is handled by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_ads_apartment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterAdsApartmentBinding bind(@NonNull View rootView) {
    int id;
    // Five ids are checked, in the order apartmentTimeTextView, maxPriceApartmentTextView,
    // minPriceApartmentTextView, valueApartmentFurnishTextView, valueApartmentTypeTextView. The
    // first null breaks out before construction.
    missingId: {
      id = R.id.apartmentTimeTextView;
      TextView apartmentTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (apartmentTimeTextView == null) {
        break missingId;
      }

      // Taken as the root itself instead of being looked up, because the child search covers only
      // views inside rootView. No null check applies, and id is not updated, so a reported missing
      // id is never this one.
      LinearLayout mainFilterApartmentView = (LinearLayout) rootView;

      id = R.id.maxPriceApartmentTextView;
      AutoCompleteTextView maxPriceApartmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (maxPriceApartmentTextView == null) {
        break missingId;
      }

      id = R.id.minPriceApartmentTextView;
      AutoCompleteTextView minPriceApartmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (minPriceApartmentTextView == null) {
        break missingId;
      }

      id = R.id.valueApartmentFurnishTextView;
      TextView valueApartmentFurnishTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueApartmentFurnishTextView == null) {
        break missingId;
      }

      id = R.id.valueApartmentTypeTextView;
      TextView valueApartmentTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueApartmentTypeTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast here applies to the same object
      // already cast above.
      return new FilterAdsApartmentBinding((LinearLayout) rootView, apartmentTimeTextView,
          mainFilterApartmentView, maxPriceApartmentTextView, minPriceApartmentTextView,
          valueApartmentFurnishTextView, valueApartmentTypeTextView);
    }
    // id holds the last attempted lookup. For example, if only the two price fields are missing,
    // it is R.id.maxPriceApartmentTextView, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
