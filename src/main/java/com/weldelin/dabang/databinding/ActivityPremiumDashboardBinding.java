/*
 * Holds typed references to every view in the activity_premium_dashboard layout, along with the
 * activity and view model bound to it, and offers static inflate and bind factories. Each factory
 * goes through ViewDataBinding, which inflates or attaches the layout and returns a concrete
 * subclass of this abstract type. That subclass fills the final view fields through the protected
 * constructor. The activity and view model are set afterwards through the abstract setters and
 * read back through the getters, which give null until the backing fields are assigned. The nested
 * property-around binding is linked to this one during construction.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.weldelin.dabang.R;
import com.weldelin.dabang.ui.activities.PremiumDashboardActivity;
import com.weldelin.dabang.viewModels.PremiumDashboardViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract, so instances come from the factories below; callers read views straight from the
 * public final fields instead of looking them up one by one.
 */
public abstract class ActivityPremiumDashboardBinding extends ViewDataBinding {
  @NonNull
  public final TextView activePeriodTextView;

  @NonNull
  public final TextView adsStatisticTextView;

  @NonNull
  public final AppCompatImageView apartmentImageView;

  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final AppCompatImageView balanceInfoPerDayImageView;

  @NonNull
  public final TextView balanceInfoPerDayTextView;

  @NonNull
  public final Switch balancePerDaySwitchView;

  @NonNull
  public final TextView balanceTextView;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final TextView continuePaymentTextView;

  @NonNull
  public final TextView countApartmentTextView;

  @NonNull
  public final TextView countKosTextView;

  @NonNull
  public final LinearLayout faqView;

  @NonNull
  public final TextView infoActivateTextView;

  @NonNull
  public final LinearLayout infoAdsStatisticLinearLayout;

  @NonNull
  public final TextView infoAdsStatisticTextView;

  @NonNull
  public final TextView infoSellingTextView;

  @NonNull
  public final AppCompatImageView kosImageView;

  @NonNull
  public final TextView labelActivateTextView;

  @NonNull
  public final TextView labelBalanceTextView;

  @NonNull
  public final TextView labelPremiumPackageTextView;

  @NonNull
  public final TextView labelSellingTextView;

  @NonNull
  public final View lineFiveView;

  @NonNull
  public final View lineFourView;

  @NonNull
  public final View lineOneView;

  @NonNull
  public final View lineThreeView;

  @NonNull
  public final View lineTwoView;

  @NonNull
  public final View lineView;

  @NonNull
  public final AppCompatImageView moneyImageView;

  @NonNull
  public final TextView packageNameTextView;

  @NonNull
  public final LinearLayout packageView;

  @NonNull
  public final CardView paymentStatusCardView;

  @NonNull
  public final FragmentContainerView paymentStatusFragment;

  @NonNull
  public final ScrollView premiumDashboardView;

  @NonNull
  public final Barrier propertyAroundBarrier;

  /**
   * Unlike the other fields, this is a whole binding for an included layout rather than a single
   * view, so the views inside that layout are reached through this object.
   */
  @NonNull
  public final ViewPropertyAroundBindingImpl propertyAroundView;

  @NonNull
  public final View roundedRectangleLoadingView;

  @NonNull
  public final TextView seeApartmentTextView;

  @NonNull
  public final TextView seeKosTextView;

  @NonNull
  public final TextView seePackageTextView;

  @NonNull
  public final TextView seeStatisticAdsTextView;

  @NonNull
  public final ConstraintLayout seeStatisticAdsView;

  @NonNull
  public final View space1View;

  @NonNull
  public final Barrier spacePaymentBarrier;

  @NonNull
  public final View spacePaymentView;

  @NonNull
  public final HorizontalScrollView statisticAdsScrollView;

  @NonNull
  public final LinearLayout statisticAdsTryAgainView;

  @NonNull
  public final LinearLayout statisticAdsView;

  @NonNull
  public final TextView tryAgainStatisticAdsTextView;

  /**
   * Backing field for getActivity, null until assigned; Bindable gives it an id that layout
   * expressions can observe.
   */
  @Bindable
  protected PremiumDashboardActivity mActivity;

  /**
   * Backing field for getViewModel, observable by layout expressions in the same way as mActivity
   * and also null until assigned.
   */
  @Bindable
  protected PremiumDashboardViewModel mViewModel;

  /**
   * After the three values forwarded to ViewDataBinding, the parameters follow the alphabetical
   * order of the field names. The caller must keep exactly this order, because many parameters
   * share a type such as TextView or View. A swapped pair would land in the wrong fields without
   * any compile error.
   */
  protected ActivityPremiumDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activePeriodTextView, TextView adsStatisticTextView, AppCompatImageView apartmentImageView,
      RoundedImageView avatarImageView, AppCompatImageView backImageView,
      AppCompatImageView balanceInfoPerDayImageView, TextView balanceInfoPerDayTextView, Switch balancePerDaySwitchView,
      TextView balanceTextView, Guideline centerGuideline, TextView continuePaymentTextView,
      TextView countApartmentTextView, TextView countKosTextView, LinearLayout faqView, TextView infoActivateTextView,
      LinearLayout infoAdsStatisticLinearLayout, TextView infoAdsStatisticTextView, TextView infoSellingTextView,
      AppCompatImageView kosImageView, TextView labelActivateTextView, TextView labelBalanceTextView,
      TextView labelPremiumPackageTextView, TextView labelSellingTextView, View lineFiveView, View lineFourView,
      View lineOneView, View lineThreeView, View lineTwoView, View lineView, AppCompatImageView moneyImageView,
      TextView packageNameTextView, LinearLayout packageView, CardView paymentStatusCardView,
      FragmentContainerView paymentStatusFragment, ScrollView premiumDashboardView, Barrier propertyAroundBarrier,
      ViewPropertyAroundBindingImpl propertyAroundView, View roundedRectangleLoadingView,
      TextView seeApartmentTextView, TextView seeKosTextView, TextView seePackageTextView,
      TextView seeStatisticAdsTextView, ConstraintLayout seeStatisticAdsView, View space1View,
      Barrier spacePaymentBarrier, View spacePaymentView, HorizontalScrollView statisticAdsScrollView,
      LinearLayout statisticAdsTryAgainView, LinearLayout statisticAdsView, TextView tryAgainStatisticAdsTextView) {
    // The binding component, root view and count of observed local fields go to ViewDataBinding;
    // the remaining arguments are only stored in the fields below.
    super(_bindingComponent, _root, _localFieldCount);
    this.activePeriodTextView = activePeriodTextView;
    this.adsStatisticTextView = adsStatisticTextView;
    this.apartmentImageView = apartmentImageView;
    this.avatarImageView = avatarImageView;
    this.backImageView = backImageView;
    this.balanceInfoPerDayImageView = balanceInfoPerDayImageView;
    this.balanceInfoPerDayTextView = balanceInfoPerDayTextView;
    this.balancePerDaySwitchView = balancePerDaySwitchView;
    this.balanceTextView = balanceTextView;
    this.centerGuideline = centerGuideline;
    this.continuePaymentTextView = continuePaymentTextView;
    this.countApartmentTextView = countApartmentTextView;
    this.countKosTextView = countKosTextView;
    this.faqView = faqView;
    this.infoActivateTextView = infoActivateTextView;
    this.infoAdsStatisticLinearLayout = infoAdsStatisticLinearLayout;
    this.infoAdsStatisticTextView = infoAdsStatisticTextView;
    this.infoSellingTextView = infoSellingTextView;
    this.kosImageView = kosImageView;
    this.labelActivateTextView = labelActivateTextView;
    this.labelBalanceTextView = labelBalanceTextView;
    this.labelPremiumPackageTextView = labelPremiumPackageTextView;
    this.labelSellingTextView = labelSellingTextView;
    this.lineFiveView = lineFiveView;
    this.lineFourView = lineFourView;
    this.lineOneView = lineOneView;
    this.lineThreeView = lineThreeView;
    this.lineTwoView = lineTwoView;
    this.lineView = lineView;
    this.moneyImageView = moneyImageView;
    this.packageNameTextView = packageNameTextView;
    this.packageView = packageView;
    this.paymentStatusCardView = paymentStatusCardView;
    this.paymentStatusFragment = paymentStatusFragment;
    this.premiumDashboardView = premiumDashboardView;
    this.propertyAroundBarrier = propertyAroundBarrier;
    this.propertyAroundView = propertyAroundView;
    // Registers the included binding with this parent right after it is stored, so a rebind that
    // the child requests is forwarded up to this binding.
    setContainedBinding(this.propertyAroundView);
    this.roundedRectangleLoadingView = roundedRectangleLoadingView;
    this.seeApartmentTextView = seeApartmentTextView;
    this.seeKosTextView = seeKosTextView;
    this.seePackageTextView = seePackageTextView;
    this.seeStatisticAdsTextView = seeStatisticAdsTextView;
    this.seeStatisticAdsView = seeStatisticAdsView;
    this.space1View = space1View;
    this.spacePaymentBarrier = spacePaymentBarrier;
    this.spacePaymentView = spacePaymentView;
    this.statisticAdsScrollView = statisticAdsScrollView;
    this.statisticAdsTryAgainView = statisticAdsTryAgainView;
    this.statisticAdsView = statisticAdsView;
    this.tryAgainStatisticAdsTextView = tryAgainStatisticAdsTextView;
  }

  /**
   * Abstract, so the concrete binding decides how the activity is stored and which expressions it
   * refreshes; null is accepted to clear it.
   */
  public abstract void setActivity(@Nullable PremiumDashboardActivity activity);

  /**
   * Returns whatever mActivity currently holds, which is null before any activity has been
   * assigned.
   */
  @Nullable
  public PremiumDashboardActivity getActivity() {
    return mActivity;
  }

  /**
   * Same contract as setActivity, but for the view model that the layout's expressions read.
   */
  public abstract void setViewModel(@Nullable PremiumDashboardViewModel viewModel);

  /**
   * Returns mViewModel as last assigned, or null if none has been set.
   */
  @Nullable
  public PremiumDashboardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience overload that supplies DataBindingUtil's default component, so callers do not have
   * to pass one. With attachToRoot false, root only lends layout params and the inflated view is
   * not added to it.
   */
  @NonNull
  public static ActivityPremiumDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_premium_dashboard through ViewDataBinding; the explicit type
    // argument makes the returned binding come back as this type without a cast. The
    // non-deprecated three-argument overload also ends up here.
    return ViewDataBinding.<ActivityPremiumDashboardBinding>inflateInternal(inflater, R.layout.activity_premium_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPremiumDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent at all, for example for an activity that then passes the binding's
    // root view to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false means the layout's root view is created detached and
    // without parent layout params.
    return ViewDataBinding.<ActivityPremiumDashboardBinding>inflateInternal(inflater, R.layout.activity_premium_dashboard, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, again using the default component.
   */
  public static ActivityPremiumDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPremiumDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns a general binding; the layout id
    // tells it which binding type to produce for the view.
    return (ActivityPremiumDashboardBinding)bind(component, view, R.layout.activity_premium_dashboard);
  }
}
