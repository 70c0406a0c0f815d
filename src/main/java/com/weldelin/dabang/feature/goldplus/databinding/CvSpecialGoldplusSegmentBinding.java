/*
 * Binds the views of the cv_special_goldplus_segment layout, the same price and label views as the
 * period segment plus a nested contentComboView with bundle and combo titles, so callers can read
 * them as fields. inflate creates the layout, optionally attaches it to a parent, then delegates
 * to bind. bind resolves all eleven child views before calling the constructor. If any one is
 * absent it throws instead of returning a partly filled object, so every field of a returned
 * instance refers to a found view.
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

public final class CvSpecialGoldplusSegmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LabelCV benefitLabel;

  @NonNull
  public final ConstraintLayout contentComboView;

  @NonNull
  public final TextViewCV descBundleTextView;

  @NonNull
  public final DividerCV detailDivider;

  @NonNull
  public final TextViewCV discountPriceTextView;

  @NonNull
  public final TextViewCV discountValueTextView;

  @NonNull
  public final LabelCV favoriteLabel;

  @NonNull
  public final TextViewCV priceTextView;

  @NonNull
  public final TextViewCV titleBundleTextView;

  @NonNull
  public final TextViewCV titleComboTextView;

  @NonNull
  public final Barrier topBarrier;

  /**
   * Assigns each view as given without verifying it; only bind checks that every view exists, so
   * other callers must pass matching views.
   */
  public CvSpecialGoldplusSegmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelCV benefitLabel, @NonNull ConstraintLayout contentComboView,
      @NonNull TextViewCV descBundleTextView, @NonNull DividerCV detailDivider,
      @NonNull TextViewCV discountPriceTextView, @NonNull TextViewCV discountValueTextView,
      @NonNull LabelCV favoriteLabel, @NonNull TextViewCV priceTextView,
      @NonNull TextViewCV titleBundleTextView, @NonNull TextViewCV titleComboTextView,
      @NonNull Barrier topBarrier) {
    this.rootView = rootView;
    this.benefitLabel = benefitLabel;
    this.contentComboView = contentComboView;
    this.descBundleTextView = descBundleTextView;
    this.detailDivider = detailDivider;
    this.discountPriceTextView = discountPriceTextView;
    this.discountValueTextView = discountValueTextView;
    this.favoriteLabel = favoriteLabel;
    this.priceTextView = priceTextView;
    this.titleBundleTextView = titleBundleTextView;
    this.titleComboTextView = titleComboTextView;
    this.topBarrier = topBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvSpecialGoldplusSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvSpecialGoldplusSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of the parent, while a
    // given parent still provides layout params; attaching is done separately just below.
    View root = inflater.inflate(R.layout.cv_special_goldplus_segment, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvSpecialGoldplusSegmentBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    // Each step stores the id before its lookup, so a break leaves id on the first missing view.
    // Lookups follow field order; if titleBundleTextView and titleComboTextView are both missing,
    // titleBundleTextView's id is reported.
    missingId: {
      id = R.id.benefitLabel;
      LabelCV benefitLabel = ViewBindings.findChildViewById(rootView, id);
      if (benefitLabel == null) {
        break missingId;
      }

      id = R.id.contentComboView;
      ConstraintLayout contentComboView = ViewBindings.findChildViewById(rootView, id);
      if (contentComboView == null) {
        break missingId;
      }

      id = R.id.descBundleTextView;
      TextViewCV descBundleTextView = ViewBindings.findChildViewById(rootView, id);
      if (descBundleTextView == null) {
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

      id = R.id.priceTextView;
      TextViewCV priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.titleBundleTextView;
      TextViewCV titleBundleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleBundleTextView == null) {
        break missingId;
      }

      id = R.id.titleComboTextView;
      TextViewCV titleComboTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleComboTextView == null) {
        break missingId;
      }

      id = R.id.topBarrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new CvSpecialGoldplusSegmentBinding((ConstraintLayout) rootView, benefitLabel,
          contentComboView, descBundleTextView, detailDivider, discountPriceTextView,
          discountValueTextView, favoriteLabel, priceTextView, titleBundleTextView,
          titleComboTextView, topBarrier);
    }
    // Maps the numeric id to its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
