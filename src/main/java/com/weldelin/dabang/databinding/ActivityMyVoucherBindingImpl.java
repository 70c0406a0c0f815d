/*
 * Concrete my-voucher binding for a layout with no binding expressions. It maps six views, clears
 * the root's binding tag and keeps the dirty-flag bookkeeping the base class relies on. The
 * activity and view model setters only store their values, and executeBindings writes nothing to
 * the views.
 */
package com.weldelin.dabang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldelin.mami.kos.R;

public class ActivityMyVoucherBindingImpl extends ActivityMyVoucherBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map views to slots 1 to 5; slot 0 is the root, found through its binding tag.
        sViewsWithIds.put(R.id.myVoucherToolbarView, 1);
        sViewsWithIds.put(R.id.tenantTabLayout, 2);
        sViewsWithIds.put(R.id.tenantViewPager, 3);
        sViewsWithIds.put(com.weldelin.dabang.R.id.seeMyVoucherCardView, 4);
        sViewsWithIds.put(R.id.seePromoTextView, 5);
    }

    public ActivityMyVoucherBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyVoucherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed; bindings[0], the root, doubles as
        // myVoucherView.
        super(bindingComponent, root, 0
            , (com.weldelin.dabang.helper.ToolbarView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.weldelin.dabang.helper.CustomViewPager) bindings[3]
            );
        this.myVoucherView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit ever set here, and executeBindings clears it without testing
                // it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts ids 1 and 16 and returns false for any other, leaving that variable unset.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.MyVoucherActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.MyVoucherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.weldelin.dabang.ui.activities.MyVoucherActivity Activity) {
        // Neither setter marks flags or requests a rebind, because executeBindings reads neither
        // value.
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(com.weldelin.dabang.viewModels.MyVoucherViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no LiveData or observable is registered, so no change can call for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; afterwards hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags; all set until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
