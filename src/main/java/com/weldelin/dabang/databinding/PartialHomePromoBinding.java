/*
 * Declares the binding for the partial_home_promo layout. It holds final references to the
 * layout's views, including the nested PartialHomeDraftBookingBinding, and two bindable variables,
 * a fragment and a view model, whose setters a subclass supplies. Callers obtain instances through
 * the static inflate or bind methods, which pass the layout id to the data binding library. The
 * constructor receives every view already located and cast, and stores each one as given. The
 * getters return whatever was last stored in the protected fields, and those fields stay null
 * until a setter runs.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.weldelin.dabang.R;
import com.dormelor.pay.ui.views.MamiButtonView;

public abstract class PartialHomePromoBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected com.weldelin.dabang.ui.fragments.MainFragment mFragment;
  /**
   * Written by the subclass's setViewModel, like mFragment.
   */
  @Bindable
  protected com.weldelin.dabang.viewModels.MainViewModel mViewModel;
  @NonNull
  public final LinearLayout bannerIndicatorView;
  @NonNull
  public final ViewPager bannerViewPager;
  @NonNull
  public final LinearLayout flashSaleAreaView;
  @NonNull
  public final Barrier flashSaleBarrier;
  @NonNull
  public final TextView flashSaleCityTextView;
  @NonNull
  public final TextView flashSaleDayTextView;
  @NonNull
  public final LinearLayout flashSaleDayView;
  @NonNull
  public final TextView flashSaleHourTextView;
  @NonNull
  public final TextView flashSaleLearnTextView;
  @NonNull
  public final TextView flashSaleMinuteTextView;
  @NonNull
  public final RecyclerView flashSaleRecyclerView;
  @NonNull
  public final Group flashSaleRunningGroup;
  @NonNull
  public final TextView flashSaleSecondTextView;
  @NonNull
  public final View flashSaleShimmerView;
  @NonNull
  public final LinearLayout flashSaleTimerView;
  @NonNull
  public final TextView flashSaleTitleTextView;
  /**
   * Held as a binding rather than a view: the card's views are reached through that binding's own
   * fields, and the constructor links it to this one as a contained binding.
   */
  @NonNull
  public final PartialHomeDraftBookingBinding homeDraftBookingView;
  @NonNull
  public final Barrier kosRecommendationBarrier;
  @NonNull
  public final Barrier kosRecommendationCityBarrier;
  @NonNull
  public final ShimmerFrameLayout kosRecommendationCityShimmerView;
  @NonNull
  public final TextView kosRecommendationCityTextView;
  @NonNull
  public final LinearLayout kosRecommendationCityView;
  @NonNull
  public final Group kosRecommendationGroup;
  @NonNull
  public final RecyclerView kosRecommendationRecyclerView;
  @NonNull
  public final View kosRecommendationShimmerView;
  @NonNull
  public final TextView kosRecommendationTitleTextView;
  @NonNull
  public final RelativeLayout ownerView;
  @NonNull
  public final LinearLayout potsButtonView;
  @NonNull
  public final TextView promotedCitiesTextView;
  @NonNull
  public final LinearLayout promotedCitiesView;
  @NonNull
  public final Barrier promotedKosBarrier;
  @NonNull
  public final RecyclerView promotedKosRecyclerView;
  @NonNull
  public final View promotedKosShimmerView;
  @NonNull
  public final TextView promotedKosTitleTextView;
  @NonNull
  public final TextView registerFreeKosTextView;
  @NonNull
  public final MamiButtonView seeAllFlashSaleTextView;
  @NonNull
  public final MamiButtonView seeAllKosRecommendationTextView;
  @NonNull
  public final MamiButtonView seeAllPromotedKosTextView;
  @NonNull
  public final TextView signInOwnerKosTextView;
  @NonNull
  public final Barrier testimonialBarrier;
  @NonNull
  public final Group testimonialGroup;
  @NonNull
  public final RecyclerView testimonialRecyclerView;
  @NonNull
  public final View testimonialShimmerView;
  @NonNull
  public final Space testimonialSpace;
  @NonNull
  public final TextView testimonialTitleTextView;
  @NonNull
  public final TextView titleOwnerTextView;
  @NonNull
  public final TextView willEndTitleTextView;
  protected PartialHomePromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerIndicatorView, ViewPager bannerViewPager,
      LinearLayout flashSaleAreaView, Barrier flashSaleBarrier, TextView flashSaleCityTextView,
      TextView flashSaleDayTextView, LinearLayout flashSaleDayView, TextView flashSaleHourTextView,
      TextView flashSaleLearnTextView, TextView flashSaleMinuteTextView,
      RecyclerView flashSaleRecyclerView, Group flashSaleRunningGroup,
      TextView flashSaleSecondTextView, View flashSaleShimmerView,
      LinearLayout flashSaleTimerView, TextView flashSaleTitleTextView,
      PartialHomeDraftBookingBinding homeDraftBookingView, Barrier kosRecommendationBarrier,
      Barrier kosRecommendationCityBarrier,
      ShimmerFrameLayout kosRecommendationCityShimmerView, TextView kosRecommendationCityTextView,
      LinearLayout kosRecommendationCityView, Group kosRecommendationGroup,
      RecyclerView kosRecommendationRecyclerView, View kosRecommendationShimmerView,
      TextView kosRecommendationTitleTextView, RelativeLayout ownerView,
      LinearLayout potsButtonView, TextView promotedCitiesTextView,
      LinearLayout promotedCitiesView, Barrier promotedKosBarrier,
      RecyclerView promotedKosRecyclerView, View promotedKosShimmerView,
      TextView promotedKosTitleTextView, TextView registerFreeKosTextView,
      MamiButtonView seeAllFlashSaleTextView, MamiButtonView seeAllKosRecommendationTextView,
      MamiButtonView seeAllPromotedKosTextView, TextView signInOwnerKosTextView,
      Barrier testimonialBarrier, Group testimonialGroup,
      RecyclerView testimonialRecyclerView, View testimonialShimmerView,
      Space testimonialSpace, TextView testimonialTitleTextView, TextView titleOwnerTextView,
      TextView willEndTitleTextView) {
    // _localFieldCount goes to the base class, which sizes its table of observed local fields by
    // it; each view argument is then stored in its field in the same order as the parameter list.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerIndicatorView = bannerIndicatorView;
    this.bannerViewPager = bannerViewPager;
    this.flashSaleAreaView = flashSaleAreaView;
    this.flashSaleBarrier = flashSaleBarrier;
    this.flashSaleCityTextView = flashSaleCityTextView;
    this.flashSaleDayTextView = flashSaleDayTextView;
    this.flashSaleDayView = flashSaleDayView;
    this.flashSaleHourTextView = flashSaleHourTextView;
    this.flashSaleLearnTextView = flashSaleLearnTextView;
    this.flashSaleMinuteTextView = flashSaleMinuteTextView;
    this.flashSaleRecyclerView = flashSaleRecyclerView;
    this.flashSaleRunningGroup = flashSaleRunningGroup;
    this.flashSaleSecondTextView = flashSaleSecondTextView;
    this.flashSaleShimmerView = flashSaleShimmerView;
    this.flashSaleTimerView = flashSaleTimerView;
    this.flashSaleTitleTextView = flashSaleTitleTextView;
    this.homeDraftBookingView = homeDraftBookingView;
    // Called right after the field is assigned; it links the included binding to this one so that
    // its rebind requests are handled through this binding.
    setContainedBinding(this.homeDraftBookingView);
    this.kosRecommendationBarrier = kosRecommendationBarrier;
    this.kosRecommendationCityBarrier = kosRecommendationCityBarrier;
    this.kosRecommendationCityShimmerView = kosRecommendationCityShimmerView;
    this.kosRecommendationCityTextView = kosRecommendationCityTextView;
    this.kosRecommendationCityView = kosRecommendationCityView;
    this.kosRecommendationGroup = kosRecommendationGroup;
    this.kosRecommendationRecyclerView = kosRecommendationRecyclerView;
    this.kosRecommendationShimmerView = kosRecommendationShimmerView;
    this.kosRecommendationTitleTextView = kosRecommendationTitleTextView;
    this.ownerView = ownerView;
    this.potsButtonView = potsButtonView;
    this.promotedCitiesTextView = promotedCitiesTextView;
    this.promotedCitiesView = promotedCitiesView;
    this.promotedKosBarrier = promotedKosBarrier;
    this.promotedKosRecyclerView = promotedKosRecyclerView;
    this.promotedKosShimmerView = promotedKosShimmerView;
    this.promotedKosTitleTextView = promotedKosTitleTextView;
    this.registerFreeKosTextView = registerFreeKosTextView;
    this.seeAllFlashSaleTextView = seeAllFlashSaleTextView;
    this.seeAllKosRecommendationTextView = seeAllKosRecommendationTextView;
    this.seeAllPromotedKosTextView = seeAllPromotedKosTextView;
    this.signInOwnerKosTextView = signInOwnerKosTextView;
    this.testimonialBarrier = testimonialBarrier;
    this.testimonialGroup = testimonialGroup;
    this.testimonialRecyclerView = testimonialRecyclerView;
    this.testimonialShimmerView = testimonialShimmerView;
    this.testimonialSpace = testimonialSpace;
    this.testimonialTitleTextView = testimonialTitleTextView;
    this.titleOwnerTextView = titleOwnerTextView;
    this.willEndTitleTextView = willEndTitleTextView;
  }

  /**
   * Abstract so the concrete binding decides whether storing a fragment also marks anything dirty
   * or schedules a rebind.
   */
  public abstract void setFragment(@Nullable com.weldelin.dabang.ui.fragments.MainFragment Fragment);

  @Nullable
  public com.weldelin.dabang.ui.fragments.MainFragment getFragment() {
    // Returns null until setFragment has run, or whatever value was last stored.
    return mFragment;
  }

  public abstract void setViewModel(@Nullable com.weldelin.dabang.viewModels.MainViewModel ViewModel);

  @Nullable
  public com.weldelin.dabang.viewModels.MainViewModel getViewModel() {
    // Returns null until setViewModel has stored a view model.
    return mViewModel;
  }

  @NonNull
  public static PartialHomePromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component held by DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialHomePromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.partial_home_promo against root. With attachToRoot true the inflated view
    // is added to root; otherwise root only supplies layout parameters. A null root gives none.
    return ViewDataBinding.<PartialHomePromoBinding>inflateInternal(inflater, R.layout.partial_home_promo, root, attachToRoot, component);
  }

  @NonNull
  public static PartialHomePromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: nothing is attached and no parent layout
    // parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialHomePromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned binding's root view is detached and must be
    // added to a parent by the caller.
    return ViewDataBinding.<PartialHomePromoBinding>inflateInternal(inflater, R.layout.partial_home_promo, null, false, component);
  }

  public static PartialHomePromoBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout instead of inflating a new one,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialHomePromoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view under this layout id and casts the result to
    // this type.
    return (PartialHomePromoBinding)bind(component, view, R.layout.partial_home_promo);
  }
}
