/*
 * Binds the activity_point_info_tenant layout to a PointInfoTenantActivity and a
 * PointInfoTenantViewModel. It holds eleven view references and the two bindable variables, whose
 * setters a subclass implements. The static inflate and bind overloads pass this layout's id to
 * ViewDataBinding, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The views are given once through the constructor, so the
 * object stays tied to one view tree.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldelin.dabang.R;
import com.weldelin.dabang.helper.LoadingView;
import com.weldelin.dabang.helper.ToolbarView;
import com.weldelin.dabang.ui.activities.PointInfoTenantActivity;
import com.weldelin.dabang.viewModels.PointInfoTenantViewModel;

public abstract class ActivityPointInfoTenantBinding extends ViewDataBinding {
  @NonNull
  public final TextView descExpiredPointTextView;

  @NonNull
  public final LinearLayout emptyPointInfoView;

  @NonNull
  public final CardView floatingMamipointView;

  @NonNull
  public final TextView infoPointTextView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ConstraintLayout myVoucherView;

  @NonNull
  public final RecyclerView pointInfoRecycleView;

  @NonNull
  public final ToolbarView pointInfoToolbarView;

  @NonNull
  public final LinearLayout tablePointView;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView toGuidelineTextView;

  @Bindable
  protected PointInfoTenantActivity mActivity;

  @Bindable
  protected PointInfoTenantViewModel mViewModel;

  /**
   * Unlike a layout with includes, every argument here is a plain view, so each is only stored and
   * none is registered as a contained binding. _localFieldCount tells the base class how many
   * observable sources the subclass tracks.
   */
  protected ActivityPointInfoTenantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descExpiredPointTextView, LinearLayout emptyPointInfoView,
      CardView floatingMamipointView, TextView infoPointTextView, LoadingView loadingView,
      ConstraintLayout myVoucherView, RecyclerView pointInfoRecycleView,
      ToolbarView pointInfoToolbarView, LinearLayout tablePointView, TextView textView8,
      TextView toGuidelineTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descExpiredPointTextView = descExpiredPointTextView;
    this.emptyPointInfoView = emptyPointInfoView;
    this.floatingMamipointView = floatingMamipointView;
    this.infoPointTextView = infoPointTextView;
    this.loadingView = loadingView;
    this.myVoucherView = myVoucherView;
    this.pointInfoRecycleView = pointInfoRecycleView;
    this.pointInfoToolbarView = pointInfoToolbarView;
    this.tablePointView = tablePointView;
    this.textView8 = textView8;
    this.toGuidelineTextView = toGuidelineTextView;
  }

  /**
   * The implementation only stores the activity, without marking anything dirty.
   */
  public abstract void setActivity(@Nullable PointInfoTenantActivity activity);

  @Nullable
  public PointInfoTenantActivity getActivity() {
    return mActivity;
  }

  /**
   * The implementation marks the view model dirty and requests a rebind, which re-reads its
   * loading LiveData.
   */
  public abstract void setViewModel(@Nullable PointInfoTenantViewModel viewModel);

  @Nullable
  public PointInfoTenantViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component, which is the usual entry point.
   */
  @NonNull
  public static ActivityPointInfoTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointInfoTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityPointInfoTenantBinding>inflateInternal(inflater, R.layout.activity_point_info_tenant, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent view, so the caller attaches the returned root.
   */
  @NonNull
  public static ActivityPointInfoTenantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointInfoTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view tree comes back detached.
    return ViewDataBinding.<ActivityPointInfoTenantBinding>inflateInternal(inflater, R.layout.activity_point_info_tenant, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated activity_point_info_tenant layout.
   */
  public static ActivityPointInfoTenantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointInfoTenantBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic binding that bind returns for this layout id is cast to this type.
    return (ActivityPointInfoTenantBinding)bind(component, view, R.layout.activity_point_info_tenant);
  }
}
