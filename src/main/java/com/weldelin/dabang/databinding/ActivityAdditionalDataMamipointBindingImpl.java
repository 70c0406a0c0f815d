/*
 * Concrete binding for the activity_additional_data_mamipoint layout that only locates views. All
 * 23 child views are found by id through sViewsWithIds and handed to the base constructor, and the
 * root ConstraintLayout is kept privately. With no binding expressions or observed fields, the
 * activity and view model setters just store their values. executeBindings only clears the dirty
 * flags that invalidateAll sets.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.mami.kos.R;

public class ActivityAdditionalDataMamipointBindingImpl extends ActivityAdditionalDataMamipointBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 1 to 23 each hold one id-only view; index 0 is the root. Two ids come from
        // com.weldelin.dabang.R.id and the rest from this module's R.id, and each must resolve to the id
        // used in the layout.
        sViewsWithIds.put(R.id.additionalDataMamipointToolbarView, 1);
        sViewsWithIds.put(com.weldelin.dabang.R.id.linearLayout10, 2);
        sViewsWithIds.put(R.id.nameRedeemTextInputLayout, 3);
        sViewsWithIds.put(R.id.nameRedeemEditText, 4);
        sViewsWithIds.put(R.id.phoneRedeemTextInputLayout, 5);
        sViewsWithIds.put(R.id.phoneRedeemEditText, 6);
        sViewsWithIds.put(R.id.redeemForGoodsView, 7);
        sViewsWithIds.put(R.id.targetRedeemGoodsTextInputLayout, 8);
        sViewsWithIds.put(R.id.targetRedeemGoodsEditText, 9);
        sViewsWithIds.put(R.id.textCounterAddressTextView, 10);
        sViewsWithIds.put(R.id.notesRedeemEditText, 11);
        sViewsWithIds.put(R.id.textCounterNotesTextView, 12);
        sViewsWithIds.put(R.id.redeemForPLNView, 13);
        sViewsWithIds.put(com.weldelin.dabang.R.id.titleTargetRedeemPLNTextView, 14);
        sViewsWithIds.put(R.id.targetRedeemPLNTextInputLayout, 15);
        sViewsWithIds.put(R.id.targetRedeemPLNEditText, 16);
        sViewsWithIds.put(R.id.redeemForPulsaView, 17);
        sViewsWithIds.put(R.id.titleTargetRedeemTextView, 18);
        sViewsWithIds.put(R.id.targetRedeemTextInputLayout, 19);
        sViewsWithIds.put(R.id.targetRedeemEditText, 20);
        sViewsWithIds.put(R.id.targetRedeemCheckbox, 21);
        sViewsWithIds.put(R.id.redeemPointButton, 22);
        sViewsWithIds.put(R.id.loadingView, 23);
    }
    /**
     * Root view taken from bindings[0]. The constructor clears its binding tag, then sets the root
     * tag again through setRootTag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAdditionalDataMamipointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must be one more than the highest index in sViewsWithIds; otherwise index
        // 23 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityAdditionalDataMamipointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no LiveData or observable is watched. The arguments follow the
        // base constructor's parameter order, not index order, so each index must match
        // sViewsWithIds; for example, loadingView is the third argument and reads bindings[23].
        super(bindingComponent, root, 0
            , (com.weldelin.dabang.helper.ToolbarView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.weldelin.dabang.helper.LoadingView) bindings[23]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.Button) bindings[22]
            , (android.widget.CheckBox) bindings[21]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true. The next executeBindings
                // clears it, and because the setters set no bits it then stays false until the
                // next invalidateAll.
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
        // Two variable ids are accepted, 1 for the activity and 16 for the view model; any other
        // id returns false and is ignored.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.AdditionalDataMamipointActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.AdditionalDataMamipointViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.AdditionalDataMamipointActivity Activity) {
        // Stores the activity and nothing more: no dirty bit, property notification or rebind
        // follows, because no expression in executeBindings reads it.
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.AdditionalDataMamipointViewModel ViewModel) {
        // Like setActivity, this only stores the value.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so the pass has nothing to apply beyond resetting the
            // flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * invalidateAll in the constructor replaces this with 0x4 before the binding is returned.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
