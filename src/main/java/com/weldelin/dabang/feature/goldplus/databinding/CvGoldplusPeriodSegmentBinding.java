/*
 * Holds typed references to the views of the cv_goldplus_period_segment layout, so callers reach
 * each label, divider, text view and barrier through a field instead of repeated id lookups. Both
 * inflate overloads end in bind, which can also be handed an already inflated root. bind looks up
 * all ten child views first and only then builds the object. A missing view stops construction
 * with an exception naming its resource, so every field of a built instance is non-null.
 */
package com.weldelin.dabang.feature.goldplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.goldplus.R;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;
import com.weldelin.dabang.lib.ui.component.misc.DividerCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class CvGoldplusPeriodSegmentBinding implements ViewBinding {
  /**
   * The view returned by getRoot; bind casts whatever root it receives to ConstraintLayout, so the
   * layout's root must be of that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LabelCV benefitLabel;

  @NonNull
  public final DividerCV detailDivider;

  @NonNull
  public final TextViewCV discountPriceTextView;

  @NonNull
  public final TextViewCV discountValueTextView;

  @NonNull
  public final LabelCV favoriteLabel;

  @NonNull
  public final TextViewCV mamiAdsBalanceTextView;

  @NonNull
  public final TextViewCV packageNameTextView;

  @NonNull
  public final TextViewCV priceDetailTextView;

  @NonNull
  public final TextViewCV priceTextView;

  @NonNull
  public final Barrier topBarrier;

  /**
   * Stores the views as given without checking them, so a direct caller must supply views that
   * really belong to this layout; bind is the path that confirms each one was found.
   */
  public CvGoldplusPeriodSegmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelCV benefitLabel, @NonNull DividerCV detailDivider,
      @NonNull TextViewCV discountPriceTextView, @NonNull TextViewCV discountValueTextView,
      @NonNull LabelCV favoriteLabel, @NonNull TextViewCV mamiAdsBalanceTextView,
      @NonNull TextViewCV packageNameTextView, @NonNull TextViewCV priceDetailTextView,
      @NonNull TextViewCV priceTextView, @NonNull Barrier topBarrier) {
    this.rootView = rootView;
    this.benefitLabel = benefitLabel;
    this.detailDivider = detailDivider;
    this.discountPriceTextView = discountPriceTextView;
    this.discountValueTextView = discountValueTextView;
    this.favoriteLabel = favoriteLabel;
    this.mamiAdsBalanceTextView = mamiAdsBalanceTextView;
    this.packageNameTextView = packageNameTextView;
    this.priceDetailTextView = priceDetailTextView;
    this.priceTextView = priceTextView;
    this.topBarrier = topBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvGoldplusPeriodSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvGoldplusPeriodSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that inflate returns the layout root rather than the parent;
    // parent, when given, still supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.cv_goldplus_period_segment, parent, false);
    // A parent is required whenever attachToParent is true; a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvGoldplusPeriodSegmentBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    // id is set before each lookup, so breaking out leaves it on the first view not found. Checks
    // run in field order; if favoriteLabel and priceTextView are both absent, favoriteLabel's id
    // is the one reported.
    missingId: {
      id = R.id.benefitLabel;
      LabelCV benefitLabel = ViewBindings.findChildViewById(rootView, id);
      if (benefitLabel == null) {
        break missingId;
      }

      id = R.id.detailDivider;
      DividerCV detailDivider = ViewBindings.findChildViewById(rootView, id);
      if (detailDivider == null) {
        break missingId;
      }

      id = R.id.discountPriceTextView;
      TextViewCV discountPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceTextView == null) {
        break missingId;
      }

      id = R.id.discountValueTextView;
      TextViewCV discountValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountValueTextView == null) {
        break missingId;
      }

      id = R.id.favoriteLabel;
      LabelCV favoriteLabel = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLabel == null) {
        break missingId;
      }

      id = R.id.mamiAdsBalanceTextView;
      TextViewCV mamiAdsBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (mamiAdsBalanceTextView == null) {
        break missingId;
      }

      id = R.id.packageNameTextView;
      TextViewCV packageNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (packageNameTextView == null) {
        break missingId;
      }

      id = R.id.priceDetailTextView;
      TextViewCV priceDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextViewCV priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.topBarrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new CvGoldplusPeriodSegmentBinding((ConstraintLayout) rootView, benefitLabel,
          detailDivider, discountPriceTextView, discountValueTextView, favoriteLabel,
          mamiAdsBalanceTextView, packageNameTextView, priceDetailTextView, priceTextView,
          topBarrier);
    }
    // Converts the numeric id into its resource name so the error message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
