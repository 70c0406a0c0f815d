/*
 * Declares the typed binding for the guideline layout, holding its six view references and an
 * activity and view model that concrete bindings bind to views. Callers obtain an instance through
 * the static inflate or bind methods, which all pass the same layout resource to the base class;
 * overloads without a component use the default component. The setters are abstract so each
 * concrete binding decides which values mark views for rebind.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldelin.dabang.helper.LoadingView;
import com.weldelin.dabang.ui.activities.GuidelineMamipointActivity;
import com.weldelin.dabang.viewModels.GuidelineMamipointViewModel;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Fields are assigned once in the constructor and are not reassigned by this class.
 */
public abstract class FragmentMamipoinGuidelineBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText activeFilterGoldplusEditText;
    @NonNull
    public final View chooseFilterTimeView;
    @NonNull
    public final TextInputLayout filterGoldplusTextInputLayout;
    @NonNull
    public final RecyclerView guidelineMamipointRecyclerView;
    @NonNull
    public final NestedScrollView guidelineMamipointView;
    @NonNull
    public final LoadingView loadingView;
    /**
     * Written only through the abstract setActivity; the getter returns whatever was last stored,
     * or null.
     */
    @Bindable
    protected GuidelineMamipointActivity mActivity;
    /**
     * Written only through the abstract setViewModel, which in the concrete binding also schedules
     * a rebind.
     */
    @Bindable
    protected GuidelineMamipointViewModel mViewModel;

    protected FragmentMamipoinGuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatEditText activeFilterGoldplusEditText, View chooseFilterTimeView,
        TextInputLayout filterGoldplusTextInputLayout, RecyclerView guidelineMamipointRecyclerView,
        NestedScrollView guidelineMamipointView, LoadingView loadingView) {
        // _localFieldCount tells the base class how many observable fields the concrete binding
        // watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.activeFilterGoldplusEditText = activeFilterGoldplusEditText;
        this.chooseFilterTimeView = chooseFilterTimeView;
        this.filterGoldplusTextInputLayout = filterGoldplusTextInputLayout;
        this.guidelineMamipointRecyclerView = guidelineMamipointRecyclerView;
        this.guidelineMamipointView = guidelineMamipointView;
        this.loadingView = loadingView;
    }

    public abstract void setActivity(@Nullable GuidelineMamipointActivity Activity);
    @Nullable
    public GuidelineMamipointActivity getActivity() {
        return mActivity;
    }

    public abstract void setViewModel(@Nullable GuidelineMamipointViewModel ViewModel);
    @Nullable
    public GuidelineMamipointViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentMamipoinGuidelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so the result is the same as the four-argument overload with
        // that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMamipoinGuidelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument fixes the return type; attaching to root follows attachToRoot.
        return ViewDataBinding.<FragmentMamipoinGuidelineBinding>inflateInternal(inflater, com.weldelin.dabang.R.layout.fragment_mamipoin_guideline, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMamipoinGuidelineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMamipoinGuidelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the view is inflated without being attached anywhere.
        return ViewDataBinding.<FragmentMamipoinGuidelineBinding>inflateInternal(inflater, com.weldelin.dabang.R.layout.fragment_mamipoin_guideline, null, false, component);
    }
    public static FragmentMamipoinGuidelineBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMamipoinGuidelineBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind looks up the binding for this layout resource; the cast assumes the view
        // came from that layout.
        return (FragmentMamipoinGuidelineBinding)bind(component, view, com.weldelin.dabang.R.layout.fragment_mamipoin_guideline);
    }
}
