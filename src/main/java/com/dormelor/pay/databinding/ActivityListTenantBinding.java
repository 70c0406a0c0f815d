/*
 * Declares the public face of the tenant-list screen binding: final references to the six views
 * callers work with, the activity and view model last given to the binding, and static factories
 * that inflate or attach the activity_list_tenant layout. Subclasses supply the setters, and the
 * getters only return the stored fields. Every factory ends in inflateInternal or the base bind
 * with that layout id, and the shorter overloads fill the missing component with
 * DataBindingUtil.getDefaultComponent().
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.dormelor.pay.R;
import com.dormelor.pay.ui.activities.ListTenantActivity;
import com.dormelor.pay.ui.views.SwipeLockableViewPager;
import com.dormelor.pay.viewModels.MainListTenantViewModel;

public abstract class ActivityListTenantBinding extends ViewDataBinding {

    @NonNull
    public final Button addedTenantButton;
    /**
     * Typed as a plain View, so callers get no more specific view class for it.
     */
    @NonNull
    public final View include;
    @NonNull
    public final View lineTabLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TabLayout tenantTabLayout;
    @NonNull
    public final SwipeLockableViewPager tenantViewPager;
    @Bindable
    protected ListTenantActivity mActivity;
    @Bindable
    protected MainListTenantViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed-field slots the subclass reserves; the views
     * arrive here already found.
     */
    protected ActivityListTenantBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button addedTenantButton, View include, View lineTabLayout, ProgressBar progressBar,
        TabLayout tenantTabLayout, SwipeLockableViewPager tenantViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addedTenantButton = addedTenantButton;
        this.include = include;
        this.lineTabLayout = lineTabLayout;
        this.progressBar = progressBar;
        this.tenantTabLayout = tenantTabLayout;
        this.tenantViewPager = tenantViewPager;
    }

    public abstract void setActivity(@Nullable ListTenantActivity activity);

    @Nullable
    public ListTenantActivity getActivity() {
        return mActivity;
    }

    public abstract void setViewModel(@Nullable MainListTenantViewModel viewModel);

    @Nullable
    public MainListTenantViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root supplies layout parameters and, when attachToRoot is true, becomes the parent the
     * inflated tree is added to.
     */
    @NonNull
    public static ActivityListTenantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityListTenantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityListTenantBinding>inflateInternal(inflater, R.layout.activity_list_tenant, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityListTenantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityListTenantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated root is not attached anywhere.
        return ViewDataBinding.<ActivityListTenantBinding>inflateInternal(inflater, R.layout.activity_list_tenant, null, false, component);
    }

    public static ActivityListTenantBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityListTenantBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_list_tenant.
        return (ActivityListTenantBinding)bind(component, view, R.layout.activity_list_tenant);
    }
}
