/*
 * Abstract base for a layout binding. It holds the four views the layout exposes and keeps the
 * fragment and view model as @Bindable fields that subclasses set. Its static inflate and bind
 * factories all lead to ViewDataBinding's inflateInternal or bind with layout fragment_my_voucher.
 * The overloads without a component pass DataBindingUtil's default component. Callers obtain an
 * instance through these factories and then call the abstract setters, which the concrete subclass
 * implements.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldelin.dabang.helper.LoadingView;

public abstract class FragmentMyVoucherBinding extends ViewDataBinding {
    public final LinearLayout emptyVoucherView;
    public final LoadingView loadingView;
    public final RecyclerView myVoucherRecyclerView;
    public final ConstraintLayout myVoucherView;
    @Bindable
    protected com.weldelin.dabang.ui.fragments.MyVoucherFragment mFragment;
    @Bindable
    protected com.weldelin.dabang.viewModels.MyVoucherViewModel mViewModel;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
     * already looked up and cast by the subclass.
     */
    protected FragmentMyVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout emptyVoucherView
        , LoadingView loadingView
        , RecyclerView myVoucherRecyclerView
        , ConstraintLayout myVoucherView
        ) {
        // The base must be set up before the view fields are assigned, since it records the root
        // and the field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyVoucherView = emptyVoucherView;
        this.loadingView = loadingView;
        this.myVoucherRecyclerView = myVoucherRecyclerView;
        this.myVoucherView = myVoucherView;
    }
    public abstract void setFragment(com.weldelin.dabang.ui.fragments.MyVoucherFragment Fragment);
    public com.weldelin.dabang.ui.fragments.MyVoucherFragment getFragment() {
        return mFragment;
    }
    public abstract void setViewModel(com.weldelin.dabang.viewModels.MyVoucherViewModel ViewModel);
    public com.weldelin.dabang.viewModels.MyVoucherViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * The inflated layout is added to root only when attachToRoot is true; otherwise root, if
     * given, only supplies layout parameters.
     */
    public static FragmentMyVoucherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyVoucherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentMyVoucherBinding>inflateInternal(inflater, com.weldelin.dabang.R.layout.fragment_my_voucher, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attaching, so the returned root has no parent-derived layout
     * parameters.
     */
    public static FragmentMyVoucherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyVoucherBinding inflate(LayoutInflater inflater, Object component) {
        // Same layout as the parented overload, with null and false fixed for parent and
        // attaching.
        return ViewDataBinding.<FragmentMyVoucherBinding>inflateInternal(inflater, com.weldelin.dabang.R.layout.fragment_my_voucher, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_my_voucher, using the default component.
     */
    public static FragmentMyVoucherBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMyVoucherBinding bind(View view, Object component) {
        return (FragmentMyVoucherBinding)bind(component, view, com.weldelin.dabang.R.layout.fragment_my_voucher);
    }
}
