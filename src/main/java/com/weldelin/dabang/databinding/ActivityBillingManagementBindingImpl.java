/*
 * Binds the billing management screen's views to a BillingViewModel, driving a loading view from
 * the view model's isLoading LiveData. setViewModel sets dirty bit 0x4, and an isLoading change
 * reported through onFieldChange sets 0x1; each path leads to a rebind. executeBindings then
 * copies and clears the flags under the object lock and re-registers slot 0 on the current
 * isLoading. It passes the unboxed value to ViewKt.setVisible for mboundView1. The other views are
 * held only as references for the activity, and the stored activity is never read during binding.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.R;

public class ActivityBillingManagementBindingImpl extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout billingAppBar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout billingCollapseToolbar;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.tabs.TabsCV billingTabLayout;
    @NonNull
    public final com.weldelin.dabang.views.DetailToolbarView billingToolbar;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 billingViewPager;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.button.ExpandedFloatingActionButtonCV filterFAB;
    @NonNull
    public final com.weldelin.dabang.core.dabang.views.BillingFilterKosCV kostFilterView;
    @NonNull
    public final com.weldelin.dabang.views.billing.BillingFilterComponent monthYearFilterView;
    @NonNull
    public final com.weldelin.dabang.views.billing.BillingFilterComponent rentTypeFilterView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @Nullable
    protected com.weldelin.dabang.ui.activities.billing.BillingActivity mActivity;
    @Nullable
    protected com.weldelin.dabang.viewModels.billing.BillingViewModel mViewModel;

    /**
     * Maps each view reached by id to its slot in the bindings array, covering slots 2 through 11.
     * Slot 1, the loading view, is not listed, so it is found by its binding tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.billingAppBar, 3);
        sViewsWithIds.put(R.id.billingCollapseToolbar, 4);
        sViewsWithIds.put(R.id.kostFilterView, 5);
        sViewsWithIds.put(R.id.monthYearFilterView, 6);
        sViewsWithIds.put(R.id.rentTypeFilterView, 7);
        sViewsWithIds.put(R.id.billingToolbar, 8);
        sViewsWithIds.put(R.id.billingTabLayout, 9);
        sViewsWithIds.put(R.id.billingViewPager, 10);
        sViewsWithIds.put(R.id.filterFAB, 11);
    }
    /**
     * The loading view is the only view this binding writes to.
     */
    @NonNull
    public final com.weldelin.dabang.core.ui.LoadingView mboundView1;

    public ActivityBillingManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots: slot 0 is the root, slot 1 is tagged, and slots 2 to 11 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityBillingManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is taken by isLoading in
        // executeBindings.
        super(bindingComponent, root, 1);
        this.billingAppBar = (com.google.android.material.appbar.AppBarLayout) bindings[3];
        this.billingCollapseToolbar = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4];
        this.billingTabLayout = (com.weldelin.dabang.lib.ui.component.tabs.TabsCV) bindings[9];
        this.billingToolbar = (com.weldelin.dabang.views.DetailToolbarView) bindings[8];
        this.billingViewPager = (androidx.viewpager2.widget.ViewPager2) bindings[10];
        this.filterFAB = (com.weldelin.dabang.lib.ui.component.button.ExpandedFloatingActionButtonCV) bindings[11];
        this.kostFilterView = (com.weldelin.dabang.core.dabang.views.BillingFilterKosCV) bindings[5];
        this.monthYearFilterView = (com.weldelin.dabang.views.billing.BillingFilterComponent) bindings[6];
        this.rentTypeFilterView = (com.weldelin.dabang.views.billing.BillingFilterComponent) bindings[7];
        this.swipeRefreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Slot 0, the ConstraintLayout root, has its tag cleared without being kept in a field,
        // because setRootTag below re-tags the root for this binding.
        this.mboundView1 = (com.weldelin.dabang.core.ui.LoadingView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves only the 0x8 bit set, which passes the 0xd mask, so the first pass reads
        // isLoading.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever bits were pending with the single invalidateAll bit;
                // executeBindings treats 0x8 like any bit in the mask.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Variable ids 1 and 6 are routed to the two setters; anything else returns false with
            // no state change.
            if (1 == variableId) {
                setActivity((com.weldelin.dabang.ui.activities.billing.BillingActivity) variable);
            }
            else if (6 == variableId) {
                setViewModel((com.weldelin.dabang.viewModels.billing.BillingViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.billing.BillingActivity Activity) {
        // The activity is kept in mActivity only; no dirty bit or rebind follows, and
        // executeBindings does not read it.
        this.mActivity = Activity;
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.billing.BillingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in the 0xd mask, so the next executeBindings re-fetches isLoading from the
            // new view model and moves the slot 0 registration to it.
            mDirtyFlags |= 0x4L;
        }
        // Announces id 6, the same id setVariable maps to this setter.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isLoading LiveData registered in executeBindings; other
                // local ids return false.
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only fieldId 0, the "_all" id in InnerBrLookup, sets 0x1 and returns true; other field
        // ids leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change during binding sets new
        // bits and is handled on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        com.weldelin.dabang.viewModels.billing.BillingViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingViewModelIsLoading0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;
        java.lang.Boolean viewModelIsLoadingGetValue = null;

        // 0xd = 0x1 | 0x4 | 0x8. For example, flags 0x1 from an isLoading change give 0x1 & 0xd =
        // 1, so the value is re-read.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Called with null as well, so slot 0 follows the current view model. A missing
                // view model or LiveData leaves nothing observed.
                updateLiveDataRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            // safeUnbox yields false for a null value, so with no view model or no value the
            // loading view receives false.
            viewModelIsLoadingViewModelIsLoading0 = androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs only under the same mask, so it never runs without the value above having been
            // recomputed.
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.mboundView1, viewModelIsLoadingViewModelIsLoading0);
        }
    }
    // dirty flags: 0x1 viewModel.isLoading, 0x4 viewModel, 0x8 invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
