/*
 * Declares the view fields and bindable variables for the activity_detail_market layout, plus
 * static ways to obtain a binding for it. A binding can come from inflating that layout or from
 * attaching to a view already inflated from it. Each inflate and bind overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its Object-typed counterpart. That
 * counterpart calls into ViewDataBinding with R.layout.activity_detail_market. The class is
 * abstract: subclasses supply setActivity and setViewModel. The getters return whatever mActivity
 * and mViewModel hold, which is null until they are assigned.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.weldelin.dabang.MarketDetailActivity;
import com.weldelin.dabang.R;
import com.weldelin.dabang.helper.LoadingView;
import com.weldelin.dabang.viewModels.MarketDetailViewModel;
import com.weldelin.dabang.views.LockableScrollView;
import com.weldelin.dabang.views.SlidingUpPanelLayout;
import com.google.android.flexbox.FlexboxLayout;

/**
 * All view fields are final and assigned once in the constructor, so these view references stay
 * the same for the life of the binding.
 */
public abstract class ActivityDetailMarketBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final RelativeLayout backgroundPhotoReviewView;

  @NonNull
  public final TextView callMarketBigTextView;

  @NonNull
  public final TextView callMarketSmallTextView;

  @NonNull
  public final View contactUsView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final LinearLayout descriptionRootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView descriptionValueTextView;

  @NonNull
  public final RelativeLayout descriptionView;

  @NonNull
  public final RelativeLayout detailMapView;

  @NonNull
  public final FrameLayout dimView;

  @NonNull
  public final View expandView;

  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final ViewPager headerViewPager;

  @NonNull
  public final View hideLocationView;

  /**
   * A FlexboxLayout from the flexbox library; its children are laid out in wrapping rows.
   */
  @NonNull
  public final FlexboxLayout labelMarketView;

  /**
   * A LockableScrollView and, below, a SlidingUpPanelLayout are the app's own view classes, held
   * here like any other view.
   */
  @NonNull
  public final LockableScrollView listScrollView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ImageView loveImageView;

  @NonNull
  public final LinearLayout mapNormalView;

  @NonNull
  public final TextView marketAddressTextView;

  @NonNull
  public final TextView marketPriceTextView;

  @NonNull
  public final TextView marketRadiusTextView;

  @NonNull
  public final TextView marketSoldTextView;

  @NonNull
  public final ImageView nextDescriptionImageView;

  @NonNull
  public final LinearLayout nextDescriptionView;

  @NonNull
  public final TextView noNumbTextView;

  @NonNull
  public final TextView numPhotoTextView;

  @NonNull
  public final ViewPager photoReviewViewPager;

  @NonNull
  public final TextView reportRoomTextView;

  @NonNull
  public final RelativeLayout rootDetailView;

  @NonNull
  public final ImageView shareImageView;

  @NonNull
  public final Button showLocationButton;

  @NonNull
  public final SlidingUpPanelLayout slidingUpPanelView;

  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View transparentView;

  @NonNull
  public final ImageView typeMapButton;

  @NonNull
  public final RelativeLayout typeMapView;

  @NonNull
  public final View whiteSpaceView;

  @Bindable
  protected MarketDetailActivity mActivity;

  @Bindable
  protected MarketDetailViewModel mViewModel;

  /**
   * Takes every view already located by the caller, in field order. _localFieldCount tells
   * ViewDataBinding how many observable fields it must track.
   */
  protected ActivityDetailMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionView, RelativeLayout backgroundPhotoReviewView,
      TextView callMarketBigTextView, TextView callMarketSmallTextView, View contactUsView,
      LinearLayout contentView, LinearLayout descriptionRootView, TextView descriptionTextView,
      TextView descriptionValueTextView, RelativeLayout descriptionView,
      RelativeLayout detailMapView, FrameLayout dimView, View expandView,
      RelativeLayout headerView, ViewPager headerViewPager, View hideLocationView,
      FlexboxLayout labelMarketView, LockableScrollView listScrollView, LoadingView loadingView,
      ImageView loveImageView, LinearLayout mapNormalView, TextView marketAddressTextView,
      TextView marketPriceTextView, TextView marketRadiusTextView, TextView marketSoldTextView,
      ImageView nextDescriptionImageView, LinearLayout nextDescriptionView,
      TextView noNumbTextView, TextView numPhotoTextView, ViewPager photoReviewViewPager,
      TextView reportRoomTextView, RelativeLayout rootDetailView, ImageView shareImageView,
      Button showLocationButton, SlidingUpPanelLayout slidingUpPanelView, View spaceView,
      TextView titleTextView, View transparentView, ImageView typeMapButton,
      RelativeLayout typeMapView, View whiteSpaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.backgroundPhotoReviewView = backgroundPhotoReviewView;
    this.callMarketBigTextView = callMarketBigTextView;
    this.callMarketSmallTextView = callMarketSmallTextView;
    this.contactUsView = contactUsView;
    this.contentView = contentView;
    this.descriptionRootView = descriptionRootView;
    this.descriptionTextView = descriptionTextView;
    this.descriptionValueTextView = descriptionValueTextView;
    this.descriptionView = descriptionView;
    this.detailMapView = detailMapView;
    this.dimView = dimView;
    this.expandView = expandView;
    this.headerView = headerView;
    this.headerViewPager = headerViewPager;
    this.hideLocationView = hideLocationView;
    this.labelMarketView = labelMarketView;
    this.listScrollView = listScrollView;
    this.loadingView = loadingView;
    this.loveImageView = loveImageView;
    this.mapNormalView = mapNormalView;
    this.marketAddressTextView = marketAddressTextView;
    this.marketPriceTextView = marketPriceTextView;
    this.marketRadiusTextView = marketRadiusTextView;
    this.marketSoldTextView = marketSoldTextView;
    this.nextDescriptionImageView = nextDescriptionImageView;
    this.nextDescriptionView = nextDescriptionView;
    this.noNumbTextView = noNumbTextView;
    this.numPhotoTextView = numPhotoTextView;
    this.photoReviewViewPager = photoReviewViewPager;
    this.reportRoomTextView = reportRoomTextView;
    this.rootDetailView = rootDetailView;
    this.shareImageView = shareImageView;
    this.showLocationButton = showLocationButton;
    this.slidingUpPanelView = slidingUpPanelView;
    this.spaceView = spaceView;
    this.titleTextView = titleTextView;
    this.transparentView = transparentView;
    this.typeMapButton = typeMapButton;
    this.typeMapView = typeMapView;
    this.whiteSpaceView = whiteSpaceView;
  }

  /**
   * Abstract: the concrete binding decides how a new activity is stored and what rebind it
   * triggers.
   */
  public abstract void setActivity(@Nullable MarketDetailActivity activity);

  @Nullable
  public MarketDetailActivity getActivity() {
    // Returns the stored field directly, so it is null until setActivity has assigned it.
    return mActivity;
  }

  public abstract void setViewModel(@Nullable MarketDetailViewModel viewModel);

  @Nullable
  public MarketDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates a new activity_detail_market view tree. With attachToRoot true the tree is added to
   * root; otherwise root, if given, only supplies layout parameters.
   */
  @NonNull
  public static ActivityDetailMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDetailMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through data binding and returns the binding typed as
    // this class.
    return ViewDataBinding.<ActivityDetailMarketBinding>inflateInternal(inflater, R.layout.activity_detail_market, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: the result is not attached anywhere, and the layout's root is not
   * given layout parameters from a container.
   */
  @NonNull
  public static ActivityDetailMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDetailMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as root and false for attachToRoot, matching the single-argument overload above.
    return ViewDataBinding.<ActivityDetailMarketBinding>inflateInternal(inflater, R.layout.activity_detail_market, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from activity_detail_market rather than inflating a
   * new one.
   */
  public static ActivityDetailMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDetailMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind creates the binding for the given layout id and view; the result is
    // cast to this class.
    return (ActivityDetailMarketBinding)bind(component, view, R.layout.activity_detail_market);
  }
}
