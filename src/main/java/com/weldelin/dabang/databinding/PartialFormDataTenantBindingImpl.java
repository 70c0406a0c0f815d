/*
 * Holds typed references to the eighteen views of a tenant data form section under a root
 * LinearLayout; the binding has no variables and no bound expressions. The constructor copies
 * views out of the slot array built by mapBindings, and each binding pass only clears the dirty
 * mask.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.R;

public class PartialFormDataTenantBindingImpl extends androidx.databinding.ViewDataBinding  {
    @NonNull
    public final android.widget.TextView additionalPriceTextView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout additionalPriceView;
    @NonNull
    public final android.widget.TextView chooseAdditionalPriceTextView;
    @NonNull
    public final android.widget.TextView chooseDateTempoTextView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout chooseDateTempoView;
    @NonNull
    public final android.widget.TextView chooseInformationTenantTextView;
    @NonNull
    public final android.widget.TextView chooseRentPriceTextView;
    @NonNull
    public final android.widget.TextView chooseRoomNumberTextView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout chooseRoomNumberView;
    @NonNull
    public final android.widget.TextView dateTempoTextView;
    @NonNull
    public final android.widget.TextView rentPriceTextView;
    @NonNull
    public final android.widget.TextView roomNumberTextView;
    @NonNull
    public final android.widget.TextView tenantInformationTextView;
    @NonNull
    public final android.widget.TextView titleAdditionalPriceTextView;
    @NonNull
    public final android.widget.TextView titleDateTempoTextView;
    @NonNull
    public final android.widget.TextView titleRentPriceTextView;
    @NonNull
    public final android.widget.TextView titleRoomNumberTextView;
    @NonNull
    public final android.widget.TextView titleTenantInformationTextView;

    /**
     * Assigns slots 1 to 18 to the view ids in order, leaving slot 0 for the root. The constructor
     * must read each field from the slot listed here, for example chooseRoomNumberView from slot
     * 4.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chooseInformationTenantTextView, 1);
        sViewsWithIds.put(R.id.titleTenantInformationTextView, 2);
        sViewsWithIds.put(R.id.tenantInformationTextView, 3);
        sViewsWithIds.put(R.id.chooseRoomNumberView, 4);
        sViewsWithIds.put(R.id.chooseRoomNumberTextView, 5);
        sViewsWithIds.put(R.id.titleRoomNumberTextView, 6);
        sViewsWithIds.put(R.id.roomNumberTextView, 7);
        sViewsWithIds.put(R.id.chooseDateTempoView, 8);
        sViewsWithIds.put(R.id.chooseDateTempoTextView, 9);
        sViewsWithIds.put(R.id.titleDateTempoTextView, 10);
        sViewsWithIds.put(R.id.dateTempoTextView, 11);
        sViewsWithIds.put(R.id.chooseRentPriceTextView, 12);
        sViewsWithIds.put(R.id.titleRentPriceTextView, 13);
        sViewsWithIds.put(R.id.rentPriceTextView, 14);
        sViewsWithIds.put(R.id.additionalPriceView, 15);
        sViewsWithIds.put(R.id.chooseAdditionalPriceTextView, 16);
        sViewsWithIds.put(R.id.titleAdditionalPriceTextView, 17);
        sViewsWithIds.put(R.id.additionalPriceTextView, 18);
    }

    /**
     * Requests 19 slots, the root plus the eighteen mapped views.
     */
    public PartialFormDataTenantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private PartialFormDataTenantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, as nothing here watches an observable value.
        super(bindingComponent, root, 0);
        // Fields are assigned in name order, not slot order, so each index has to be checked
        // against the map; additionalPriceTextView, for instance, comes from slot 18.
        this.additionalPriceTextView = (android.widget.TextView) bindings[18];
        this.additionalPriceView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.chooseAdditionalPriceTextView = (android.widget.TextView) bindings[16];
        this.chooseDateTempoTextView = (android.widget.TextView) bindings[9];
        this.chooseDateTempoView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.chooseInformationTenantTextView = (android.widget.TextView) bindings[1];
        this.chooseRentPriceTextView = (android.widget.TextView) bindings[12];
        this.chooseRoomNumberTextView = (android.widget.TextView) bindings[5];
        this.chooseRoomNumberView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.dateTempoTextView = (android.widget.TextView) bindings[11];
        this.rentPriceTextView = (android.widget.TextView) bindings[14];
        this.roomNumberTextView = (android.widget.TextView) bindings[7];
        this.tenantInformationTextView = (android.widget.TextView) bindings[3];
        this.titleAdditionalPriceTextView = (android.widget.TextView) bindings[17];
        this.titleDateTempoTextView = (android.widget.TextView) bindings[10];
        this.titleRentPriceTextView = (android.widget.TextView) bindings[13];
        this.titleRoomNumberTextView = (android.widget.TextView) bindings[6];
        this.titleTenantInformationTextView = (android.widget.TextView) bindings[2];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Leaves bit 0x1 set and requests a pass, which only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x1, the only flag, meaning a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True between an invalidation and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variable id and stores nothing, as this binding has no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, so every change report is declined.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, the pass only resets the mask so hasPendingBindings turns
     * false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
