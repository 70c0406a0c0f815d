/*
 * Binds the transferred-billing layout to typed view fields. The constructor maps the root's views
 * into a five-slot array through the id table, casts each slot into its field and then schedules a
 * first rebind. Fragment and view-model references can be set through setVariable or the typed
 * setters, but executeBindings only clears the dirty bits, so no view is ever updated from them.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags, and each reads or
 * writes it only while holding this object's lock.
 */
package com.weldelin.dabang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldelin.dabang.ui.fragments.billing.TransferredBillingFragment;
import com.weldelin.dabang.viewModels.billing.TransferredBillingViewModel;
import com.weldelin.dabang.views.billing.BillingBannerComponent;
import com.weldelin.dabang.views.billing.BillingLoadingCV;
import com.weldelin.mami.kos.R;
import com.dormelor.pay.ui.components.SimpleEmptyStateComponent;

public class FragmentBillingTransferredBindingImpl extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final NestedScrollView billingScrollView;
    @NonNull
    public final BillingBannerComponent transferredBillingBannerView;
    @NonNull
    public final SimpleEmptyStateComponent transferredEmptyView;
    @NonNull
    public final BillingLoadingCV transferredLoadingView;
    @NonNull
    public final RecyclerView transferredRecyclerView;
    @Nullable
    protected TransferredBillingFragment mFragment;
    @Nullable
    protected TransferredBillingViewModel mViewModel;

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps a view id to its slot in the bindings array, with slot 0 left for the root. Example:
     * R.id.transferredRecyclerView resolves to slot 2, which the constructor later casts to
     * RecyclerView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.transferredBillingBannerView, 1);
        sViewsWithIds.put(R.id.transferredRecyclerView, 2);
        sViewsWithIds.put(R.id.transferredEmptyView, 3);
        sViewsWithIds.put(R.id.transferredLoadingView, 4);
    }

    public FragmentBillingTransferredBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBillingTransferredBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each index must match sViewsWithIds; a wrong index casts a different view and throws
        // ClassCastException when the types differ.
        this.billingScrollView = (NestedScrollView) bindings[0];
        this.transferredBillingBannerView = (BillingBannerComponent) bindings[1];
        this.transferredEmptyView = (SimpleEmptyStateComponent) bindings[3];
        this.transferredLoadingView = (BillingLoadingCV) bindings[4];
        this.transferredRecyclerView = (RecyclerView) bindings[2];
        // Clears the root view's tag once mapping is done.
        this.billingScrollView.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x4 rather than OR-ing them in; executeBindings
                // clears the flags whichever bits are set.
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
        // Any id other than 6 or 16 returns false, so the caller learns the variable is not known
        // to this binding.
        boolean variableSet = true;
        // 6: fragment, 16: viewModel
        if (6 == variableId) {
            setFragment((TransferredBillingFragment) variable);
        }
        else if (16 == variableId) {
            setViewModel((TransferredBillingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable TransferredBillingFragment Fragment) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings reads neither field.
        this.mFragment = Fragment;
    }
    public void setViewModel(@Nullable TransferredBillingViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets pending state only; no view is written.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because zero observable fields were passed to the superclass, so no field
        // change can affect a view.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
