/*
 * Declares the views of the tenant point-history layout as public final fields, along with the two
 * bindable variables, and provides static inflate and bind factories that return a binding for
 * that layout. The constructor only stores the views a subclass hands it. That subclass also
 * supplies setActivity and setViewModel, and the getters return whatever those setters last
 * stored, or null before any call. The three-argument inflate and the one-argument bind add the
 * default binding component and pass it to their deprecated overloads, which do the actual
 * inflating or binding of R.layout.activity_history_point_tenant.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldelin.dabang.R;
import com.weldelin.dabang.helper.LoadingView;
import com.weldelin.dabang.helper.ToolbarView;
import com.weldelin.dabang.ui.activities.HistoryPointTenantActivity;
import com.weldelin.dabang.viewModels.HistoryPointTenantViewModel;

public abstract class ActivityHistoryPointTenantBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor from the view the subclass passes for
     * it.
     */
    public final TextView allPointTextView;
    public final LinearLayout allPointView;
    public final ImageView emptyHistoryTenantImageView;
    public final LinearLayout emptyHistoryTenantView;
    public final TextView expiredPointTextView;
    public final LinearLayout expiredPointView;
    public final RecyclerView historyPointTenantRecyclerView;
    public final ToolbarView historyPointTenantToolbarView;
    public final ConstraintLayout historyPointTenantView;
    public final LoadingView loadingView;
    public final TextView receivedPointTextView;
    public final LinearLayout receivedPointView;
    public final TextView redeemedPointTextView;
    public final LinearLayout redeemedPointView;
    public final LinearLayout soonBillView;
    /**
     * Protected and written only by the subclass setter; it stays null until setActivity is
     * called.
     */
    @Bindable
    protected HistoryPointTenantActivity mActivity;
    /**
     * Holds the model the subclass's executeBindings reads; getViewModel returns it unchanged.
     */
    @Bindable
    protected HistoryPointTenantViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding to size its table of observed fields; the
     * concrete subclass passes 1.
     */
    protected ActivityHistoryPointTenantBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView allPointTextView,
            LinearLayout allPointView, ImageView emptyHistoryTenantImageView, LinearLayout emptyHistoryTenantView,
            TextView expiredPointTextView, LinearLayout expiredPointView, RecyclerView historyPointTenantRecyclerView,
            ToolbarView historyPointTenantToolbarView, ConstraintLayout historyPointTenantView, LoadingView loadingView,
            TextView receivedPointTextView, LinearLayout receivedPointView, TextView redeemedPointTextView,
            LinearLayout redeemedPointView, LinearLayout soonBillView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allPointTextView = allPointTextView;
        this.allPointView = allPointView;
        this.emptyHistoryTenantImageView = emptyHistoryTenantImageView;
        this.emptyHistoryTenantView = emptyHistoryTenantView;
        this.expiredPointTextView = expiredPointTextView;
        this.expiredPointView = expiredPointView;
        this.historyPointTenantRecyclerView = historyPointTenantRecyclerView;
        this.historyPointTenantToolbarView = historyPointTenantToolbarView;
        this.historyPointTenantView = historyPointTenantView;
        this.loadingView = loadingView;
        this.receivedPointTextView = receivedPointTextView;
        this.receivedPointView = receivedPointView;
        this.redeemedPointTextView = redeemedPointTextView;
        this.redeemedPointView = redeemedPointView;
        this.soonBillView = soonBillView;
    }

    /**
     * Implementations decide whether storing a new value queues a rebind.
     */
    public abstract void setActivity(HistoryPointTenantActivity activity);

    public abstract void setViewModel(
            HistoryPointTenantViewModel viewModel);

    public HistoryPointTenantActivity getActivity() {
        return mActivity;
    }

    public HistoryPointTenantViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root and attachToRoot are handed to the layout inflater unchanged; with a null root nothing
     * is attached.
     */
    public static ActivityHistoryPointTenantBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHistoryPointTenantBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the layout and builds its binding through the given component.
        return ViewDataBinding.<ActivityHistoryPointTenantBinding>inflateInternal(inflater, R.layout.activity_history_point_tenant, root, attachToRoot, component);
    }

    public static ActivityHistoryPointTenantBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHistoryPointTenantBinding inflate(LayoutInflater inflater,
            Object component) {
        // Uses a null parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a hierarchy.
        return ViewDataBinding.<ActivityHistoryPointTenantBinding>inflateInternal(inflater, R.layout.activity_history_point_tenant, null, false, component);
    }

    /**
     * The view is expected to be the root of an already inflated activity_history_point_tenant
     * layout.
     */
    public static ActivityHistoryPointTenantBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHistoryPointTenantBinding bind(View view,
            Object component) {
        // The cast assumes the binding created for this layout ID is an instance of this class.
        return (ActivityHistoryPointTenantBinding)bind(component, view, R.layout.activity_history_point_tenant);
    }
}
