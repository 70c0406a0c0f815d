/*
 * Binds the booking payment estimation screen to a BookingPaymentEstimationViewModel, driving
 * activityLoadingView from the view model's isLoading LiveData. setViewModel sets dirty bit 0x4,
 * and an isLoading change arriving through onFieldChange sets 0x1; either leads to a rebind.
 * executeBindings takes and clears the flags under the object lock, re-registers slot 0 on the
 * current isLoading and passes its unboxed value to ViewKt.setVisible for the loading view. The
 * remaining views are held for the activity, and the stored activity is never read while binding.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.R;

public class ActivityBookingPaymentEstimationBindingImpl extends androidx.databinding.ViewDataBinding  {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout activityAppBar;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.button.ButtonCV activityButtonCV;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout activityCoordinatorLayout;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.misc.DividerCV activityDividerCV;
    @NonNull
    public final android.widget.TextView activityFilterMessageText;
    @NonNull
    public final com.dormelor.pay.ui.views.HorizontalFilterView activityHorizontalFilter;
    @NonNull
    public final com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView activityLoadingView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView activitySectionContainer;
    @NonNull
    public final com.weldelin.dabang.core.mamipay.views.MamiToolbarView activityToolbarView;
    @NonNull
    public final com.weldelin.dabang.feature.bookingstaysetting.ui.components.KosProvisionCV kosProvisionCV;
    @NonNull
    public final android.widget.TextView titleCollapsingToolbarTextView;
    @Nullable
    protected com.weldelin.dabang.ui.activities.BookingPaymentEstimationActivity mActivity;
    @Nullable
    protected com.weldelin.dabang.viewModels.BookingPaymentEstimationViewModel mViewModel;

    /**
     * Maps id-reached views to slots 2 through 11. Slot 1, the loading view, is missing, so
     * mapBindings finds it through its binding tag.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.activityToolbarView, 2);
        sViewsWithIds.put(R.id.activityCoordinatorLayout, 3);
        sViewsWithIds.put(R.id.activityAppBar, 4);
        sViewsWithIds.put(R.id.titleCollapsingToolbarTextView, 5);
        sViewsWithIds.put(R.id.activityHorizontalFilter, 6);
        sViewsWithIds.put(R.id.kosProvisionCV, 7);
        sViewsWithIds.put(R.id.activityFilterMessageText, 8);
        sViewsWithIds.put(R.id.activitySectionContainer, 9);
        sViewsWithIds.put(R.id.activityDividerCV, 10);
        sViewsWithIds.put(R.id.activityButtonCV, 11);
    }

    public ActivityBookingPaymentEstimationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 12 slots: slot 0 is the root, slot 1 is the tagged loading view, and slots 2
        // to 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityBookingPaymentEstimationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which executeBindings fills with the isLoading
        // LiveData.
        super(bindingComponent, root, 1);
        this.activityAppBar = (com.google.android.material.appbar.AppBarLayout) bindings[4];
        this.activityButtonCV = (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[11];
        this.activityCoordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3];
        this.activityDividerCV = (com.weldelin.dabang.lib.ui.component.misc.DividerCV) bindings[10];
        this.activityFilterMessageText = (android.widget.TextView) bindings[8];
        this.activityHorizontalFilter = (com.dormelor.pay.ui.views.HorizontalFilterView) bindings[6];
        this.activityLoadingView = (com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView) bindings[1];
        this.activitySectionContainer = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.activityToolbarView = (com.weldelin.dabang.core.mamipay.views.MamiToolbarView) bindings[2];
        this.kosProvisionCV = (com.weldelin.dabang.feature.bookingstaysetting.ui.components.KosProvisionCV) bindings[7];
        this.titleCollapsingToolbarTextView = (android.widget.TextView) bindings[5];
        // Clears the loading view's and the root's binding tags once the references are held;
        // setRootTag then ties the root to this binding.
        this.activityLoadingView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the 0x8 bit, which passes the 0xd mask, so the first pass reads isLoading.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x8 alone; that is enough because executeBindings
                // has only one block, guarded by 0xd.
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
            // Id 1 goes to setActivity and id 6 to setViewModel; any other id returns false.
            if (1 == variableId) {
                setActivity((com.weldelin.dabang.ui.activities.BookingPaymentEstimationActivity) variable);
            }
            else if (6 == variableId) {
                setViewModel((com.weldelin.dabang.viewModels.BookingPaymentEstimationViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.BookingPaymentEstimationActivity Activity) {
        // Stores the activity without setting a flag or requesting a rebind; executeBindings never
        // reads mActivity.
        this.mActivity = Activity;
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.BookingPaymentEstimationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 & 0xd = 4, so the next executeBindings re-fetches isLoading from this view model
            // and moves the slot 0 registration to it.
            mDirtyFlags |= 0x4L;
        }
        // Uses id 6, the same id setVariable maps to this setter.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isLoading LiveData registered in executeBindings; every
                // other local id returns false.
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // fieldId 0 is the "_all" id from InnerBrLookup. Only that id sets 0x1 and returns true;
        // any other field id changes nothing.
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
        // Reading and zeroing the flags in one locked step keeps bits set by a change during
        // binding for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        com.weldelin.dabang.viewModels.BookingPaymentEstimationViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingViewModelIsLoading0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = false;

        // The mask is 0x1 | 0x4 | 0x8 = 0xd. For example, invalidateAll's 0x8 gives 0x8 & 0xd = 8,
        // so the block runs.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Passing null too keeps slot 0 on the current view model's LiveData and drops any
                // LiveData from an earlier view model.
                updateLiveDataRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            // safeUnbox turns a null value into false, so with no view model or no value the
            // loading view receives false.
            viewModelIsLoadingViewModelIsLoading0 = androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoading;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Guarded by the same mask as the read above, so it only runs after the value has been
            // recomputed.
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.activityLoadingView, viewModelIsLoadingViewModelIsLoading0);
        }
    }
    // dirty flags: 0x1 viewModel.isLoading, 0x4 viewModel, 0x8 invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
