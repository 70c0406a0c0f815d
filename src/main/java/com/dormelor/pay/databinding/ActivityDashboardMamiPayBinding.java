/*
 * Base data-binding class for the activity_dashboard_mami_pay layout, holding its eight id'd views
 * as public final fields and the dashboard view model as a bindable field. Callers get an instance
 * through inflate or bind. Each non-deprecated factory fills in DataBindingUtil's default
 * component and forwards to a deprecated overload, which asks ViewDataBinding to inflate or bind
 * the layout and casts the result. The view model is read through getViewModel and written through
 * the abstract setViewModel.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelor.pay.R;
import com.dormelor.pay.viewModels.DashboardMamiPayViewModel;

/**
 * Base binding for activity_dashboard_mami_pay; ActivityDashboardMamiPayBindingImpl fills the view
 * fields and rebinds when the view model is set.
 */
public abstract class ActivityDashboardMamiPayBinding extends ViewDataBinding {

    @NonNull
    public final View dummyView;

    @NonNull
    public final ImageButton gridButton;

    @NonNull
    public final TextView kosListTitleTextView;

    @NonNull
    public final ImageButton linearButton;

    @NonNull
    public final TextView notDataTextView;

    @NonNull
    public final ImageButton notificationButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView roomRecyclerView;

    /**
     * Stays null until a setViewModel implementation stores a value; getViewModel returns whatever
     * was stored last.
     */
    @Bindable
    protected DashboardMamiPayViewModel mViewModel;

    public ActivityDashboardMamiPayBinding(Object _bindingComponent, View _root, int _localFieldCount, View dummyView, ImageButton gridButton, TextView kosListTitleTextView, ImageButton linearButton, TextView notDataTextView, ImageButton notificationButton, ProgressBar progressBar, RecyclerView roomRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dummyView = dummyView;
        this.gridButton = gridButton;
        this.kosListTitleTextView = kosListTitleTextView;
        this.linearButton = linearButton;
        this.notDataTextView = notDataTextView;
        this.notificationButton = notificationButton;
        this.progressBar = progressBar;
        this.roomRecyclerView = roomRecyclerView;
    }

    @Nullable
    public DashboardMamiPayViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Has no body here; whether storing the view model also schedules a rebind is up to the
     * concrete subclass.
     */
    public abstract void setViewModel(@Nullable DashboardMamiPayViewModel viewModel);

    /**
     * Passes DataBindingUtil's default component, which is null unless the app has registered one.
     */
    @NonNull
    public static ActivityDashboardMamiPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attach, through the two-argument deprecated overload.
     */
    @NonNull
    public static ActivityDashboardMamiPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDashboardMamiPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDashboardMamiPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching only when attachToRoot is true,
        // and returns the binding built for that layout.
        return ViewDataBinding.<ActivityDashboardMamiPayBinding>inflateInternal(inflater, R.layout.activity_dashboard_mami_pay, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityDashboardMamiPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDashboardMamiPayBinding>inflateInternal(inflater, R.layout.activity_dashboard_mami_pay, null, false, component);
    }

    /**
     * The cast relies on the data-binding mapper returning this binding type for
     * R.layout.activity_dashboard_mami_pay; any other type would throw ClassCastException.
     */
    @Deprecated
    public static ActivityDashboardMamiPayBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDashboardMamiPayBinding)bind(component, view, R.layout.activity_dashboard_mami_pay);
    }
}
