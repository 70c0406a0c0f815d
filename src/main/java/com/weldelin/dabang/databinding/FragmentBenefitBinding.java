/*
 * Declares the binding for the benefit fragment layout: one RecyclerView field plus bindable
 * BenefitFragment and HomeKosLevelViewModel variables whose setters FragmentBenefitBindingImpl
 * supplies. The static inflate overloads without a component pass DataBindingUtil's default
 * component on to the deprecated ones, which inflate R.layout.fragment_benefit through
 * ViewDataBinding.inflateInternal. bind casts the binding the library builds for a view already
 * inflated from that layout.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldelin.dabang.R;
import com.weldelin.dabang.ui.fragments.koslevel.BenefitFragment;
import com.weldelin.dabang.viewModels.HomeKosLevelViewModel;

public abstract class FragmentBenefitBinding extends ViewDataBinding {

    @Bindable
    protected BenefitFragment mFragment;
    @Bindable
    protected HomeKosLevelViewModel mViewModel;

    public final RecyclerView benefitRecyclerView;
    /**
     * _localFieldCount goes straight to the base class; the RecyclerView is stored as the subclass
     * picks it from its bindings array.
     */
    protected FragmentBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView benefitRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.benefitRecyclerView = benefitRecyclerView;
    }

    /**
     * Abstract so the implementing class decides whether setting the fragment marks anything
     * dirty; the getter below returns the field it writes.
     */
    public abstract void setFragment(@Nullable BenefitFragment fragment);

    @Nullable
    public BenefitFragment getFragment() {
        return mFragment;
    }

    public abstract void setViewModel(@Nullable HomeKosLevelViewModel viewModel);

    @Nullable
    public HomeKosLevelViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentBenefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBenefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBenefitBinding>inflateInternal(inflater, R.layout.fragment_benefit, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBenefitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBenefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the layout comes back detached and
        // without parent layout parameters.
        return ViewDataBinding.<FragmentBenefitBinding>inflateInternal(inflater, R.layout.fragment_benefit, null, false, component);
    }

    public static FragmentBenefitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBenefitBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for this view before the
        // cast.
        return (FragmentBenefitBinding)bind(component, view, R.layout.fragment_benefit);
    }
}
