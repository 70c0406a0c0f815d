/*
 * Declares the binding type for the `activity_mamipoint_tnc` layout. It holds the layout's five
 * views as public fields plus an activity variable and a view-model variable, whose setters are
 * left abstract. Its static `inflate` and `bind` methods inflate or attach that layout through
 * `ViewDataBinding` and return it typed as this class.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMamipointTncBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button learnMoreButton;

    @NonNull
    public final android.widget.LinearLayout learnMoreView;

    @NonNull
    public final com.weldelin.dabang.helper.LoadingView loadingView;

    @NonNull
    public final com.weldelin.dabang.helper.ToolbarView mamipointTncToolbarView;

    @NonNull
    public final android.webkit.WebView tncMamipointWebView;

    /**
     * Kept as the last value given to `setActivity`, and returned by `getActivity`.
     */
    @Bindable
    protected com.weldelin.dabang.ui.activities.MamipointTncActivity mActivity;

    /**
     * Kept as the last value given to `setViewModel`, and returned by `getViewModel`; it may be
     * null until set.
     */
    @Bindable
    protected com.weldelin.dabang.viewModels.MamipointTncViewModel mViewModel;

    /**
     * Subclasses pass in views already resolved from the layout. `_localFieldCount` tells the
     * superclass how many observed fields to reserve.
     */
    protected ActivityMamipointTncBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.Button learnMoreButton, android.widget.LinearLayout learnMoreView,
        com.weldelin.dabang.helper.LoadingView loadingView, com.weldelin.dabang.helper.ToolbarView mamipointTncToolbarView,
        android.webkit.WebView tncMamipointWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.learnMoreButton = learnMoreButton;
        this.learnMoreView = learnMoreView;
        this.loadingView = loadingView;
        this.mamipointTncToolbarView = mamipointTncToolbarView;
        this.tncMamipointWebView = tncMamipointWebView;
    }

    public abstract void setActivity(@Nullable com.weldelin.dabang.ui.activities.MamipointTncActivity activity);

    @Nullable
    public com.weldelin.dabang.ui.activities.MamipointTncActivity getActivity() {
        return mActivity;
    }

    public abstract void setViewModel(@Nullable com.weldelin.dabang.viewModels.MamipointTncViewModel viewModel);

    @Nullable
    public com.weldelin.dabang.viewModels.MamipointTncViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMamipointTncBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from `DataBindingUtil` and delegates to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMamipointTncBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Inflation goes through `inflateInternal` with this layout's resource id; `root` and
        // `attachToRoot` decide where the inflated view is placed.
        return androidx.databinding.ViewDataBinding.<ActivityMamipointTncBinding>inflateInternal(inflater, com.weldelin.dabang.R.layout.activity_mamipoint_tnc, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMamipointTncBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMamipointTncBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and no attachment, so the caller must add the resulting root
        // view itself.
        return androidx.databinding.ViewDataBinding.<ActivityMamipointTncBinding>inflateInternal(inflater, com.weldelin.dabang.R.layout.activity_mamipoint_tnc, null, false, component);
    }
    public static ActivityMamipointTncBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMamipointTncBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Binds an existing view that was inflated from this layout and casts the result to this
        // type.
        return (ActivityMamipointTncBinding)bind(component, view, com.weldelin.dabang.R.layout.activity_mamipoint_tnc);
    }
}
