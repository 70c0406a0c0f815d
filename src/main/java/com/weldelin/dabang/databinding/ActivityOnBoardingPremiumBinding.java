/*
 * Declares the premium onboarding screen's binding. It holds final fields for the layout's
 * id-bearing views and keeps the activity and view model as bindable properties with abstract
 * setters. Static inflate and bind methods create or wrap the layout. The overloads without a
 * component pass the default component to their deprecated twins, which inflate or bind
 * activity_on_boarding_premium through ViewDataBinding.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.weldelin.dabang.R;
import com.weldelin.dabang.ui.activities.OnBoardingPremiumActivity;
import com.weldelin.dabang.viewModels.OnBoardingPremiumViewModel;
import com.dormelor.pay.ui.views.RoundedImageView;

public abstract class ActivityOnBoardingPremiumBinding extends ViewDataBinding {
    /**
     * Public so callers reach these views without lookups; the concrete binding also attaches a
     * click listener to nextButton.
     */
    public final RoundedImageView indicator1View;
    public final RoundedImageView indicator2View;
    public final RoundedImageView indicator3View;
    public final RoundedImageView indicator4View;
    public final LinearLayout indicatorView;
    public final View lineView;
    public final Button nextButton;
    public final FrameLayout onNextView;
    public final TextView titleTextView;
    public final ViewPager viewPager;
    /**
     * Bindable properties; the getters return whatever the concrete setter last stored, which is
     * null before any set.
     */
    @Bindable
    protected OnBoardingPremiumActivity mActivity;
    @Bindable
    protected OnBoardingPremiumViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observed slots exist.
     */
    protected ActivityOnBoardingPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dormelor.pay.ui.views.RoundedImageView indicator1View
        , com.dormelor.pay.ui.views.RoundedImageView indicator2View
        , com.dormelor.pay.ui.views.RoundedImageView indicator3View
        , com.dormelor.pay.ui.views.RoundedImageView indicator4View
        , android.widget.LinearLayout indicatorView
        , android.view.View lineView
        , android.widget.Button nextButton
        , android.widget.FrameLayout onNextView
        , android.widget.TextView titleTextView
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator1View = indicator1View;
        this.indicator2View = indicator2View;
        this.indicator3View = indicator3View;
        this.indicator4View = indicator4View;
        this.indicatorView = indicatorView;
        this.lineView = lineView;
        this.nextButton = nextButton;
        this.onNextView = onNextView;
        this.titleTextView = titleTextView;
        this.viewPager = viewPager;
    }

    /**
     * Abstract so the concrete binding decides whether a new activity schedules a rebind.
     */
    public abstract void setActivity(OnBoardingPremiumActivity Activity);

    public OnBoardingPremiumActivity getActivity() {
        return mActivity;
    }

    public abstract void setViewModel(OnBoardingPremiumViewModel ViewModel);

    public OnBoardingPremiumViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToParent false, parent only supplies layout parameters for the new root.
     */
    public static ActivityOnBoardingPremiumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit binding component; the non-deprecated overloads pass the default one.
     */
    @Deprecated
    public static ActivityOnBoardingPremiumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return ViewDataBinding.<ActivityOnBoardingPremiumBinding>inflateInternal(inflater, R.layout.activity_on_boarding_premium, parent, attachToParent, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root is not attached to any container.
     */
    public static ActivityOnBoardingPremiumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOnBoardingPremiumBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<ActivityOnBoardingPremiumBinding>inflateInternal(inflater, R.layout.activity_on_boarding_premium, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_on_boarding_premium instead of inflating again.
     */
    public static ActivityOnBoardingPremiumBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOnBoardingPremiumBinding bind(View view, Object bindingComponent) {
        return (ActivityOnBoardingPremiumBinding)bind(bindingComponent, view, R.layout.activity_on_boarding_premium);
    }
}
