/*
 * Holds typed references to the views of the Gold Plus owner dashboard layout and binds no data:
 * it declares no variables and observes no fields. The static id map tells mapBindings which slot
 * each identified view fills, and the private constructor casts each slot into a public field. The
 * remaining methods keep only the dirty-flag bookkeeping that ViewDataBinding expects.
 * executeBindings clears the pending bit and writes to no view, so this binding never changes the
 * views itself.
 */
package com.weldelin.dabang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldelin.mami.kos.R;

public class ActivityDashboardOwnerGoldPlusBindingImpl extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView descPaymentTextView;
    @NonNull
    public final android.widget.TextView descriptionKosGoldPlusText;
    @NonNull
    public final android.widget.TextView descriptionStatisticText;
    @NonNull
    public final android.widget.TextView descriptionTermsConditionText;
    /**
     * RecyclerView found through slot 7.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView goldPlusWidgetRecyclerView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconBackImageView;
    /**
     * MamiPayLoadingView in slot 33, the highest slot, unlike the helper LoadingView type used by
     * the other dashboard bindings.
     */
    @NonNull
    public final com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView loadingView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mamiCoinImageView;
    @NonNull
    public final android.widget.ImageView packageGoldPlusImageView;
    @NonNull
    public final android.widget.TextView packageGoldPlusTextView;
    @NonNull
    public final android.widget.RelativeLayout packageGoldPlusView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView paymentImageView;
    /**
     * Card view in slot 18, followed by its image, title, description and billing views in slots
     * 19 to 25.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView paymentView;
    @NonNull
    public final android.widget.RelativeLayout seeGoldPlusStatisticView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView statisticImageView;
    @NonNull
    public final android.widget.RelativeLayout termsConditionCompleteView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView termsConditionImageView;
    @NonNull
    public final com.google.android.material.card.MaterialCardView termsConditionView;
    @NonNull
    public final android.widget.TextView titleManageBookingText;
    @NonNull
    public final android.widget.TextView titlePaymentText;
    @NonNull
    public final android.widget.TextView titleStatisticText;
    @NonNull
    public final android.widget.TextView titleTermsConditionText;
    @NonNull
    public final android.widget.TextView titleYourGoldPlusKosText;
    @NonNull
    public final android.widget.TextView unpaidGPBillingCountTextView;
    @NonNull
    public final android.widget.ProgressBar unpaidGPBillingLoadingView;
    @NonNull
    public final android.widget.ImageView viewCompletePaymentImageView;
    @NonNull
    public final android.widget.ImageView viewCompleteStatisticImageView;
    @NonNull
    public final android.widget.TextView viewCompleteStatisticTextView;
    @NonNull
    public final android.widget.ImageView viewCompleteTermsConditionImageView;
    @NonNull
    public final android.widget.TextView viewPaymentTextView;
    @NonNull
    public final android.widget.TextView viewTermsConditionTextView;
    @NonNull
    public final com.google.android.material.card.MaterialCardView yourKosGoldPlusView;
    @NonNull
    public final com.google.android.material.card.MaterialCardView yourStatisticGoldPlusView;

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Each view id is paired with the slot mapBindings fills with that view; for example,
        // iconBackImageView goes to slot 1 and loadingView to slot 33. Ids come from both the
        // imported com.weldelin.mami.kos.R and the fully written com.weldelin.dabang.R. A pairing
        // that put a view into a slot the constructor casts to another type would throw
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconBackImageView, 1);
        sViewsWithIds.put(com.weldelin.dabang.R.id.titleYourGoldPlusKosText, 2);
        sViewsWithIds.put(R.id.yourKosGoldPlusView, 3);
        sViewsWithIds.put(com.weldelin.dabang.R.id.mamiCoinImageView, 4);
        sViewsWithIds.put(com.weldelin.dabang.R.id.titleManageBookingText, 5);
        sViewsWithIds.put(com.weldelin.dabang.R.id.descriptionKosGoldPlusText, 6);
        sViewsWithIds.put(R.id.goldPlusWidgetRecyclerView2, 7);
        sViewsWithIds.put(R.id.packageGoldPlusView, 8);
        sViewsWithIds.put(com.weldelin.dabang.R.id.packageGoldPlusTextView, 9);
        sViewsWithIds.put(R.id.packageGoldPlusImageView, 10);
        sViewsWithIds.put(R.id.yourStatisticGoldPlusView, 11);
        sViewsWithIds.put(com.weldelin.dabang.R.id.statisticImageView, 12);
        sViewsWithIds.put(com.weldelin.dabang.R.id.titleStatisticText, 13);
        sViewsWithIds.put(com.weldelin.dabang.R.id.descriptionStatisticText, 14);
        sViewsWithIds.put(R.id.seeGoldPlusStatisticView, 15);
        sViewsWithIds.put(com.weldelin.dabang.R.id.viewCompleteStatisticTextView, 16);
        sViewsWithIds.put(com.weldelin.dabang.R.id.viewCompleteStatisticImageView, 17);
        sViewsWithIds.put(R.id.paymentView, 18);
        sViewsWithIds.put(com.weldelin.dabang.R.id.paymentImageView, 19);
        sViewsWithIds.put(com.weldelin.dabang.R.id.titlePaymentText, 20);
        sViewsWithIds.put(R.id.descPaymentTextView, 21);
        sViewsWithIds.put(R.id.unpaidGPBillingCountTextView, 22);
        sViewsWithIds.put(R.id.unpaidGPBillingLoadingView, 23);
        sViewsWithIds.put(com.weldelin.dabang.R.id.viewPaymentTextView, 24);
        sViewsWithIds.put(com.weldelin.dabang.R.id.viewCompletePaymentImageView, 25);
        sViewsWithIds.put(R.id.termsConditionView, 26);
        sViewsWithIds.put(com.weldelin.dabang.R.id.termsConditionImageView, 27);
        sViewsWithIds.put(com.weldelin.dabang.R.id.titleTermsConditionText, 28);
        sViewsWithIds.put(com.weldelin.dabang.R.id.descriptionTermsConditionText, 29);
        sViewsWithIds.put(R.id.termsConditionCompleteView, 30);
        sViewsWithIds.put(com.weldelin.dabang.R.id.viewTermsConditionTextView, 31);
        sViewsWithIds.put(com.weldelin.dabang.R.id.viewCompleteTermsConditionImageView, 32);
        // Slot 33 is the largest index, which is why mapBindings is asked for 34 entries.
        sViewsWithIds.put(R.id.loadingView, 33);
    }
    /**
     * Root FrameLayout from slot 0, the one slot not keyed by an id here; it is kept so its tag
     * can be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityDashboardOwnerGoldPlusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots, indices 0 to 33, matching the highest index in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityDashboardOwnerGoldPlusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing in this layout is observed.
        super(bindingComponent, root, 0);
        // Each cast must match the view type the layout places in that slot. Fields are assigned
        // in alphabetical order, not slot order.
        this.descPaymentTextView = (android.widget.TextView) bindings[21];
        this.descriptionKosGoldPlusText = (android.widget.TextView) bindings[6];
        this.descriptionStatisticText = (android.widget.TextView) bindings[14];
        this.descriptionTermsConditionText = (android.widget.TextView) bindings[29];
        this.goldPlusWidgetRecyclerView2 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.iconBackImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.loadingView = (com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView) bindings[33];
        this.mamiCoinImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.packageGoldPlusImageView = (android.widget.ImageView) bindings[10];
        this.packageGoldPlusTextView = (android.widget.TextView) bindings[9];
        this.packageGoldPlusView = (android.widget.RelativeLayout) bindings[8];
        this.paymentImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[19];
        this.paymentView = (com.google.android.material.card.MaterialCardView) bindings[18];
        this.seeGoldPlusStatisticView = (android.widget.RelativeLayout) bindings[15];
        this.statisticImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[12];
        this.termsConditionCompleteView = (android.widget.RelativeLayout) bindings[30];
        this.termsConditionImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[27];
        this.termsConditionView = (com.google.android.material.card.MaterialCardView) bindings[26];
        this.titleManageBookingText = (android.widget.TextView) bindings[5];
        this.titlePaymentText = (android.widget.TextView) bindings[20];
        this.titleStatisticText = (android.widget.TextView) bindings[13];
        this.titleTermsConditionText = (android.widget.TextView) bindings[28];
        this.titleYourGoldPlusKosText = (android.widget.TextView) bindings[2];
        this.unpaidGPBillingCountTextView = (android.widget.TextView) bindings[22];
        this.unpaidGPBillingLoadingView = (android.widget.ProgressBar) bindings[23];
        this.viewCompletePaymentImageView = (android.widget.ImageView) bindings[25];
        this.viewCompleteStatisticImageView = (android.widget.ImageView) bindings[17];
        this.viewCompleteStatisticTextView = (android.widget.TextView) bindings[16];
        this.viewCompleteTermsConditionImageView = (android.widget.ImageView) bindings[32];
        this.viewPaymentTextView = (android.widget.TextView) bindings[24];
        this.viewTermsConditionTextView = (android.widget.TextView) bindings[31];
        this.yourKosGoldPlusView = (com.google.android.material.card.MaterialCardView) bindings[3];
        this.yourStatisticGoldPlusView = (com.google.android.material.card.MaterialCardView) bindings[11];
        // Slot 0 is the root, the only view here whose tag is cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Sets the single dirty bit so a binding pass is scheduled even though it writes nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it maps to no expression. It only makes
                // hasPendingBindings return true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id returns true and the value is not stored
        // anywhere.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so the empty switch falls through and every call returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock is the whole pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
