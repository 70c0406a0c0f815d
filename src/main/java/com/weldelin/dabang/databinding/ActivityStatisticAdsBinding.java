/*
 * Declares the typed binding for the ad statistics screen. It holds final fields for the views of
 * the activity_statistic_ads layout and two bindable variables: the screen's activity and its view
 * model. The static inflate and bind methods inflate that layout, or attach to a view already
 * inflated from it, and return the binding created for it. Overloads that take no component use
 * the default component from DataBindingUtil. The setters are left to the subclass
 * ActivityStatisticAdsBindingImpl, which routes clicks on four views to the activity and shows or
 * hides loadingView from the view model's loading value.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.weldelin.dabang.R;
import com.weldelin.dabang.ui.activities.StatisticAdsActivity;
import com.weldelin.dabang.viewModels.StatisticAdsViewModel;

public abstract class ActivityStatisticAdsBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Every view field is assigned once by the constructor, so the fields are fixed for the
     * binding's lifetime. The subclass sends clicks on backImageView to the activity's
     * onBackPressed.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backImageView;
    @NonNull
    public final android.view.View bottomChartLineView;
    @NonNull
    public final android.widget.TextView bottomChartTextView;
    @NonNull
    public final android.widget.TextView distanceDateTextView;
    @NonNull
    public final android.widget.TextView favPropertyTitleTextView;
    @NonNull
    public final android.widget.LinearLayout favPropertyView;
    @NonNull
    public final android.widget.TextView filterTextView;
    @NonNull
    public final android.widget.TextView labelMaxTextView;
    @NonNull
    public final android.widget.TextView labelMiddleTextView;
    @NonNull
    public final android.widget.TextView labelMinimumTextView;
    @NonNull
    public final android.widget.TextView labelOptional1TextView;
    @NonNull
    public final android.widget.TextView labelOptional2TextView;
    @NonNull
    public final android.widget.TextView labelOptional3TextView;
    @NonNull
    public final android.widget.TextView labelOptional4TextView;
    @NonNull
    public final android.view.View leftChartLineView;
    /**
     * The chart, tooltip and label views are only held here. No binding expression drives them, so
     * code that draws the chart works with these fields directly.
     */
    @NonNull
    public final com.weldelin.dabang.views.LineChartView lineChartView;
    @NonNull
    public final android.view.View lineOneView;
    /**
     * Its visibility is set from the view model's loading value each time the subclass re-reads
     * that value.
     */
    @NonNull
    public final com.weldelin.dabang.helper.LoadingView loadingView;
    @NonNull
    public final android.view.View middleChartLineView;
    @NonNull
    public final android.widget.TextView middleChartTextView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline middleGuideline;
    @NonNull
    public final android.view.View rightChartLineView;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout statisticAdsConstraintLayout;
    /**
     * Clicks on this selector are routed by the subclass to the activity's onFilter.
     */
    @NonNull
    public final android.widget.LinearLayout statisticAdsPeriodSelector;
    @NonNull
    public final android.widget.HorizontalScrollView statisticAdsScrollView;
    /**
     * Clicks on this title, like clicks on statisticInfoImageView, reach the activity's
     * onStatisticInfoImageView.
     */
    @NonNull
    public final android.widget.TextView statisticAdsTitleTextView;
    @NonNull
    public final android.widget.LinearLayout statisticAdsView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView statisticInfoImageView;
    @NonNull
    public final android.widget.TextView titleTextView;
    @NonNull
    public final com.weldelin.dabang.views.TooltipChartView tooltipView;
    @NonNull
    public final android.view.View topChartLineView;
    @NonNull
    public final android.widget.TextView topChartTextView;
    /**
     * Read by the subclass at the moment of each click, not at bind time, so clicks made while it
     * is null do nothing.
     */
    @Bindable
    protected StatisticAdsActivity mActivity;
    /**
     * Supplies the loading LiveData. While it is null, the subclass passes false to setVisible for
     * loadingView.
     */
    @Bindable
    protected StatisticAdsViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the base class tracks; the subclass
     * passes 1, for the loading LiveData. The views arrive already cast from the array the
     * subclass mapped, in this parameter order.
     */
    protected ActivityStatisticAdsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView backImageView
        , android.view.View bottomChartLineView
        , android.widget.TextView bottomChartTextView
        , android.widget.TextView distanceDateTextView
        , android.widget.TextView favPropertyTitleTextView
        , android.widget.LinearLayout favPropertyView
        , android.widget.TextView filterTextView
        , android.widget.TextView labelMaxTextView
        , android.widget.TextView labelMiddleTextView
        , android.widget.TextView labelMinimumTextView
        , android.widget.TextView labelOptional1TextView
        , android.widget.TextView labelOptional2TextView
        , android.widget.TextView labelOptional3TextView
        , android.widget.TextView labelOptional4TextView
        , android.view.View leftChartLineView
        , com.weldelin.dabang.views.LineChartView lineChartView
        , android.view.View lineOneView
        , com.weldelin.dabang.helper.LoadingView loadingView
        , android.view.View middleChartLineView
        , android.widget.TextView middleChartTextView
        , androidx.constraintlayout.widget.Guideline middleGuideline
        , android.view.View rightChartLineView
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.constraintlayout.widget.ConstraintLayout statisticAdsConstraintLayout
        , android.widget.LinearLayout statisticAdsPeriodSelector
        , android.widget.HorizontalScrollView statisticAdsScrollView
        , android.widget.TextView statisticAdsTitleTextView
        , android.widget.LinearLayout statisticAdsView
        , androidx.appcompat.widget.AppCompatImageView statisticInfoImageView
        , android.widget.TextView titleTextView
        , com.weldelin.dabang.views.TooltipChartView tooltipView
        , android.view.View topChartLineView
        , android.widget.TextView topChartTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImageView = backImageView;
        this.bottomChartLineView = bottomChartLineView;
        this.bottomChartTextView = bottomChartTextView;
        this.distanceDateTextView = distanceDateTextView;
        this.favPropertyTitleTextView = favPropertyTitleTextView;
        this.favPropertyView = favPropertyView;
        this.filterTextView = filterTextView;
        this.labelMaxTextView = labelMaxTextView;
        this.labelMiddleTextView = labelMiddleTextView;
        this.labelMinimumTextView = labelMinimumTextView;
        this.labelOptional1TextView = labelOptional1TextView;
        this.labelOptional2TextView = labelOptional2TextView;
        this.labelOptional3TextView = labelOptional3TextView;
        this.labelOptional4TextView = labelOptional4TextView;
        this.leftChartLineView = leftChartLineView;
        this.lineChartView = lineChartView;
        this.lineOneView = lineOneView;
        this.loadingView = loadingView;
        this.middleChartLineView = middleChartLineView;
        this.middleChartTextView = middleChartTextView;
        this.middleGuideline = middleGuideline;
        this.rightChartLineView = rightChartLineView;
        this.scrollView = scrollView;
        this.statisticAdsConstraintLayout = statisticAdsConstraintLayout;
        this.statisticAdsPeriodSelector = statisticAdsPeriodSelector;
        this.statisticAdsScrollView = statisticAdsScrollView;
        this.statisticAdsTitleTextView = statisticAdsTitleTextView;
        this.statisticAdsView = statisticAdsView;
        this.statisticInfoImageView = statisticInfoImageView;
        this.titleTextView = titleTextView;
        this.tooltipView = tooltipView;
        this.topChartLineView = topChartLineView;
        this.topChartTextView = topChartTextView;
    }
    /**
     * Left abstract because the subclass's setter must also mark its dirty flags, notify listeners
     * and request a rebind, not just assign mActivity.
     */
    public abstract void setActivity(@Nullable StatisticAdsActivity activity);
    @Nullable
    public StatisticAdsActivity getActivity() {
        // Returns whatever was last set, which may be null.
        return mActivity;
    }

    public abstract void setViewModel(@Nullable StatisticAdsViewModel viewModel);
    @Nullable
    public StatisticAdsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityStatisticAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component installed through DataBindingUtil as the default, which is null when
        // none has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStatisticAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ActivityStatisticAdsBinding>inflateInternal(inflater, R.layout.activity_statistic_ads, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityStatisticAdsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is unattached and built without parent layout
        // parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStatisticAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityStatisticAdsBinding>inflateInternal(inflater, R.layout.activity_statistic_ads, null, false, component);
    }
    @NonNull
    public static ActivityStatisticAdsBinding bind(@NonNull View view) {
        // Intended for a view already inflated from activity_statistic_ads. The cast relies on the
        // binding created for that layout being this type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStatisticAdsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityStatisticAdsBinding)bind(component, view, R.layout.activity_statistic_ads);
    }
}
