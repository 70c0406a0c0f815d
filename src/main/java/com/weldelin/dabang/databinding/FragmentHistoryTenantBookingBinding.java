/*
 * Declares the typed view fields and factories for the fragment_history_tenant_booking layout,
 * which holds a tab layout, a custom view pager, search views, an empty state and a loading view.
 * inflate and bind pass the layout id to ViewDataBinding, which builds or finds the views and
 * returns the implementation subclass. The subclass constructor supplies every view to this
 * class's constructor, and the fragment and view model variables are exposed through @Bindable
 * fields and abstract setters.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.R;
import com.weldelin.dabang.helper.CustomViewPager;
import com.weldelin.dabang.helper.LoadingView;
import com.weldelin.dabang.ui.fragments.HistoryTenantBookingFragment;
import com.weldelin.dabang.viewModels.HistoryTenantBookingViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentHistoryTenantBookingBinding extends ViewDataBinding {
    /**
     * All twelve view fields are final and non-null, and each is assigned once in the constructor.
     */
    @NonNull
    public final android.widget.RelativeLayout bookingHistoryPageView;
    @NonNull
    public final com.google.android.material.tabs.TabLayout bookingHistoryTabLayout;
    @NonNull
    public final com.weldelin.dabang.helper.CustomViewPager bookingHistoryViewPager;
    @NonNull
    public final android.widget.TextView bookingTextView;
    @NonNull
    public final android.widget.ImageView emptyImageView;
    @NonNull
    public final android.widget.TextView emptyMessageTextView;
    @NonNull
    public final android.widget.RelativeLayout emptyStateView;
    @NonNull
    public final com.weldelin.dabang.helper.LoadingView loadingHistoryBookingView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainHistoryBookingView;
    @NonNull
    public final android.widget.ImageView searchImageView;
    @NonNull
    public final android.widget.LinearLayout searchRoomView;
    @NonNull
    public final android.widget.TextView searchTextView;
    /**
     * Only the getters live here. The implementation's setters store these fields and decide
     * whether a change schedules a rebind.
     */
    @Bindable
    protected HistoryTenantBookingFragment mFragment;
    @Bindable
    protected HistoryTenantBookingViewModel mViewModel;

    /**
     * The view parameters are matched by position, not by name, so the implementation must pass
     * them in exactly this order. _localFieldCount sizes the observable slots that the parent
     * allocates.
     */
    protected FragmentHistoryTenantBookingBinding(@Nullable Object _bindingComponent,
                                                  @NonNull View _root,
                                                  int _localFieldCount,
                                                  RelativeLayout bookingHistoryPageView,
                                                  TabLayout bookingHistoryTabLayout,
                                                  CustomViewPager bookingHistoryViewPager,
                                                  TextView bookingTextView,
                                                  ImageView emptyImageView,
                                                  TextView emptyMessageTextView,
                                                  RelativeLayout emptyStateView,
                                                  LoadingView loadingHistoryBookingView,
                                                  ConstraintLayout mainHistoryBookingView,
                                                  ImageView searchImageView,
                                                  LinearLayout searchRoomView,
                                                  TextView searchTextView) {
        // The parent must be constructed first, so the views are stored only after ViewDataBinding
        // has recorded the root and component.
        super(_bindingComponent, _root, _localFieldCount);
        this.bookingHistoryPageView = bookingHistoryPageView;
        this.bookingHistoryTabLayout = bookingHistoryTabLayout;
        this.bookingHistoryViewPager = bookingHistoryViewPager;
        this.bookingTextView = bookingTextView;
        this.emptyImageView = emptyImageView;
        this.emptyMessageTextView = emptyMessageTextView;
        this.emptyStateView = emptyStateView;
        this.loadingHistoryBookingView = loadingHistoryBookingView;
        this.mainHistoryBookingView = mainHistoryBookingView;
        this.searchImageView = searchImageView;
        this.searchRoomView = searchRoomView;
        this.searchTextView = searchTextView;
    }

    /**
     * The fragment passed here is the value later returned by getFragment.
     */
    public abstract void setFragment(@Nullable HistoryTenantBookingFragment
                                             fragment);

    @Nullable
    public HistoryTenantBookingFragment getFragment() {
        return mFragment;
    }

    /**
     * Implemented in the generated subclass, which stores the view model in mViewModel.
     */
    public abstract void setViewModel(@Nullable HistoryTenantBookingViewModel
                                              viewModel);

    @Nullable
    public HistoryTenantBookingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHistoryTenantBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHistoryTenantBookingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates fragment_history_tenant_booking and returns its binding. With
        // attachToRoot true, the new tree is also added to root.
        return ViewDataBinding.<FragmentHistoryTenantBookingBinding>inflateInternal(inflater,
                R.layout.fragment_history_tenant_booking, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHistoryTenantBookingBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHistoryTenantBookingBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
        // A null parent and false are passed, so the caller must add the returned root to a
        // container itself.
        return ViewDataBinding.<FragmentHistoryTenantBookingBinding>inflateInternal(inflater,
                R.layout.fragment_history_tenant_booking, null, false, component);
    }

    @NonNull
    public static FragmentHistoryTenantBookingBinding bind(@NonNull View view) {
        // Looks up or creates the binding for an already inflated view using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHistoryTenantBookingBinding bind(@NonNull View view,
                                                           @Nullable Object component) {
        // The view must come from this layout, and the returned binding is cast to this type.
        return (FragmentHistoryTenantBookingBinding)bind(component, view, R.layout.fragment_history_tenant_booking);
    }
}
