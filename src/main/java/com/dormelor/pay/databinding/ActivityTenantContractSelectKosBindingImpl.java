/*
 * Binds the select-kos screen so that the loading view follows the view model's isLoading
 * LiveData. Setting the view model sets bit 0x2 and requests a rebind. A change in the observed
 * LiveData reaches onFieldChange for slot 0 and sets bit 0x1. executeBindings takes the bits,
 * re-registers slot 0 on the current LiveData, reads its value and passes it, unboxed, to
 * setVisible on the loading view. The toolbar and recycler view are only referenced, never
 * written.
 */
package com.dormelor.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.dormelor.pay.BR;
import com.dormelor.pay.R;

public class ActivityTenantContractSelectKosBindingImpl extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final RecyclerView kosListRecyclerView;
    @NonNull
    public final MamiPayLoadingView loadingView;
    @NonNull
    public final MamiToolbarView toolbarView;
    @Nullable
    protected com.dormelor.pay.viewModels.TenantContractSelectKosViewModel mViewModel;


    /**
     * These ids fill slots 2 and 3; slot 1 is the loading view and slot 0 the root layout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 2);
        sViewsWithIds.put(R.id.kosListRecyclerView, 3);
    }

    public ActivityTenantContractSelectKosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots from root, and the private constructor casts them to the
        // exposed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityTenantContractSelectKosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, slot 0, for the isLoading LiveData.
        super(bindingComponent, root, 1);
        this.kosListRecyclerView = (RecyclerView) bindings[3];
        this.loadingView = (MamiPayLoadingView) bindings[1];
        this.toolbarView = (MamiToolbarView) bindings[2];
        this.loadingView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit, inside the 0x7 mask checked by executeBindings.
                mDirtyFlags = 0x4L;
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
        // Only the viewModel id is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.dormelor.pay.viewModels.TenantContractSelectKosViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dormelor.pay.viewModels.TenantContractSelectKosViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is the view-model bit, also inside the 0x7 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the isLoading LiveData registered in executeBindings; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only BR._all, as sent for LiveData changes, sets bit 0x1 and returns true so a rebind is
        // scheduled.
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
            // Takes and clears the flags under the lock, so changes arriving mid-pass set new bits
            // and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldelin.dabang.core.dabang.viewModel.MamiViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;

        // 0x7 covers the loading bit 0x1, the view-model bit 0x2 and the invalidate bit 0x4, so
        // any of them recomputes the visibility.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                }

                    // Observer slot 0 moves to the current LiveData, or is cleared when the view
                    // model is null.
                    updateLiveDataRegistration(0, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }
                // safeUnbox turns a null Boolean into false, so with no view model or no value
                // yet, false is passed to setVisible.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.dormelor.pay.helpers.AnyViewExtensionKt.setVisible(this.loadingView, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
