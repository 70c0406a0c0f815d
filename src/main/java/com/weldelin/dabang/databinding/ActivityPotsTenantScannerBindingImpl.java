/*
 * Binds the tenant scan screen's layout, showing or hiding loadingStateView according to the view
 * model's isLoading LiveData. setViewModel sets bit 0x4 and requests a rebind. LiveData changes
 * arrive through onFieldChange as bit 0x1, and executeBindings recomputes the visibility whenever
 * 0x1, 0x4 or 0x8 is set. setActivity only stores its argument, and mActivity is never read in
 * this class. No click callbacks are attached.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.R;

public class ActivityPotsTenantScannerBindingImpl extends androidx.databinding.ViewDataBinding  {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;
    @NonNull
    public final com.weldelin.dabang.views.DetailToolbarView potsToolbarView;
    @NonNull
    public final android.view.SurfaceView scannerView;
    @Nullable
    protected com.weldelin.dabang.ui.activities.pots.POTSTenantScanActivity mActivity;
    @Nullable
    protected com.weldelin.dabang.viewModels.pots.POTSTenantScanViewModel mViewModel;

    /**
     * Slots 2 and 3 hold the toolbar and the scanner surface, found by id. Slots 0 and 1 hold the
     * tagged root layout and loadingStateView.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.potsToolbarView, 2);
        sViewsWithIds.put(R.id.scannerView, 3);
    }
    // views
    @NonNull
    public final com.weldelin.dabang.core.ui.LoadingView loadingStateView;

    public ActivityPotsTenantScannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: two tagged views and two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityPotsTenantScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, used at index 0 for isLoading.
        super(bindingComponent, root, 1);
        this.mainLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.potsToolbarView = (com.weldelin.dabang.views.DetailToolbarView) bindings[2];
        this.scannerView = (android.view.SurfaceView) bindings[3];
        this.mainLayout.setTag(null);
        this.loadingStateView = (com.weldelin.dabang.core.ui.LoadingView) bindings[1];
        this.loadingStateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes the 0xd test in executeBindings, so the first pass computes the
                // loading visibility.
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
        // Ids 1 and 6 are stored; any other id returns false.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.pots.POTSTenantScanActivity) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.pots.POTSTenantScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.pots.POTSTenantScanActivity Activity) {
        // Sets no dirty bit and sends no notification, so a new activity schedules no rebind.
        this.mActivity = Activity;
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.pots.POTSTenantScanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside the 0xd mask, so a new view model re-reads isLoading and moves the
            // observer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 matches the index passed to updateLiveDataRegistration for isLoading.
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only fieldId 0, meaning the whole value changed, sets the bit and returns true.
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
        synchronized(this) {
            // Snapshot and clear happen under one lock, so bits set during this pass wait for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The assignment compiles because POTSTenantScanViewModel is a MamiViewModel, and
        // isLoading is called through that type.
        com.weldelin.dabang.core.dabang.viewModel.MamiViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;

        // Example: a new isLoading value sets 0x1, and 0x1 & 0xd is 0x1, so the value is read
        // again. A set with only 0x2 would be skipped, but nothing in this class sets 0x2.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Called even with null, so a LiveData observed before stops being observed.
                updateLiveDataRegistration(0, viewModelIsLoading);


                // A null view model, a null LiveData or a null value all leave the flag false.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading.getValue());
                }
        }
        // Uses the same mask as the read above, so visibility is set exactly when the value was
        // recomputed.
        if ((dirtyFlags & 0xdL) != 0) {

            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.loadingStateView, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
