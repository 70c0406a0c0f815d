/*
 * Holds the five views of the paid billing fragment layout, a NestedScrollView root plus banner,
 * list, empty state and loading views, in public fields, and stores a PaidBillingFragment and a
 * PaidBillingViewModel without binding them. It extends ViewDataBinding directly, so the view
 * fields and variables are declared in this class rather than inherited. No expression, listener
 * or observable is bound: invalidateAll sets bit 0x4 and executeBindings only clears mDirtyFlags,
 * so a rebind changes no view.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.mami.kos.R;

public class FragmentBillingPaidBindingImpl extends androidx.databinding.ViewDataBinding  {
    @NonNull
    public final androidx.core.widget.NestedScrollView billingScrollView;
    @NonNull
    public final com.weldelin.dabang.views.billing.BillingBannerComponent paidBillingBannerView;
    @NonNull
    public final com.dormelor.pay.ui.components.SimpleEmptyStateComponent paidEmptyView;
    @NonNull
    public final com.weldelin.dabang.views.billing.BillingLoadingCV paidLoadingView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView paidRecyvlerView;
    /**
     * Written by their setters and read nowhere in this class.
     */
    @Nullable
    protected com.weldelin.dabang.ui.fragments.billing.PaidBillingFragment mFragment;
    @Nullable
    protected com.weldelin.dabang.viewModels.billing.PaidBillingViewModel mViewModel;

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 are found by view id; slot 0, the root NestedScrollView, is located by its
        // tag.
        sViewsWithIds.put(R.id.paidBillingBannerView, 1);
        sViewsWithIds.put(R.id.paidRecyvlerView, 2);
        sViewsWithIds.put(R.id.paidEmptyView, 3);
        sViewsWithIds.put(R.id.paidLoadingView, 4);
    }

    public FragmentBillingPaidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers slots 0 to 4, which the private constructor then casts to the public
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBillingPaidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        this.billingScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.paidBillingBannerView = (com.weldelin.dabang.views.billing.BillingBannerComponent) bindings[1];
        this.paidEmptyView = (com.dormelor.pay.ui.components.SimpleEmptyStateComponent) bindings[3];
        this.paidLoadingView = (com.weldelin.dabang.views.billing.BillingLoadingCV) bindings[4];
        this.paidRecyvlerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        // The root's tag is cleared once located, and setRootTag then marks it as the holder of
        // this binding.
        this.billingScrollView.setTag(null);
        setRootTag(root);
        // Leaves bit 0x4 set, so hasPendingBindings is true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 6 and 16 select the fragment and the view model; any other id is not handled and
        // returns false.
        if (6 == variableId) {
            setFragment((com.weldelin.dabang.ui.fragments.billing.PaidBillingFragment) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.billing.PaidBillingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only; no bit is set and no rebind is requested.
     */
    public void setFragment(@Nullable com.weldelin.dabang.ui.fragments.billing.PaidBillingFragment Fragment) {
        this.mFragment = Fragment;
    }

    /**
     * Same as setFragment: the view model is kept without any effect on the views.
     */
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.billing.PaidBillingViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 ends the pending state; there is nothing to push into views.
        synchronized(this) {
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): null
    flag mapping end*/
}
