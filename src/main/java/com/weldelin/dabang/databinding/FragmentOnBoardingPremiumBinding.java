/*
 * Abstract base for a layout binding exposing an image view, two guidelines, and a title and a
 * subtitle text view. It also holds the fragment and view model as @Bindable fields. Static
 * inflate and bind factories all end in ViewDataBinding's inflateInternal or bind with layout
 * fragment_on_boarding_premium. The overloads without a component pass DataBindingUtil's default
 * component. The concrete subclass builds the view references and implements the two setters.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.ui.fragments.OnBoardingPremiumFragment;
import com.weldelin.dabang.viewModels.OnBoardingPremiumViewModel;

public abstract class FragmentOnBoardingPremiumBinding extends ViewDataBinding {
    public final AppCompatImageView mainImageView;
    public final Guideline middleGuideline;
    public final Guideline middleTextGuideline;
    public final TextView subtitleTextView;
    public final TextView titleTextView;
    @Bindable
    protected OnBoardingPremiumFragment mFragment;
    @Bindable
    protected OnBoardingPremiumViewModel mViewModel;
    /**
     * The subclass passes views already looked up and cast, plus the count of observable fields it
     * tracks.
     */
    protected FragmentOnBoardingPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView mainImageView
        , Guideline middleGuideline
        , Guideline middleTextGuideline
        , TextView subtitleTextView
        , TextView titleTextView
        ) {
        // The base records the root and the field count before the view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.mainImageView = mainImageView;
        this.middleGuideline = middleGuideline;
        this.middleTextGuideline = middleTextGuideline;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }
    public abstract void setFragment(OnBoardingPremiumFragment Fragment);
    public OnBoardingPremiumFragment getFragment() {
        return mFragment;
    }
    public abstract void setViewModel(OnBoardingPremiumViewModel ViewModel);
    public OnBoardingPremiumViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * The non-deprecated entry point: the default component is filled in, and root and
     * attachToRoot behave as in LayoutInflater.
     */
    public static FragmentOnBoardingPremiumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOnBoardingPremiumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id is fixed here, so every inflate overload yields
        // fragment_on_boarding_premium.
        return ViewDataBinding.<FragmentOnBoardingPremiumBinding>inflateInternal(inflater, com.weldelin.dabang.R.layout.fragment_on_boarding_premium, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent and without attaching.
     */
    public static FragmentOnBoardingPremiumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOnBoardingPremiumBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentOnBoardingPremiumBinding>inflateInternal(inflater, com.weldelin.dabang.R.layout.fragment_on_boarding_premium, null, false, component);
    }
    /**
     * Wraps an already inflated view of this layout, using the default component.
     */
    public static FragmentOnBoardingPremiumBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOnBoardingPremiumBinding bind(View view, Object component) {
        return (FragmentOnBoardingPremiumBinding)bind(component, view, com.weldelin.dabang.R.layout.fragment_on_boarding_premium);
    }
}
