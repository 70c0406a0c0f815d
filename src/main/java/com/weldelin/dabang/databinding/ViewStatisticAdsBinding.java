/*
 * Binds a card layout with four required children found by id. It also exposes the card root under
 * a second field. inflate sends the inflated root to bind. bind looks up each child in order and
 * stops at the first one missing, throwing with its id. Otherwise it builds the binding, with the
 * root cast to CardView and stored both as rootView and as statisticAdsCardView.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ViewStatisticAdsBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final FrameLayout brandView;

  @NonNull
  public final TextView countStatisticAdsTextView;

  /**
   * Holds the same object as rootView. bind casts the root instead of looking this up by id.
   */
  @NonNull
  public final CardView statisticAdsCardView;

  @NonNull
  public final LinearLayout statisticAdsLinearLayout;

  @NonNull
  public final TextView titleStatisticAdsTextView;

  public ViewStatisticAdsBinding(@NonNull CardView rootView, @NonNull FrameLayout brandView,
      @NonNull TextView countStatisticAdsTextView, @NonNull CardView statisticAdsCardView,
      @NonNull LinearLayout statisticAdsLinearLayout,
      @NonNull TextView titleStatisticAdsTextView) {
    this.rootView = rootView;
    this.brandView = brandView;
    this.countStatisticAdsTextView = countStatisticAdsTextView;
    this.statisticAdsCardView = statisticAdsCardView;
    this.statisticAdsLinearLayout = statisticAdsLinearLayout;
    this.titleStatisticAdsTextView = titleStatisticAdsTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatisticAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatisticAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card root that bind casts, not the parent.
    View root = inflater.inflate(R.layout.view_statistic_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatisticAdsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.brandView;
      // The generic lookup takes its type from this variable. A view of another type under this id
      // throws ClassCastException here.
      FrameLayout brandView = ViewBindings.findChildViewById(rootView, id);
      if (brandView == null) {
        break missingId;
      }

      id = R.id.countStatisticAdsTextView;
      TextView countStatisticAdsTextView = ViewBindings.findChildViewById(rootView, id);
      if (countStatisticAdsTextView == null) {
        break missingId;
      }

      // No lookup and no id change here. A non-CardView root throws ClassCastException only after
      // brandView and countStatisticAdsTextView were found.
      CardView statisticAdsCardView = (CardView) rootView;

      id = R.id.statisticAdsLinearLayout;
      LinearLayout statisticAdsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (statisticAdsLinearLayout == null) {
        break missingId;
      }

      id = R.id.titleStatisticAdsTextView;
      TextView titleStatisticAdsTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleStatisticAdsTextView == null) {
        break missingId;
      }

      // The root is cast again for rootView, giving the same object as statisticAdsCardView.
      return new ViewStatisticAdsBinding((CardView) rootView, brandView, countStatisticAdsTextView,
          statisticAdsCardView, statisticAdsLinearLayout, titleStatisticAdsTextView);
    }
    // Example: if all lookups succeed except titleStatisticAdsTextView, id is
    // R.id.titleStatisticAdsTextView and the message ends in id/titleStatisticAdsTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
