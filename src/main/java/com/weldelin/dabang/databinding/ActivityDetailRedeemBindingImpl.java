/*
 * Connects the redeem-detail layout to its views. A static table gives each view id a slot. The
 * constructor takes the inflated views out of those slots and hands them to the parent binding,
 * then links the root back to this binding. The activity and view model can be attached through
 * setVariable or the typed setters. However, executeBindings only clears the dirty flags, so no
 * view is ever written from either of them. mDirtyFlags, guarded by this object's lock, is the
 * only state that the rebind methods share.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDetailRedeemBindingImpl extends ActivityDetailRedeemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.detailRedeemToolbarView, 1);
        sViewsWithIds.put(com.weldelin.dabang.R.id.mainScrollView, 2);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.titleRedeemTextView, 3);
        sViewsWithIds.put(com.weldelin.dabang.R.id.linearLayout7, 4);
        sViewsWithIds.put(com.weldelin.dabang.R.id.imageView5, 5);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.redeemPointTextView, 6);
        sViewsWithIds.put(com.weldelin.dabang.R.id.poinTitleTextView, 7);
        sViewsWithIds.put(com.weldelin.dabang.R.id.headerRedeemView, 8);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.myRewardView, 9);
        sViewsWithIds.put(com.weldelin.dabang.R.id.firstRedeemImageView, 10);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.redeemedTextView, 11);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.historyPointView, 12);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.successFirstLineView, 13);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.onProcessRedeemImageView, 14);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.processLineView, 15);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.onProcessRewardTextView, 16);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.successRedeemImageView, 17);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.successSecondLineView, 18);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.successRedeemTextView, 19);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.successTextView, 20);
        sViewsWithIds.put(com.weldelin.dabang.R.id.idRedeemTextView, 21);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.idRedeemValueTextView, 22);
        sViewsWithIds.put(com.weldelin.dabang.R.id.textSuccessFirstLineVIew, 23);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.redeemNotesTextView, 24);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.faqRecyclerView, 25);
        sViewsWithIds.put(com.weldelin.dabang.R.id.notifNeedHelpView, 26);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.contactAdminMamipoinButton, 27);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.loadingView, 28);
    }
    /**
     * Root ConstraintLayout from slot 0. It is held only so that its tag can be cleared in the
     * constructor.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDetailRedeemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 29 sizes the slot array as one root plus 28 ids. It has to stay above the
        // highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityDetailRedeemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, then the views in the order the parent constructor
        // declares them. Each cast throws ClassCastException during construction if the layout
        // holds a different view type under that id.
        super(bindingComponent, root, 0
            , (com.dormelor.pay.ui.views.MamiButtonView) bindings[27]
            , (com.weldelin.dabang.helper.ToolbarView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.weldelin.dabang.helper.LoadingView) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then links the root view to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with one bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, and the setters never set a bit of their own, so this one
                // bit marks the whole binding dirty.
                mDirtyFlags = 0x4L;
        }
        // Asks the base class to schedule executeBindings. Until that runs, hasPendingBindings
        // returns true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. After executeBindings resets the flags to 0,
            // this returns false until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for ids 1 and 16. A value of the wrong type throws ClassCastException
        // at the cast, while null is accepted for either id.
        boolean variableSet = true;
        // variable ids: 1 is activity, 16 is viewModel
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.DetailRedeemActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.DetailStatusRedeemViewModel) variable);
        }
        else {
            // Any other id leaves both fields untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.DetailRedeemActivity Activity) {
        // Stores the reference only. No dirty bit is set and no rebind is requested, so the views
        // are not refreshed by this call.
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.DetailStatusRedeemViewModel ViewModel) {
        // Same as setActivity: the view model is stored, and nothing in this class reads it back.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the only work done here. No view reads the
            // activity or the view model.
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
