/*
 * Declares the typed view fields and the static factories for the
 * fragment_guideline_mamipoint_tenant layout. inflate and bind hand the layout id to
 * ViewDataBinding, which builds or looks up the view tree and returns the implementation subclass.
 * That subclass's constructor fills these final fields once. The activity and view model variables
 * are kept here in @Bindable fields, and the subclass setters decide whether a change schedules a
 * rebind.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldelin.dabang.R;
import com.weldelin.dabang.helper.LoadingView;
import com.weldelin.dabang.ui.fragments.GuidelineMamipointTenantFragment;
import com.weldelin.dabang.viewModels.TNCMamipointTenantViewModel;

public abstract class FragmentGuidelineMamipointTenantBinding extends ViewDataBinding {
    /**
     * Each view field is final and non-null, and it is assigned once from the slot lookup done by
     * the implementation.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView guidelineMamipointRecyclerView;
    @NonNull
    public final androidx.core.widget.NestedScrollView guidelineMamipointView;
    @NonNull
    public final View lineView;
    @NonNull
    public final com.weldelin.dabang.helper.LoadingView loadingView;
    @NonNull
    public final android.widget.TextView moreQuestionGuidelineTextView;
    @NonNull
    public final android.widget.TextView titleEasyMamipoint;
    @NonNull
    public final android.widget.TextView titleEasyMamipointDesc;
    /**
     * Holds the GuidelineMamipointTenantFragment passed to setActivity. getActivity returns this
     * field, not an Android Activity.
     */
    @Bindable
    protected GuidelineMamipointTenantFragment mActivity;
    @Bindable
    protected TNCMamipointTenantViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. Each view
     * argument must be the view from the matching layout position, because nothing here checks it.
     */
    protected FragmentGuidelineMamipointTenantBinding(@Nullable Object _bindingComponent,
                                                      @NonNull View _root,
                                                      int _localFieldCount,
                                                      RecyclerView guidelineMamipointRecyclerView,
                                                      NestedScrollView guidelineMamipointView,
                                                      View lineView,
                                                      LoadingView loadingView,
                                                      TextView moreQuestionGuidelineTextView,
                                                      TextView titleEasyMamipoint,
                                                      TextView titleEasyMamipointDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineMamipointRecyclerView = guidelineMamipointRecyclerView;
        this.guidelineMamipointView = guidelineMamipointView;
        this.lineView = lineView;
        this.loadingView = loadingView;
        this.moreQuestionGuidelineTextView = moreQuestionGuidelineTextView;
        this.titleEasyMamipoint = titleEasyMamipoint;
        this.titleEasyMamipointDesc = titleEasyMamipointDesc;
    }

    /**
     * The implementation only stores this value and does not schedule a rebind.
     */
    public abstract void setActivity(@Nullable GuidelineMamipointTenantFragment
                                             activity);

    @Nullable
    public GuidelineMamipointTenantFragment getActivity() {
        return mActivity;
    }

    public abstract void setViewModel(@Nullable TNCMamipointTenantViewModel
                                              viewModel);

    @Nullable
    public TNCMamipointTenantViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentGuidelineMamipointTenantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload using the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGuidelineMamipointTenantBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new tree is not
        // added to it.
        return ViewDataBinding.<FragmentGuidelineMamipointTenantBinding>inflateInternal(inflater,
                R.layout.fragment_guideline_mamipoint_tenant, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGuidelineMamipointTenantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGuidelineMamipointTenantBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable Object component) {
        // Passes no parent, so the returned root gets no layout parameters from a container until
        // it is added somewhere.
        return ViewDataBinding.<FragmentGuidelineMamipointTenantBinding>inflateInternal(inflater,
                R.layout.fragment_guideline_mamipoint_tenant, null, false, component);
    }

    @NonNull
    public static FragmentGuidelineMamipointTenantBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGuidelineMamipointTenantBinding bind(@NonNull View view,
                                                               @Nullable Object component) {
        // The view must be the root of a tree inflated from this layout, and the result is cast to
        // this binding type.
        return (FragmentGuidelineMamipointTenantBinding)bind(component, view, R.layout.fragment_guideline_mamipoint_tenant);
    }
}
