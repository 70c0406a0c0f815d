/*
 * Binds the price revision layout's views to typed public fields and accepts a fragment and a
 * ProcessTenantContractSubmissionViewModel, but drives no view from either one. Views are resolved
 * once, in the constructor, through the resource-id table. After that, the setters only store
 * references, no LiveData is observed, and executeBindings just zeroes the pending mask. Text,
 * listeners and visibility for these views are set by other code through the public fields, not by
 * this class.
 */
package com.dormelor.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dormelor.pay.BR;
import com.dormelor.pay.R;

public class FragmentProcessTenantContractPriceRevisionBindingImpl extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline halfScreenGuideline;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.button.ButtonCV processContractAcceptPriceRev;
    @NonNull
    public final android.widget.TextView processContractOriPriceLabel;
    @NonNull
    public final android.widget.TextView processContractOriPriceValue;
    @NonNull
    public final android.widget.TextView processContractPriceRevisionInfo;
    @NonNull
    public final android.widget.TextView processContractPriceRevisionWarning;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.button.ButtonCV processContractRejectPriceRev;
    @NonNull
    public final android.widget.TextView processContractRevisedPriceLabel;
    @NonNull
    public final android.widget.TextView processContractRevisedPriceValue;
    /**
     * Stored by setFragment; nothing in this class reads it, nor the view model below.
     */
    @Nullable
    protected com.dormelor.pay.ui.fragments.ProcessTenantContractPriceRevisionFragment mFragment;
    @Nullable
    protected com.dormelor.pay.viewModels.ProcessTenantContractSubmissionViewModel mViewModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Every view except the root is found by resource id, in slots 1–9. Slot 0 is the root
        // ConstraintLayout.
        sViewsWithIds.put(R.id.halfScreenGuideline, 1);
        sViewsWithIds.put(R.id.processContractPriceRevisionInfo, 2);
        sViewsWithIds.put(R.id.processContractOriPriceLabel, 3);
        sViewsWithIds.put(R.id.processContractOriPriceValue, 4);
        sViewsWithIds.put(R.id.processContractRevisedPriceLabel, 5);
        sViewsWithIds.put(R.id.processContractRevisedPriceValue, 6);
        sViewsWithIds.put(R.id.processContractRejectPriceRev, 7);
        sViewsWithIds.put(R.id.processContractAcceptPriceRev, 8);
        sViewsWithIds.put(R.id.processContractPriceRevisionWarning, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProcessTenantContractPriceRevisionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentProcessTenantContractPriceRevisionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, matching onFieldChange, which reports no change for any id.
        super(bindingComponent, root, 0);
        this.halfScreenGuideline = (androidx.constraintlayout.widget.Guideline) bindings[1];
        this.processContractAcceptPriceRev = (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[8];
        this.processContractOriPriceLabel = (android.widget.TextView) bindings[3];
        this.processContractOriPriceValue = (android.widget.TextView) bindings[4];
        this.processContractPriceRevisionInfo = (android.widget.TextView) bindings[2];
        this.processContractPriceRevisionWarning = (android.widget.TextView) bindings[9];
        this.processContractRejectPriceRev = (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[7];
        this.processContractRevisedPriceLabel = (android.widget.TextView) bindings[5];
        this.processContractRevisedPriceValue = (android.widget.TextView) bindings[6];
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding as pending, so a bind pass runs once; that pass only resets the mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value only needs to be nonzero, so that hasPendingBindings reports true.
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
        // Returns true for the fragment and viewModel ids. For any other id it returns false and
        // leaves both fields untouched.
        if (BR.fragment == variableId) {
            setFragment((com.dormelor.pay.ui.fragments.ProcessTenantContractPriceRevisionFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dormelor.pay.viewModels.ProcessTenantContractSubmissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference without marking anything dirty or requesting a rebind, because no view
     * reads it.
     */
    public void setFragment(@Nullable com.dormelor.pay.ui.fragments.ProcessTenantContractPriceRevisionFragment Fragment) {
        this.mFragment = Fragment;
    }
    public void setViewModel(@Nullable com.dormelor.pay.viewModels.ProcessTenantContractSubmissionViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the mask is the whole pass. hasPendingBindings reports false afterwards
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
