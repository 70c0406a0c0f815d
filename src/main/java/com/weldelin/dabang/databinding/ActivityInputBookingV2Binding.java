/*
 * Declares the abstract binding for the input-booking layout. It holds ten view fields and the
 * activity and view model variables. Its static bind and inflate entry points obtain an instance
 * through DataBindingUtil and ViewDataBinding for this layout. Subclasses implement the two
 * setters, and the getters return whatever was last stored.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.helper.LoadingView;
import com.weldelin.dabang.ui.activities.InputBookingV2Activity;
import com.weldelin.dabang.viewModels.InputBookingViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dormelor.pay.ui.views.MamiButtonView;
import com.dormelor.pay.ui.views.MamiToolbarView;
import com.dormelor.pay.ui.views.SwipeLockableViewPager;

public abstract class ActivityInputBookingV2Binding extends ViewDataBinding {
  public final AppBarLayout inputBookingAppBar;

  public final CollapsingToolbarLayout inputBookingCollapseToolbar;

  public final TextView inputBookingTitlePageTextView;

  public final MamiToolbarView inputBookingToolbar;

  public final CoordinatorLayout inputBookingToolbarContainer;

  public final LoadingView loadingView;

  public final SwipeLockableViewPager mainViewPager;

  public final ConstraintLayout nextActionView;

  public final MamiButtonView nextButton;

  public final MamiPayLoadingView whiteLoadingView;

  @Bindable
  protected InputBookingV2Activity mActivity;

  @Bindable
  protected InputBookingViewModel mViewModel;

  /**
   * localFieldCount sizes the parent's table of observed objects. The views are assigned in
   * parameter order, so a subclass must pass them in exactly this order.
   */
  protected ActivityInputBookingV2Binding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, CollapsingToolbarLayout collapseToolbar, TextView titlePageTextView, MamiToolbarView toolbar, CoordinatorLayout toolbarContainer, LoadingView loading, SwipeLockableViewPager viewPager, ConstraintLayout actionView, MamiButtonView button, MamiPayLoadingView whiteLoading) {
    super(bindingComponent, root, localFieldCount);
    this.inputBookingAppBar = appBar;
    this.inputBookingCollapseToolbar = collapseToolbar;
    this.inputBookingTitlePageTextView = titlePageTextView;
    this.inputBookingToolbar = toolbar;
    this.inputBookingToolbarContainer = toolbarContainer;
    this.loadingView = loading;
    this.mainViewPager = viewPager;
    this.nextActionView = actionView;
    this.nextButton = button;
    this.whiteLoadingView = whiteLoading;
  }

  public static ActivityInputBookingV2Binding bind(View root) {
    // Without a component argument, the default component from DataBindingUtil is used.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputBookingV2Binding bind(View root, Object component) {
    return (ActivityInputBookingV2Binding)bind(component, root, R.layout.activity_input_booking_v2);
  }

  public static ActivityInputBookingV2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * parent supplies layout parameters for the inflated root. When attachToParent is true, the root
   * is also added to parent.
   */
  public static ActivityInputBookingV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputBookingV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
    return (ActivityInputBookingV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_input_booking_v2, parent, attachToParent, component);
  }

  @Deprecated
  public static ActivityInputBookingV2Binding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and false, the root is neither attached nor given parent layout
    // parameters.
    return (ActivityInputBookingV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_input_booking_v2, null, false, component);
  }

  public InputBookingV2Activity getActivity() {
    // Returns the last activity stored by setActivity, or null.
    return this.mActivity;
  }

  public InputBookingViewModel getViewModel() {
    return this.mViewModel;
  }

  /**
   * The implementation stores the value, sets a dirty bit, notifies observers and requests a
   * rebind.
   */
  public abstract void setActivity(InputBookingV2Activity activity);

  public abstract void setViewModel(InputBookingViewModel viewModel);
}
