/*
 * Fills the base binding's view fields by finding views by id in an inflated
 * activity_gold_plus_term_condition tree, and keeps a dirty flag for the rebind cycle. The public
 * constructor calls mapBindings, which returns one slot per mapped view, and the private
 * constructor casts those slots into the base constructor's arguments. Nothing in the layout is
 * bound to data, so executeBindings only clears the flag.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.mami.kos.R;

/**
 * No variables, expressions or listeners are bound.
 */
public class ActivityGoldPlusTermConditionBindingImpl extends ActivityGoldPlusTermConditionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which
        // needs no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.agreementTermConditionTextView, 1);
        sViewsWithIds.put(R.id.registerGoldPlusButton, 2);
        sViewsWithIds.put(R.id.termConditionCheckBox, 3);
        sViewsWithIds.put(R.id.termConditionScrollView, 4);
        sViewsWithIds.put(R.id.termConditionTextView, 5);
        sViewsWithIds.put(R.id.termConditionToolbarView, 6);
        sViewsWithIds.put(R.id.titleTermConditionTextView, 7);
    }
    public ActivityGoldPlusTermConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and the seven id views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGoldPlusTermConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 comes first because the base constructor takes the agreement text view first; the
        // root at slot 0 goes second, as goldPlusTermConditionView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (com.dormelor.pay.ui.views.MamiScrollView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.weldelin.dabang.core.mamipay.views.MamiToolbarView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the root's tag, then setRootTag attaches this binding to the root view.
        this.goldPlusTermConditionView.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 and requests a rebind, so hasPendingBindings is true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns false for every id, since the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll turns it into 0x1, and
     * executeBindings sets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
