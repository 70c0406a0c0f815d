/*
 * Declares the typed view fields for the mamipoint dashboard layout, two bindable variables (the
 * dashboard activity and its view model), and static helpers that create or attach the binding.
 * Each inflate and bind overload without a component forwards to its deprecated twin with
 * DataBindingUtil's default component. That twin passes R.layout.activity_dashboard_mamipoint to
 * ViewDataBinding. A concrete subclass supplies the cast views to the protected constructor and
 * implements the two setters, whose stored values the getters return.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.R;
import com.weldelin.dabang.helper.LoadingView;
import com.weldelin.dabang.ui.activities.MamipointDashboardActivity;
import com.weldelin.dabang.viewModels.MamipointDashboardViewModel;

public abstract class ActivityDashboardMamipointBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backPointImageView;

  /**
   * A Guideline only positions other children of a ConstraintLayout and draws nothing itself.
   */
  @NonNull
  public final Guideline guidelineMamipointView;

  @NonNull
  public final LinearLayout historyPointView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView mamipoinValueTextView;

  @NonNull
  public final LinearLayout mamipointDashboardView;

  @NonNull
  public final LinearLayout mamipointGuidelineView;

  @NonNull
  public final LinearLayout myRewardView;

  @NonNull
  public final LinearLayout redeemPointDescView;

  @NonNull
  public final ImageView redeemPointImageView;

  @NonNull
  public final ConstraintLayout redeemPointView;

  @Bindable
  protected MamipointDashboardActivity mActivity;

  @Bindable
  protected MamipointDashboardViewModel mViewModel;

  protected ActivityDashboardMamipointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backPointImageView, Guideline guidelineMamipointView,
      LinearLayout historyPointView, LoadingView loadingView, TextView mamipoinValueTextView,
      LinearLayout mamipointDashboardView, LinearLayout mamipointGuidelineView,
      LinearLayout myRewardView, LinearLayout redeemPointDescView, ImageView redeemPointImageView,
      ConstraintLayout redeemPointView) {
    // The local field count passes through unchanged and sizes the base class's table of watched
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backPointImageView = backPointImageView;
    this.guidelineMamipointView = guidelineMamipointView;
    this.historyPointView = historyPointView;
    this.loadingView = loadingView;
    this.mamipoinValueTextView = mamipoinValueTextView;
    this.mamipointDashboardView = mamipointDashboardView;
    this.mamipointGuidelineView = mamipointGuidelineView;
    this.myRewardView = myRewardView;
    this.redeemPointDescView = redeemPointDescView;
    this.redeemPointImageView = redeemPointImageView;
    this.redeemPointView = redeemPointView;
  }

  public MamipointDashboardActivity getActivity() {
    return mActivity;
  }

  public MamipointDashboardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract so the concrete binding decides how storing the value marks it for rebinding.
   * getActivity only sees what is written to mActivity.
   */
  public abstract void setActivity(MamipointDashboardActivity activity);

  public abstract void setViewModel(MamipointDashboardViewModel viewModel);

  @NonNull
  public static ActivityDashboardMamipointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. With false, root only supplies layout
    // params for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardMamipointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDashboardMamipointBinding>inflateInternal(inflater, R.layout.activity_dashboard_mamipoint, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDashboardMamipointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardMamipointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the view comes back detached, and the XML root's layout params are
    // not resolved against any parent.
    return ViewDataBinding.<ActivityDashboardMamipointBinding>inflateInternal(inflater, R.layout.activity_dashboard_mamipoint, null, false, component);
  }

  @NonNull
  public static ActivityDashboardMamipointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardMamipointBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an existing view tree instead of inflating one. The view is expected to be the root
    // of an activity_dashboard_mamipoint layout.
    return (ActivityDashboardMamipointBinding)bind(component, view, R.layout.activity_dashboard_mamipoint);
  }
}
