/*
 * Binds the unpaid-billing layout to typed view fields: a scroll view root, a list container,
 * banner, message, sorting, list, empty-state and loading views. The constructor has mapBindings
 * fill an eight-slot array using the id table, casts each slot into its field and schedules a
 * first rebind. setVariable routes ids 6 and 16 to setters that only store the fragment and view
 * model. executeBindings resets the dirty flags without touching any view, so every view is driven
 * by outside code through the public fields. The flag is read and written under this object's lock
 * in invalidateAll, hasPendingBindings and executeBindings.
 */
package com.weldelin.dabang.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldelin.dabang.ui.fragments.billing.UnpaidBillingFragment;
import com.weldelin.dabang.viewModels.billing.UnpaidBillingViewModel;
import com.weldelin.dabang.views.billing.BillingBannerComponent;
import com.weldelin.dabang.views.billing.BillingLoadingCV;
import com.weldelin.dabang.views.billing.BillingMessageComponent;
import com.weldelin.dabang.views.billing.BillingSortingCV;
import com.weldelin.mami.kos.R;
import com.dormelor.pay.ui.components.SimpleEmptyStateComponent;

public class FragmentBillingUnpaidBindingImpl extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final NestedScrollView billingScrollView;
    @NonNull
    public final LinearLayout contentBillingListLayout;
    @NonNull
    public final BillingBannerComponent unpaidBillingBannerView;
    @NonNull
    public final BillingMessageComponent unpaidBillingMessageView;
    @NonNull
    public final SimpleEmptyStateComponent unpaidEmptyView;
    @NonNull
    public final BillingLoadingCV unpaidLoadingView;
    @NonNull
    public final RecyclerView unpaidRecyclerView;
    @NonNull
    public final BillingSortingCV unpaidSortingView;
    @Nullable
    protected UnpaidBillingFragment mFragment;
    @Nullable
    protected UnpaidBillingViewModel mViewModel;

    /**
     * Null because the layout has no includes for mapBindings to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Id-to-slot table for the seven non-root views; slot 0 is the root. Example:
     * R.id.contentBillingListLayout gives slot 3, which the constructor casts to LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unpaidBillingBannerView, 1);
        sViewsWithIds.put(R.id.unpaidBillingMessageView, 2);
        sViewsWithIds.put(R.id.contentBillingListLayout, 3);
        sViewsWithIds.put(R.id.unpaidSortingView, 4);
        sViewsWithIds.put(R.id.unpaidRecyclerView, 5);
        sViewsWithIds.put(R.id.unpaidEmptyView, 6);
        sViewsWithIds.put(R.id.unpaidLoadingView, 7);
    }

    public FragmentBillingUnpaidBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBillingUnpaidBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slots are read by index, so these numbers must stay in step with sViewsWithIds; a
        // mismatch casts the wrong view and can throw ClassCastException.
        this.billingScrollView = (NestedScrollView) bindings[0];
        this.contentBillingListLayout = (LinearLayout) bindings[3];
        this.unpaidBillingBannerView = (BillingBannerComponent) bindings[1];
        this.unpaidBillingMessageView = (BillingMessageComponent) bindings[2];
        this.unpaidEmptyView = (SimpleEmptyStateComponent) bindings[6];
        this.unpaidLoadingView = (BillingLoadingCV) bindings[7];
        this.unpaidRecyclerView = (RecyclerView) bindings[5];
        this.unpaidSortingView = (BillingSortingCV) bindings[4];
        // Clears the root view's tag after mapping.
        this.billingScrollView.setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        // Flags the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 outright, dropping whatever bits were set before.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; only executeBindings sets it back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave the fields untouched and return false.
        boolean variableSet = true;
        // 6: fragment, 16: viewModel
        if (6 == variableId) {
            setFragment((UnpaidBillingFragment) variable);
        }
        else if (16 == variableId) {
            setViewModel((UnpaidBillingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable UnpaidBillingFragment Fragment) {
        // Plain assignment: no dirty bit, no notification, no rebind, and executeBindings never
        // reads mFragment.
        this.mFragment = Fragment;
    }
    public void setViewModel(@Nullable UnpaidBillingViewModel ViewModel) {
        // Stored the same way; nothing in this binding reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No binding expressions to apply, so a rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, no field change can invalidate the binding.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
