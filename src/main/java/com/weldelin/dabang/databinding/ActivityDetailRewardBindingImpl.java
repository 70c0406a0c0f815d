/*
 * Concrete binding for the reward-detail layout. A static table gives each view id a slot,
 * mapBindings fills a 16-slot array from the inflated root, and the constructor forwards slots 1
 * to 15 to ActivityDetailRewardBinding in that class's parameter order. Setting the activity or
 * the view model only stores the reference, and executeBindings just clears the dirty flags, so no
 * view receives data from either.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDetailRewardBindingImpl extends ActivityDetailRewardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.detailRewardButtonLine, 1);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.redeemButton, 2);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.notifNeedMorePointView, 3);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.needMorePointTextView, 4);
        sViewsWithIds.put(com.weldelin.dabang.R.id.detailVoucherCoordinatorView, 5);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.tenantViewPager, 6);
        sViewsWithIds.put(com.weldelin.dabang.R.id.detailRewardView, 7);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.detailRewardBannerImageView, 8);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.nameRewardTextView, 9);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.redeemedPointTextView, 10);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.expiredRedeemTextView, 11);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.descRewardTextView, 12);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.tenantTabLayout, 13);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.loadingView, 14);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.detailRewardToolbarView, 15);
    }
    /**
     * Root ConstraintLayout from slot 0. It is held only so that its tag can be cleared.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDetailRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots means the root plus 15 ids. This count must stay above the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityDetailRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. descRewardTextView comes
        // first, read from bindings[12] because its id maps to 12. A mismatched type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[1]
            , (com.weldelin.dabang.helper.ToolbarView) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (com.weldelin.dabang.helper.LoadingView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (com.weldelin.dabang.helper.CustomViewPager) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Asks the base class to run executeBindings later, which clears the bit again.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass is still pending. The check runs under the same lock as
            // the writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for ids 1 and 16. A value of the wrong type throws ClassCastException,
        // while null is accepted.
        boolean variableSet = true;
        // variable ids: 1 is activity, 16 is viewModel
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.DetailRewardActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.DetailRewardViewModel) variable);
        }
        else {
            // Any other id leaves both variables untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.DetailRewardActivity Activity) {
        // Stores the reference only, without setting a dirty bit or requesting a rebind.
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.DetailRewardViewModel ViewModel) {
        // Stores the reference only, so views are not refreshed when the view model changes.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this pass does. No view reads mActivity or mViewModel.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so this always reports that nothing changed.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
