/*
 * Declares the typed binding for the activity_tnc_mamipoint_tenant layout. It holds a toolbar, a
 * tab layout, a CustomViewPager and a ConstraintLayout container, plus bindable
 * TnCMamipointTenantActivity and TNCMamipointTenantViewModel variables. The views are fixed at
 * construction, and the variables go through abstract setters and come back through getters. The
 * static inflate and bind methods mirror each other. Each default-component version forwards to a
 * deprecated overload taking the component as Object, which calls ViewDataBinding with this
 * layout's resource id.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.R;
import com.weldelin.dabang.helper.CustomViewPager;
import com.weldelin.dabang.helper.ToolbarView;
import com.weldelin.dabang.ui.activities.TnCMamipointTenantActivity;
import com.weldelin.dabang.viewModels.TNCMamipointTenantViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityTncMamipointTenantBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout myVoucherView;

  @NonNull
  public final TabLayout tenantTabLayout;

  @NonNull
  public final CustomViewPager tenantViewPager;

  @NonNull
  public final ToolbarView tncMamipointTenantToolbarView;

  /**
   * Null until setActivity stores a value; getActivity returns it as is.
   */
  @Bindable
  protected TnCMamipointTenantActivity mActivity;

  /**
   * Null until setViewModel stores a value; getViewModel returns it as is.
   */
  @Bindable
  protected TNCMamipointTenantViewModel mViewModel;

  /**
   * Stores the four views exactly as the subclass passes them; _localFieldCount sizes the parent's
   * table of observed fields.
   */
  protected ActivityTncMamipointTenantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout myVoucherView, TabLayout tenantTabLayout,
      CustomViewPager tenantViewPager, ToolbarView tncMamipointTenantToolbarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myVoucherView = myVoucherView;
    this.tenantTabLayout = tenantTabLayout;
    this.tenantViewPager = tenantViewPager;
    this.tncMamipointTenantToolbarView = tncMamipointTenantToolbarView;
  }

  public abstract void setActivity(@Nullable TnCMamipointTenantActivity activity);

  @Nullable
  public TnCMamipointTenantActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable TNCMamipointTenantViewModel viewModel);

  @Nullable
  public TNCMamipointTenantViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTncMamipointTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTncMamipointTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTncMamipointTenantBinding>inflateInternal(inflater, R.layout.activity_tnc_mamipoint_tenant, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTncMamipointTenantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTncMamipointTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTncMamipointTenantBinding>inflateInternal(inflater, R.layout.activity_tnc_mamipoint_tenant, null, false, component);
  }

  @NonNull
  public static ActivityTncMamipointTenantBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTncMamipointTenantBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTncMamipointTenantBinding)bind(component, view, R.layout.activity_tnc_mamipoint_tenant);
  }
}
