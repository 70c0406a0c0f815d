/*
 * Exposes three views of the fragment_list_tenant layout: an empty-state container, a progress bar
 * and the tenant list. It carries a ListTenantFragment and a ListTenantViewModel as binding
 * variables. The static inflate and bind factories hand this layout's id to ViewDataBinding, with
 * the default or a supplied component. Both setters are abstract, so the subclass decides which
 * variable changes refresh the views.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelor.pay.R;
import com.dormelor.pay.ui.fragments.ListTenantFragment;
import com.dormelor.pay.viewModels.ListTenantViewModel;

/**
 * Abstract holder whose setters a concrete subclass implements alongside the binding logic.
 */
public abstract class FragmentListTenantBinding extends ViewDataBinding {
  /**
   * Container for the empty state; the subclass drives it from the view model.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * No adapter is set here, so the list stays empty until its owner attaches one.
   */
  @NonNull
  public final RecyclerView tenantRecyclerView;

  @Bindable
  protected ListTenantFragment mFragment;

  /**
   * Null until setViewModel stores a view model; addressable as BR.viewModel.
   */
  @Bindable
  protected ListTenantViewModel mViewModel;

  /**
   * Only a subclass calls this, passing the views in the order emptyView, progressBar,
   * tenantRecyclerView.
   */
  protected FragmentListTenantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyView, ProgressBar progressBar, RecyclerView tenantRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.tenantRecyclerView = tenantRecyclerView;
  }

  /**
   * Abstract, so getFragment reflects only what the subclass stores.
   */
  public abstract void setFragment(@Nullable ListTenantFragment fragment);

  @Nullable
  public ListTenantFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable ListTenantViewModel viewModel);

  @Nullable
  public ListTenantViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the new tree is added to
   * root.
   */
  @NonNull
  public static FragmentListTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListTenantBinding>inflateInternal(inflater, R.layout.fragment_list_tenant, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root.
   */
  @NonNull
  public static FragmentListTenantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentListTenantBinding>inflateInternal(inflater, R.layout.fragment_list_tenant, null, false, component);
  }

  /**
   * Wraps an existing fragment_list_tenant tree instead of inflating a new one.
   */
  @NonNull
  public static FragmentListTenantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListTenantBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentListTenantBinding)bind(component, view, com.dormelor.pay.R.layout.fragment_list_tenant);
  }
}
