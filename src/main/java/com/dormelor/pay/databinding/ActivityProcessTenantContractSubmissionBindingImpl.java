/*
 * Shows or hides a loading view according to a view model's isLoading LiveData. That LiveData is
 * watched in local slot 0; a change sets bit 0x1 and asks for a rebind. executeBindings then reads
 * the value and passes it to setVisible on the loading view. Setting the view model sets bit 0x4,
 * while the activity setter only stores the reference and schedules nothing.
 */
package com.dormelor.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel;
import com.dormelor.pay.BR;
import com.dormelor.pay.R;

public class ActivityProcessTenantContractSubmissionBindingImpl extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView loadingView;
    @NonNull
    public final com.weldelin.dabang.core.mamipay.views.MamiToolbarView processContractToolbar;
    @NonNull
    public final com.dormelor.pay.ui.views.SwipeLockableViewPager processContractViewPager;
    @Nullable
    protected com.dormelor.pay.viewModels.ProcessTenantContractSubmissionViewModel mViewModel;
    @Nullable
    protected com.dormelor.pay.ui.activities.ProcessTenantContractSubmissionActivity mActivity;

    /**
     * Gives the toolbar and view pager slots 2 and 3. Slot 0 is the root layout and slot 1 the
     * loading view, for the total of 4 passed to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.processContractToolbar, 2);
        sViewsWithIds.put(R.id.processContractViewPager, 3);
    }
    // bits 0x1: loading live data, 0x4: view model, 0x8: full rebind
    public long mDirtyFlags = -1L;

    public ActivityProcessTenantContractSubmissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityProcessTenantContractSubmissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of watched local fields: only the isLoading LiveData.
        super(bindingComponent, root, 1);
        this.loadingView = (com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView) bindings[1];
        this.processContractToolbar = (com.weldelin.dabang.core.mamipay.views.MamiToolbarView) bindings[2];
        this.processContractViewPager = (com.dormelor.pay.ui.views.SwipeLockableViewPager) bindings[3];
        this.loadingView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets 0x8 so that the first pass evaluates the loading flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((com.dormelor.pay.viewModels.ProcessTenantContractSubmissionViewModel) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.dormelor.pay.ui.activities.ProcessTenantContractSubmissionActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set, so the scheduled pass reads the new view model.
     */
    public void setViewModel(@Nullable com.dormelor.pay.viewModels.ProcessTenantContractSubmissionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.dormelor.pay.ui.activities.ProcessTenantContractSubmissionActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only watched field, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only a whole-value notification marks bit 0x1, and returning true makes the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        LiveData viewModelIsLoading = null;
        // Held as MamiViewModel, whose isLoading() supplies the LiveData read below.
        MamiViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingValueSafeUnboxed = false;

        // 0xd is 0x1, 0x4 and 0x8 combined: a loading change, a new view model or a full rebind.
        // For example, setting the view model to null gives 0x4, the LiveData is then null, the
        // unboxed flag is false, and the loading view is passed false.
        if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Points slot 0 at the current LiveData, or at nothing when the view model is
                    // null, so an old view model's loading state stops marking this binding.
                    updateLiveDataRegistration(0, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading().getValue()
                        viewModelIsLoadingGetValue = (java.lang.Boolean) viewModelIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().getValue())
                    viewModelIsLoadingValueSafeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
        }
        // Repeats the mask above, so the view is updated exactly when the flag was recomputed.
        if ((dirtyFlags & 0xdL) != 0) {
            com.dormelor.pay.helpers.AnyViewExtensionKt.setVisible(this.loadingView, viewModelIsLoadingValueSafeUnboxed);
        }
    }
}
