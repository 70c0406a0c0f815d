/*
 * Binds a booking-rejection screen laid out inside a ScrollView root. It finds two guidelines, a
 * close icon, a title, a reason list, a terms check box and text, a billing-date area, cancel and
 * confirm buttons and a loading overlay, and exposes them as public fields. The screen object and
 * a view model can be handed over through setVariable, and each is only stored in its field. The
 * binding sets no view property, so the list, check box and buttons are driven from outside
 * through these fields. Dirty flags are changed only under the instance lock.
 */
package com.dormelor.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelor.pay.BR;

public class ActivityRejectRequestBookingBindingImpl extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.selection.CheckBoxCV agreeTermsConditionCheckBox;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView cancelButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeImageView;
    @NonNull
    public final android.widget.LinearLayout dateBillingView;
    @NonNull
    public final android.view.View dividerToolbarView;
    /**
     * Guidelines draw nothing. They give the other views vertical lines to constrain against.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline leftLine;
    @NonNull
    public final com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView loadingView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView okButton;
    /**
     * Exposed so the caller can attach its own adapter and layout manager. The binding itself
     * never touches it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView reasonRecyclerView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline rightLine;
    @NonNull
    public final android.widget.TextView termConditionTextView;
    @NonNull
    public final android.widget.TextView titleRejectBookingTextView;
    @Nullable
    protected com.dormelor.pay.ui.activities.RejectRequestBookingActivity mActivity;
    @Nullable
    protected com.dormelor.pay.viewModels.RejectRequestBookingViewModel mViewModel;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Ids 1 to 12 map every named view to its slot. Slot 0, the ScrollView root, comes from its
     * binding tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dormelor.pay.R.id.leftLine, 1);
        sViewsWithIds.put(com.dormelor.pay.R.id.rightLine, 2);
        sViewsWithIds.put(com.dormelor.pay.R.id.closeImageView, 3);
        sViewsWithIds.put(com.dormelor.pay.R.id.dividerToolbarView, 4);
        sViewsWithIds.put(com.dormelor.pay.R.id.titleRejectBookingTextView, 5);
        sViewsWithIds.put(com.dormelor.pay.R.id.reasonRecyclerView, 6);
        sViewsWithIds.put(com.dormelor.pay.R.id.agreeTermsConditionCheckBox, 7);
        sViewsWithIds.put(com.dormelor.pay.R.id.termConditionTextView, 8);
        sViewsWithIds.put(com.dormelor.pay.R.id.dateBillingView, 9);
        sViewsWithIds.put(com.dormelor.pay.R.id.cancelButton, 10);
        sViewsWithIds.put(com.dormelor.pay.R.id.okButton, 11);
        sViewsWithIds.put(com.dormelor.pay.R.id.loadingView, 12);
    }

    /**
     * All bits set at start, so the binding reports pending work until the first pass.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    public ActivityRejectRequestBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus the twelve views in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRejectRequestBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.agreeTermsConditionCheckBox = (com.weldelin.dabang.lib.ui.component.selection.CheckBoxCV) bindings[7];
        this.cancelButton = (com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView) bindings[10];
        this.closeImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.dateBillingView = (android.widget.LinearLayout) bindings[9];
        // A plain View, so no narrower class is needed for it.
        this.dividerToolbarView = (android.view.View) bindings[4];
        this.leftLine = (androidx.constraintlayout.widget.Guideline) bindings[1];
        this.loadingView = (com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView) bindings[12];
        this.okButton = (com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView) bindings[11];
        this.reasonRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.rightLine = (androidx.constraintlayout.widget.Guideline) bindings[2];
        this.termConditionTextView = (android.widget.TextView) bindings[8];
        this.titleRejectBookingTextView = (android.widget.TextView) bindings[5];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Once the root is held in mboundView0, its binding tag is reset to null.
        this.mboundView0.setTag(null);
        // Stores the binding as the root's tag, which lets it be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 0x4 under the lock. No shown code tests that bit, but it keeps
                // hasPendingBindings true until the next pass.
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

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the activity and viewModel ids. Any other id leaves both fields
        // alone and returns false.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.dormelor.pay.ui.activities.RejectRequestBookingActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dormelor.pay.viewModels.RejectRequestBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity only. It sets no dirty bit and requests no rebind.
     */
    public void setActivity(@Nullable com.dormelor.pay.ui.activities.RejectRequestBookingActivity Activity) {
        this.mActivity = Activity;
    }
    public void setViewModel(@Nullable com.dormelor.pay.viewModels.RejectRequestBookingViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field was registered with the super class, so there is nothing to
        // dispatch.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Swaps the flags for zero under the lock. Nothing is bound from them afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
