/*
 * Keeps typed references to the billing search layout's views, but binds no data to them. No field
 * is observed, and the view model and activity setters only store their argument. executeBindings
 * only clears the dirty flags and writes to no view. The pending-binding state is therefore the
 * only thing invalidateAll and executeBindings change.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.R;

public class ActivityBillingSearchBindingImpl extends androidx.databinding.ViewDataBinding  {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout billingContainerView;
    @NonNull
    public final com.weldelin.dabang.core.ui.LoadingView billingLoadingView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView billingRecyclerView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.form.SearchBarMediumCV billingSearchView;
    @NonNull
    public final com.weldelin.dabang.views.DetailToolbarView billingToolbarView;
    @NonNull
    public final android.widget.LinearLayout emptyComponentView;
    @NonNull
    public final android.widget.TextView emptyLayoutMessage;
    @NonNull
    public final android.widget.TextView emptyLayoutTitle;
    @Nullable
    protected com.weldelin.dabang.ui.activities.billing.SearchBillingActivity mActivity;
    @Nullable
    protected com.weldelin.dabang.viewModels.billing.SearchBillingViewModel mViewModel;

    /**
     * Slots 1 to 7 of the bindings array are filled by id from this table; the container in slot 0
     * is the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.billingToolbarView, 1);
        sViewsWithIds.put(R.id.billingSearchView, 2);
        sViewsWithIds.put(R.id.billingRecyclerView, 3);
        sViewsWithIds.put(R.id.emptyComponentView, 4);
        sViewsWithIds.put(R.id.emptyLayoutTitle, 5);
        sViewsWithIds.put(R.id.emptyLayoutMessage, 6);
        sViewsWithIds.put(R.id.billingLoadingView, 7);
    }

    public ActivityBillingSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: the root at 0 and the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityBillingSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which matches onFieldChange returning false for every id.
        super(bindingComponent, root, 0);
        this.billingContainerView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.billingLoadingView = (com.weldelin.dabang.core.ui.LoadingView) bindings[7];
        this.billingRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.billingSearchView = (com.weldelin.dabang.lib.ui.component.form.SearchBarMediumCV) bindings[2];
        this.billingToolbarView = (com.weldelin.dabang.views.DetailToolbarView) bindings[1];
        this.emptyComponentView = (android.widget.LinearLayout) bindings[4];
        this.emptyLayoutMessage = (android.widget.TextView) bindings[6];
        this.emptyLayoutTitle = (android.widget.TextView) bindings[5];
        // Clears the root's binding tag before setRootTag re-tags it for this binding.
        this.billingContainerView.setTag(null);
        setRootTag(root);
        // Sets the single 0x4 bit, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only flag in this binding's legend; it marks a pending pass but
                // selects no work.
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
            // Ids 1 and 6 are accepted and any other id returns false. Neither setter marks the
            // binding dirty.
            if (1 == variableId) {
                setActivity((com.weldelin.dabang.ui.activities.billing.SearchBillingActivity) variable);
            }
            else if (6 == variableId) {
                setViewModel((com.weldelin.dabang.viewModels.billing.SearchBillingViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.billing.SearchBillingActivity Activity) {
        this.mActivity = Activity;
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.billing.SearchBillingViewModel ViewModel) {
        // Stores the view model without setting a dirty bit, notifying or requesting a rebind, and
        // executeBindings does not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no local field change can mark this binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole pass; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x4 invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
