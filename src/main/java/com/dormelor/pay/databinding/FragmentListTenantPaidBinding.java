/*
 * Base data-binding class for fragment_list_tenant_paid, exposing its progress bar and tenant
 * RecyclerView as final fields and a bindable ListPaidTenantFragment. The constructor stores the
 * two views; getFragment reads the protected variable and setFragment is abstract. Public inflate
 * and bind overloads add DataBindingUtil's default component and forward to deprecated overloads
 * that pass R.layout.fragment_list_tenant_paid to ViewDataBinding.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dormelor.pay.R;
import com.dormelor.pay.ui.fragments.ListPaidTenantFragment;

/**
 * Binding of fragment_list_tenant_paid: the progress bar and tenant list, plus the fragment variable.
 */
public abstract class FragmentListTenantPaidBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView tenantRecyclerView;

  /**
   * Null until setFragment stores a fragment; getFragment returns the last value stored.
   */
  @Bindable
  protected ListPaidTenantFragment mFragment;

  /**
   * Views arrive in alphabetical field order, already cast to their declared types.
   */
  protected FragmentListTenantPaidBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, RecyclerView tenantRecyclerView) {
    // Both views are assigned as passed, with no null check, so the @NonNull fields depend on the
    // caller.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tenantRecyclerView = tenantRecyclerView;
  }

  /**
   * The implementing subclass decides whether storing the fragment also triggers a rebind.
   */
  public abstract void setFragment(@Nullable ListPaidTenantFragment fragment);

  @Nullable
  public ListPaidTenantFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentListTenantPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app registered one with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListTenantPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListTenantPaidBinding>inflateInternal(inflater, R.layout.fragment_list_tenant_paid, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListTenantPaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListTenantPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<FragmentListTenantPaidBinding>inflateInternal(inflater, R.layout.fragment_list_tenant_paid, null, false, component);
  }

  /**
   * The view must be the root of fragment_list_tenant_paid.
   */
  @NonNull
  public static FragmentListTenantPaidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListTenantPaidBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper builds this binding type for R.layout.fragment_list_tenant_paid.
    return (FragmentListTenantPaidBinding)bind(component, view, R.layout.fragment_list_tenant_paid);
  }
}
