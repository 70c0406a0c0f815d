/*
 * Binds the kos-benefit shimmer layout, whose root is a ShimmerFrameLayout holding two image views
 * and four plain placeholder views. inflate creates R.layout.view_shimmer_kos_benefit and passes
 * the root to bind. bind looks up the six children by id and reuses the root as the shimmer-frame
 * field. It then either builds the binding or throws an exception naming the first missing id.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.weldelin.dabang.R;

/**
 * After bind, rootView and kosBenefitShimmerFrameView are the same object, so starting or stopping
 * the shimmer through either one acts on the whole layout.
 */
public final class ViewShimmerKosBenefitBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final ImageView benefitImageView;

  @NonNull
  public final ImageView benefitImageView2;

  /**
   * Typed as View rather than a text widget, so only View methods are available without a cast,
   * whatever element the layout declares.
   */
  @NonNull
  public final View descriptionTextView;

  @NonNull
  public final View descriptionTextView2;

  /**
   * Assigned from the root rather than found by id, so it can never cause a missing-view error.
   */
  @NonNull
  public final ShimmerFrameLayout kosBenefitShimmerFrameView;

  @NonNull
  public final View titleTextView;

  @NonNull
  public final View titleTextView2;

  public ViewShimmerKosBenefitBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ImageView benefitImageView, @NonNull ImageView benefitImageView2,
      @NonNull View descriptionTextView, @NonNull View descriptionTextView2,
      @NonNull ShimmerFrameLayout kosBenefitShimmerFrameView, @NonNull View titleTextView,
      @NonNull View titleTextView2) {
    this.rootView = rootView;
    this.benefitImageView = benefitImageView;
    this.benefitImageView2 = benefitImageView2;
    this.descriptionTextView = descriptionTextView;
    this.descriptionTextView2 = descriptionTextView2;
    this.kosBenefitShimmerFrameView = kosBenefitShimmerFrameView;
    this.titleTextView = titleTextView;
    this.titleTextView2 = titleTextView2;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShimmerKosBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShimmerKosBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_shimmer_kos_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShimmerKosBenefitBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookup order is the two images, the two descriptions, then the two titles. If both
    // titleTextView and benefitImageView2 are missing, the message names benefitImageView2.
    missingId: {
      id = R.id.benefitImageView;
      ImageView benefitImageView = ViewBindings.findChildViewById(rootView, id);
      if (benefitImageView == null) {
        break missingId;
      }

      id = R.id.benefitImageView2;
      ImageView benefitImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (benefitImageView2 == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      View descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView2;
      View descriptionTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView2 == null) {
        break missingId;
      }

      // The shimmer frame is the root view itself.
      ShimmerFrameLayout kosBenefitShimmerFrameView = (ShimmerFrameLayout) rootView;

      // The titles are looked up after the root cast, so a root that is not a ShimmerFrameLayout
      // throws ClassCastException before these lookups run.
      id = R.id.titleTextView;
      View titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView2;
      View titleTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView2 == null) {
        break missingId;
      }

      return new ViewShimmerKosBenefitBinding((ShimmerFrameLayout) rootView, benefitImageView,
          benefitImageView2, descriptionTextView, descriptionTextView2, kosBenefitShimmerFrameView,
          titleTextView, titleTextView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
