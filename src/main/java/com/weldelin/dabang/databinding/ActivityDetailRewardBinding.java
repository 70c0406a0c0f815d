/*
 * Declares the typed binding for the reward-detail layout. It holds fifteen view fields supplied
 * by a subclass constructor, plus two @Bindable variables with abstract setters and plain getters.
 * Its static inflate and bind helpers all resolve to R.layout.activity_detail_reward. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * ones. Those call into ViewDataBinding to inflate or bind, then return the result as this type.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.R;
import com.weldelin.dabang.helper.CustomViewPager;
import com.weldelin.dabang.helper.LoadingView;
import com.weldelin.dabang.helper.ToolbarView;
import com.weldelin.dabang.ui.activities.DetailRewardActivity;
import com.weldelin.dabang.viewModels.DetailRewardViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityDetailRewardBinding extends ViewDataBinding {
  @NonNull
  public final TextView descRewardTextView;

  @NonNull
  public final ImageView detailRewardBannerImageView;

  @NonNull
  public final View detailRewardButtonLine;

  @NonNull
  public final ToolbarView detailRewardToolbarView;

  @NonNull
  public final LinearLayout detailRewardView;

  @NonNull
  public final CoordinatorLayout detailVoucherCoordinatorView;

  @NonNull
  public final TextView expiredRedeemTextView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView nameRewardTextView;

  @NonNull
  public final TextView needMorePointTextView;

  @NonNull
  public final CardView notifNeedMorePointView;

  @NonNull
  public final Button redeemButton;

  @NonNull
  public final TextView redeemedPointTextView;

  @NonNull
  public final TabLayout tenantTabLayout;

  @NonNull
  public final CustomViewPager tenantViewPager;

  /**
   * Null until a subclass setter stores a value. getActivity returns it as is.
   */
  @Bindable
  protected DetailRewardActivity mActivity;

  /**
   * Null until setViewModel stores a value in a subclass. getViewModel returns it without any
   * check.
   */
  @Bindable
  protected DetailRewardViewModel mViewModel;

  /**
   * The views arrive in the same order as the fields, and each is stored once. _localFieldCount
   * tells ViewDataBinding how many observable fields the subclass tracks.
   */
  protected ActivityDetailRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descRewardTextView, ImageView detailRewardBannerImageView, View detailRewardButtonLine,
      ToolbarView detailRewardToolbarView, LinearLayout detailRewardView,
      CoordinatorLayout detailVoucherCoordinatorView, TextView expiredRedeemTextView,
      LoadingView loadingView, TextView nameRewardTextView, TextView needMorePointTextView,
      CardView notifNeedMorePointView, Button redeemButton, TextView redeemedPointTextView,
      TabLayout tenantTabLayout, CustomViewPager tenantViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descRewardTextView = descRewardTextView;
    this.detailRewardBannerImageView = detailRewardBannerImageView;
    this.detailRewardButtonLine = detailRewardButtonLine;
    this.detailRewardToolbarView = detailRewardToolbarView;
    this.detailRewardView = detailRewardView;
    this.detailVoucherCoordinatorView = detailVoucherCoordinatorView;
    this.expiredRedeemTextView = expiredRedeemTextView;
    this.loadingView = loadingView;
    this.nameRewardTextView = nameRewardTextView;
    this.needMorePointTextView = needMorePointTextView;
    this.notifNeedMorePointView = notifNeedMorePointView;
    this.redeemButton = redeemButton;
    this.redeemedPointTextView = redeemedPointTextView;
    this.tenantTabLayout = tenantTabLayout;
    this.tenantViewPager = tenantViewPager;
  }

  /**
   * The subclass implements this; getActivity reads the same mActivity field.
   */
  public abstract void setActivity(@Nullable DetailRewardActivity activity);

  @Nullable
  public DetailRewardActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable DetailRewardViewModel viewModel);

  @Nullable
  public DetailRewardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDetailRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With a null root, no layout
    // params from a parent apply.
    return ViewDataBinding.<ActivityDetailRewardBinding>inflateInternal(inflater, R.layout.activity_detail_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the single-inflater overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityDetailRewardBinding>inflateInternal(inflater, R.layout.activity_detail_reward, null, false, component);
  }

  public static ActivityDetailRewardBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_detail_reward instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that ViewDataBinding's bind returns an ActivityDetailRewardBinding for this
    // layout id.
    return (ActivityDetailRewardBinding)bind(component, view, R.layout.activity_detail_reward);
  }
}
