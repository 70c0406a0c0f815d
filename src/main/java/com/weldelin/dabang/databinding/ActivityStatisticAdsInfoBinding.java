/*
 * Declares the typed binding for the activity_statistic_ads_info layout, holding its close icon
 * and one bindable variable, the StatisticAdsInfoActivity. The static inflate and bind methods
 * inflate that layout, or wrap a view already inflated from it, using DataBindingUtil's default
 * component unless one is passed. setActivity is abstract, so storing the activity and any rebind
 * it causes are up to the subclass.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.weldelin.dabang.R;
import com.weldelin.dabang.ui.activities.StatisticAdsInfoActivity;

public abstract class ActivityStatisticAdsInfoBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Assigned once by the constructor and fixed for the binding's lifetime.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeImageView;
    /**
     * Returned by getActivity; subclasses assign it through their setActivity, and it may be null.
     */
    @Bindable
    protected StatisticAdsInfoActivity mActivity;

    /**
     * _localFieldCount tells the base class how many observable fields to track; the close icon
     * arrives already found by the subclass.
     */
    protected ActivityStatisticAdsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView closeImageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImageView = closeImageView;
    }
    public abstract void setActivity(@Nullable StatisticAdsInfoActivity activity);
    @Nullable
    public StatisticAdsInfoActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityStatisticAdsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null when none has been installed through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStatisticAdsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityStatisticAdsInfoBinding>inflateInternal(inflater, R.layout.activity_statistic_ads_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityStatisticAdsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is unattached and has no parent layout
        // parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStatisticAdsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityStatisticAdsInfoBinding>inflateInternal(inflater, R.layout.activity_statistic_ads_info, null, false, component);
    }
    @NonNull
    public static ActivityStatisticAdsInfoBinding bind(@NonNull View view) {
        // Intended for a view already inflated from activity_statistic_ads_info; the cast below
        // relies on the binding for that layout being this type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStatisticAdsInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityStatisticAdsInfoBinding)bind(component, view, R.layout.activity_statistic_ads_info);
    }
}
