/*
 * Holds typed references to the twenty-one identified views of the owner identity-verification
 * screen plus its root constraint layout, with no variables and no data-driven view updates. The
 * public constructor has mapBindings walk the inflated tree into a 22-slot array, with slot 0 for
 * the root and the other slots placed by sViewsWithIds, and the private constructor casts each
 * slot into its field. The dirty flag only records whether a rebind is pending: invalidateAll sets
 * it and schedules a rebind, and executeBindings clears it without writing to any view.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.R;

public class ActivityOwnerVerificationIdentityBindingImpl extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView backButton;
    @NonNull
    public final android.view.View bottomLineView;
    @NonNull
    public final android.widget.LinearLayout buttonView;
    @NonNull
    public final androidx.constraintlayout.widget.Group contentGroup;
    @NonNull
    public final android.widget.ScrollView contentScrollView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView firstPhotoCheckImageView;
    @NonNull
    public final android.view.View firstPhotoLineView;
    @NonNull
    public final android.widget.TextView firstPhotoNumberTextView;
    @NonNull
    public final android.widget.TextView firstPhotoTextView;
    @NonNull
    public final android.widget.TextView identityOptionsTextView;
    @NonNull
    public final com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView loadingView;
    @NonNull
    public final android.widget.TextView messageIdentityOptionsTextView;
    @NonNull
    public final android.widget.TextView messageVerificationTextView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout ownerVerificationIdentityView;
    @NonNull
    public final android.view.View secondPhotoLineView;
    @NonNull
    public final android.widget.TextView secondPhotoNumberTextView;
    @NonNull
    public final android.widget.TextView secondPhotoTextView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView startButton;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    @NonNull
    public final android.widget.TextView titleVerificationTextView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.legacy.ToolbarView toolbarView;

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so the
     * slots run 1 to 21 and the size passed to mapBindings must be at least 22. Adding a view
     * means giving it a new slot and raising that size.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentGroup, 1);
        sViewsWithIds.put(R.id.contentScrollView, 2);
        sViewsWithIds.put(R.id.startGuideline, 3);
        sViewsWithIds.put(R.id.endGuideline, 4);
        sViewsWithIds.put(R.id.toolbarView, 5);
        sViewsWithIds.put(R.id.titleVerificationTextView, 6);
        sViewsWithIds.put(R.id.messageVerificationTextView, 7);
        sViewsWithIds.put(R.id.firstPhotoNumberTextView, 8);
        sViewsWithIds.put(R.id.firstPhotoTextView, 9);
        sViewsWithIds.put(R.id.firstPhotoCheckImageView, 10);
        sViewsWithIds.put(R.id.firstPhotoLineView, 11);
        sViewsWithIds.put(R.id.secondPhotoNumberTextView, 12);
        sViewsWithIds.put(R.id.secondPhotoTextView, 13);
        sViewsWithIds.put(R.id.secondPhotoLineView, 14);
        sViewsWithIds.put(R.id.messageIdentityOptionsTextView, 15);
        sViewsWithIds.put(R.id.identityOptionsTextView, 16);
        sViewsWithIds.put(R.id.buttonView, 17);
        sViewsWithIds.put(R.id.backButton, 18);
        sViewsWithIds.put(R.id.startButton, 19);
        sViewsWithIds.put(R.id.bottomLineView, 20);
        sViewsWithIds.put(R.id.loadingView, 21);
    }

    public ActivityOwnerVerificationIdentityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the array that the private constructor reads by index; a slot it
        // does not fill stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private ActivityOwnerVerificationIdentityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, which matches
        // onFieldChange returning false for every input.
        super(bindingComponent, root, 0);
        // Each index must match the slot that sViewsWithIds gave the same id, for example
        // R.id.backButton maps to 18; a mismatch binds the wrong view or throws
        // ClassCastException.
        this.backButton = (com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView) bindings[18];
        this.bottomLineView = (android.view.View) bindings[20];
        this.buttonView = (android.widget.LinearLayout) bindings[17];
        this.contentGroup = (androidx.constraintlayout.widget.Group) bindings[1];
        this.contentScrollView = (android.widget.ScrollView) bindings[2];
        this.endGuideline = (androidx.constraintlayout.widget.Guideline) bindings[4];
        this.firstPhotoCheckImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.firstPhotoLineView = (android.view.View) bindings[11];
        this.firstPhotoNumberTextView = (android.widget.TextView) bindings[8];
        this.firstPhotoTextView = (android.widget.TextView) bindings[9];
        this.identityOptionsTextView = (android.widget.TextView) bindings[16];
        this.loadingView = (com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView) bindings[21];
        this.messageIdentityOptionsTextView = (android.widget.TextView) bindings[15];
        this.messageVerificationTextView = (android.widget.TextView) bindings[7];
        this.ownerVerificationIdentityView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.secondPhotoLineView = (android.view.View) bindings[14];
        this.secondPhotoNumberTextView = (android.widget.TextView) bindings[12];
        this.secondPhotoTextView = (android.widget.TextView) bindings[13];
        this.startButton = (com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView) bindings[19];
        this.startGuideline = (androidx.constraintlayout.widget.Guideline) bindings[3];
        this.titleVerificationTextView = (android.widget.TextView) bindings[6];
        this.toolbarView = (com.weldelin.dabang.lib.ui.component.legacy.ToolbarView) bindings[5];
        // Clears the tag that mapBindings read on the root view so it does not stay on the view
        // after binding.
        this.ownerVerificationIdentityView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the flag so hasPendingBindings reports true until the first scheduled
        // executeBindings pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x1 is the only flag; the lock keeps this write
                // consistent with the read in hasPendingBindings and the reset in executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass because no view here depends on a variable;
            // after it, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
