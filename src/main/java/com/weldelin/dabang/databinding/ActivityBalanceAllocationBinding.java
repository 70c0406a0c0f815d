/*
 * Declares the typed view references and the two bindable variables for the balance allocation
 * layout. It also provides the static entry points that either inflate that layout or attach to an
 * existing view, returning this type. A concrete subclass supplies the setters. The inflate and
 * bind methods pass the layout resource to the data binding library, which creates the binding
 * object for it.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.databinding.Bindable;

import com.weldelin.dabang.R;

public abstract class ActivityBalanceAllocationBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Each field is final and assigned once in the constructor from a view the subclass found in
     * the inflated layout. These fields are not annotated non-null here.
     */
    public final android.widget.EditText allocationAmountEditText;
    public final android.widget.TextView balanceAdsTextView;
    public final androidx.constraintlayout.widget.ConstraintLayout balanceAllocationLayout;
    public final androidx.appcompat.widget.AppCompatImageView balanceImageView;
    public final com.weldelin.dabang.helper.ToolbarView balanceToolbar;
    public final android.widget.RelativeLayout editTextView;
    public final android.view.View lineToolbarView;
    public final android.view.View lineView;
    public final com.weldelin.dabang.helper.LoadingView loadingView;
    public final com.weldelin.dabang.views.NumericKeyboardView numericKeyboardView;
    public final android.widget.TextView rupiahTextView;
    public final android.widget.TextView titleBalanceAdsTextView;
    public final android.widget.TextView titleTextView;
    @Bindable
    protected com.weldelin.dabang.ui.activities.BalanceAllocationActivity mActivity;
    @Bindable
    protected com.weldelin.dabang.viewModels.BalanceAllocationViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass tracks and is passed to
     * ViewDataBinding. The view arguments are stored in the fields with the same names.
     */
    protected ActivityBalanceAllocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText allocationAmountEditText
        , android.widget.TextView balanceAdsTextView
        , androidx.constraintlayout.widget.ConstraintLayout balanceAllocationLayout
        , androidx.appcompat.widget.AppCompatImageView balanceImageView
        , com.weldelin.dabang.helper.ToolbarView balanceToolbar
        , android.widget.RelativeLayout editTextView
        , android.view.View lineToolbarView
        , android.view.View lineView
        , com.weldelin.dabang.helper.LoadingView loadingView
        , com.weldelin.dabang.views.NumericKeyboardView numericKeyboardView
        , android.widget.TextView rupiahTextView
        , android.widget.TextView titleBalanceAdsTextView
        , android.widget.TextView titleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allocationAmountEditText = allocationAmountEditText;
        this.balanceAdsTextView = balanceAdsTextView;
        this.balanceAllocationLayout = balanceAllocationLayout;
        this.balanceImageView = balanceImageView;
        this.balanceToolbar = balanceToolbar;
        this.editTextView = editTextView;
        this.lineToolbarView = lineToolbarView;
        this.lineView = lineView;
        this.loadingView = loadingView;
        this.numericKeyboardView = numericKeyboardView;
        this.rupiahTextView = rupiahTextView;
        this.titleBalanceAdsTextView = titleBalanceAdsTextView;
        this.titleTextView = titleTextView;
    }

    public abstract void setActivity(com.weldelin.dabang.ui.activities.BalanceAllocationActivity activity);
    /**
     * Returns the last value stored by setActivity, or null before any call.
     */
    public com.weldelin.dabang.ui.activities.BalanceAllocationActivity getActivity() {
        return mActivity;
    }

    public abstract void setViewModel(com.weldelin.dabang.viewModels.BalanceAllocationViewModel viewModel);
    /**
     * Returns the last value stored by setViewModel, or null before any call.
     */
    public com.weldelin.dabang.viewModels.BalanceAllocationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil. root and attachToRoot are
     * handled as in LayoutInflater.inflate.
     */
    public static ActivityBalanceAllocationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBalanceAllocationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityBalanceAllocationBinding>inflateInternal(inflater, R.layout.activity_balance_allocation, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent and without attaching, so the caller must add the root view
     * itself.
     */
    public static ActivityBalanceAllocationBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBalanceAllocationBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityBalanceAllocationBinding>inflateInternal(inflater, R.layout.activity_balance_allocation, null, false, component);
    }
    /**
     * The view must come from an activity_balance_allocation layout, because that layout id is
     * passed along with it. This form uses the default component.
     */
    public static ActivityBalanceAllocationBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBalanceAllocationBinding bind(android.view.View view, Object component) {
        return (ActivityBalanceAllocationBinding)bind(component, view, R.layout.activity_balance_allocation);
    }
}
