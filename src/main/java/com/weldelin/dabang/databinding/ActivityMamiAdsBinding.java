/*
 * Binds the views of the activity_mami_ads layout to typed fields: the inflate methods create the
 * view tree and pass its root to bind, which looks up each required child by ID and hands them to
 * the constructor, throwing if any is missing. The root view is exposed twice, as rootView and as
 * mamiAdsView.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.helper.CustomViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding class for the '{@code activity_mami_ads}' layout file.
 */
public final class ActivityMamiAdsBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final AppBarLayout mamiAdsAppBar;

  @NonNull
  public final CoordinatorLayout mamiAdsContainerView;

  @NonNull
  public final TabLayout mamiAdsTabLayout;

  @NonNull
  public final MamiToolbarView mamiAdsToolbarView;

  /**
   * Same object as rootView; ViewBindings.findChildViewById searches only the root's descendants,
   * so this view, which is the root itself, is taken directly from the root instead of being
   * looked up.
   */
  @NonNull
  public final ConstraintLayout mamiAdsView;

  @NonNull
  public final CustomViewPager mamiAdsViewPager;

  @NonNull
  public final TextView tipsPromoteAds;

  @NonNull
  public final TextView titleCollapsingToolbarTextView;

  public ActivityMamiAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingView loadingView, @NonNull AppBarLayout mamiAdsAppBar,
      @NonNull CoordinatorLayout mamiAdsContainerView, @NonNull TabLayout mamiAdsTabLayout,
      @NonNull MamiToolbarView mamiAdsToolbarView, @NonNull ConstraintLayout mamiAdsView,
      @NonNull CustomViewPager mamiAdsViewPager, @NonNull TextView tipsPromoteAds,
      @NonNull TextView titleCollapsingToolbarTextView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.mamiAdsAppBar = mamiAdsAppBar;
    this.mamiAdsContainerView = mamiAdsContainerView;
    this.mamiAdsTabLayout = mamiAdsTabLayout;
    this.mamiAdsToolbarView = mamiAdsToolbarView;
    this.mamiAdsView = mamiAdsView;
    this.mamiAdsViewPager = mamiAdsViewPager;
    this.tipsPromoteAds = tipsPromoteAds;
    this.titleCollapsingToolbarTextView = titleCollapsingToolbarTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMamiAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The layout is inflated unattached and
   * then added with addView, so the returned binding always wraps the layout's own root rather
   * than the parent.
   */
  @NonNull
  public static ActivityMamiAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mami_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in declaration order, and the first failed lookup decides the reported ID.
   * Only mamiAdsView skips a lookup, and its cast of rootView to ConstraintLayout throws a
   * ClassCastException if the root is another type.
   */
  @NonNull
  public static ActivityMamiAdsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.mamiAdsAppBar;
      AppBarLayout mamiAdsAppBar = ViewBindings.findChildViewById(rootView, id);
      if (mamiAdsAppBar == null) {
        break missingId;
      }

      id = R.id.mamiAdsContainerView;
      CoordinatorLayout mamiAdsContainerView = ViewBindings.findChildViewById(rootView, id);
      if (mamiAdsContainerView == null) {
        break missingId;
      }

      id = R.id.mamiAdsTabLayout;
      TabLayout mamiAdsTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mamiAdsTabLayout == null) {
        break missingId;
      }

      id = R.id.mamiAdsToolbarView;
      MamiToolbarView mamiAdsToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (mamiAdsToolbarView == null) {
        break missingId;
      }

      // The root view itself is the mamiAdsView.
      ConstraintLayout mamiAdsView = (ConstraintLayout) rootView;

      // id is reassigned before each lookup, so after a break it holds exactly the ID that failed,
      // not one from an earlier successful check.
      id = R.id.mamiAdsViewPager;
      CustomViewPager mamiAdsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mamiAdsViewPager == null) {
        break missingId;
      }

      id = R.id.tipsPromoteAds;
      TextView tipsPromoteAds = ViewBindings.findChildViewById(rootView, id);
      if (tipsPromoteAds == null) {
        break missingId;
      }

      id = R.id.titleCollapsingToolbarTextView;
      TextView titleCollapsingToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleCollapsingToolbarTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the first argument and mamiAdsView are the
      // same view.
      return new ActivityMamiAdsBinding((ConstraintLayout) rootView, loadingView, mamiAdsAppBar,
          mamiAdsContainerView, mamiAdsTabLayout, mamiAdsToolbarView, mamiAdsView, mamiAdsViewPager,
          tipsPromoteAds, titleCollapsingToolbarTextView);
    }
    // Turns the failed ID into its resource name, such as one ending in id/tipsPromoteAds, so the
    // exception message names the missing XML view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
