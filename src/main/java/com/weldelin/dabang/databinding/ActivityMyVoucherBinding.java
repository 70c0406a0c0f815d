/*
 * Declares the my-voucher screen's binding. It holds the layout's id-bearing views as final fields
 * and keeps the activity and view model as bindable properties whose setters a subclass defines.
 * It also offers static inflate and bind entry points. Each entry point without a component
 * forwards to its deprecated twin with the default component, and that twin asks ViewDataBinding
 * to inflate or bind the activity_my_voucher layout.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.R;
import com.weldelin.dabang.helper.CustomViewPager;
import com.weldelin.dabang.helper.ToolbarView;
import com.weldelin.dabang.ui.activities.MyVoucherActivity;
import com.weldelin.dabang.viewModels.MyVoucherViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMyVoucherBinding extends ViewDataBinding {
    public final ToolbarView myVoucherToolbarView;
    public final ConstraintLayout myVoucherView;
    public final CardView seeMyVoucherCardView;
    public final TextView seePromoTextView;
    public final TabLayout tenantTabLayout;
    public final CustomViewPager tenantViewPager;
    /**
     * Bindable, so a setter can announce changes through notifyPropertyChanged; in this class it
     * is only read back by getActivity, which returns null until a setter stores a value.
     */
    @Bindable
    protected MyVoucherActivity mActivity;
    @Bindable
    protected MyVoucherViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed slots the concrete binding tracks, handed
     * straight to ViewDataBinding.
     */
    protected ActivityMyVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.weldelin.dabang.helper.ToolbarView myVoucherToolbarView
        , androidx.constraintlayout.widget.ConstraintLayout myVoucherView
        , androidx.cardview.widget.CardView seeMyVoucherCardView
        , android.widget.TextView seePromoTextView
        , com.google.android.material.tabs.TabLayout tenantTabLayout
        , com.weldelin.dabang.helper.CustomViewPager tenantViewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myVoucherToolbarView = myVoucherToolbarView;
        this.myVoucherView = myVoucherView;
        this.seeMyVoucherCardView = seeMyVoucherCardView;
        this.seePromoTextView = seePromoTextView;
        this.tenantTabLayout = tenantTabLayout;
        this.tenantViewPager = tenantViewPager;
    }

    /**
     * Abstract so the concrete binding decides whether setting the activity schedules a rebind.
     */
    public abstract void setActivity(MyVoucherActivity Activity);

    public MyVoucherActivity getActivity() {
        return mActivity;
    }

    public abstract void setViewModel(MyVoucherViewModel ViewModel);

    public MyVoucherViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToParent false, parent only supplies layout parameters for the new root.
     */
    public static ActivityMyVoucherBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyVoucherBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return ViewDataBinding.<ActivityMyVoucherBinding>inflateInternal(inflater, R.layout.activity_my_voucher, parent, attachToParent, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root is not attached to any container.
     */
    public static ActivityMyVoucherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyVoucherBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<ActivityMyVoucherBinding>inflateInternal(inflater, R.layout.activity_my_voucher, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_my_voucher instead of inflating a new one.
     */
    public static ActivityMyVoucherBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyVoucherBinding bind(View view, Object bindingComponent) {
        return (ActivityMyVoucherBinding)bind(bindingComponent, view, R.layout.activity_my_voucher);
    }
}
