/*
 * Binds the Gold Plus package card layout, whose top-level view is a FrameLayout. Unlike bindings
 * that inflate into a parent, inflate here creates the layout detached and adds it to parent only
 * when asked. bind then checks for seven child views by id and throws, naming the first missing
 * one. The root is cast to FrameLayout, so bind expects a view of that type as produced by this
 * layout.
 */
package com.weldelin.dabang.feature.goldplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.goldplus.R;
import com.weldelin.dabang.feature.goldplus.views.components.GoldPlusPackagePriceCV;
import com.weldelin.dabang.lib.ui.component.text.LabelCV;

public final class CvGoldPlusPackageBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, not View, so getRoot can return it without a cast. bind relies on the
   * view it is given really being one.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout benefitsView;

  @NonNull
  public final LabelCV goldPlusLabelCV;

  @NonNull
  public final LinearLayout goldPlusPackageRootView;

  @NonNull
  public final GoldPlusPackagePriceCV gpPriceView;

  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView logoGpImageView;

  @NonNull
  public final AppCompatTextView subtitleTextView;

  public CvGoldPlusPackageBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout benefitsView, @NonNull LabelCV goldPlusLabelCV,
      @NonNull LinearLayout goldPlusPackageRootView, @NonNull GoldPlusPackagePriceCV gpPriceView,
      @NonNull View lineView, @NonNull ImageView logoGpImageView,
      @NonNull AppCompatTextView subtitleTextView) {
    this.rootView = rootView;
    this.benefitsView = benefitsView;
    this.goldPlusLabelCV = goldPlusLabelCV;
    this.goldPlusPackageRootView = goldPlusPackageRootView;
    this.gpPriceView = gpPriceView;
    this.lineView = lineView;
    this.logoGpImageView = logoGpImageView;
    this.subtitleTextView = subtitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached layout with no parent. The root's layout params are not generated from any
   * container, so a caller who adds it later should supply params if needed.
   */
  @NonNull
  public static CvGoldPlusPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but with attaching turned off. That lets the root get layout
   * params suited to parent while leaving the decision to add it to attachToParent. When
   * attachToParent is true, parent must not be null, or addView throws.
   */
  @NonNull
  public static CvGoldPlusPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cv_gold_plus_package, parent, false);
    if (attachToParent) {
      // Adds the view manually after inflating detached. Either way bind then works on the
      // layout's own root, not on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvGoldPlusPackageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The first lookup that returns null breaks out here with id still set to that lookup. The
    // exception below then names it.
    missingId: {
      id = R.id.benefitsView;
      LinearLayout benefitsView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsView == null) {
        break missingId;
      }

      id = R.id.goldPlusLabelCV;
      LabelCV goldPlusLabelCV = ViewBindings.findChildViewById(rootView, id);
      if (goldPlusLabelCV == null) {
        break missingId;
      }

      id = R.id.goldPlusPackageRootView;
      LinearLayout goldPlusPackageRootView = ViewBindings.findChildViewById(rootView, id);
      if (goldPlusPackageRootView == null) {
        break missingId;
      }

      id = R.id.gpPriceView;
      GoldPlusPackagePriceCV gpPriceView = ViewBindings.findChildViewById(rootView, id);
      if (gpPriceView == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.logoGpImageView;
      ImageView logoGpImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoGpImageView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      AppCompatTextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      // All seven lookups succeeded at this point. The cast throws ClassCastException if bind was
      // handed a root that is not a FrameLayout, even when every child id is present.
      return new CvGoldPlusPackageBinding((FrameLayout) rootView, benefitsView, goldPlusLabelCV,
          goldPlusPackageRootView, gpPriceView, lineView, logoGpImageView, subtitleTextView);
    }
    // Converts the failing id into its resource name for the message, resolved through rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
