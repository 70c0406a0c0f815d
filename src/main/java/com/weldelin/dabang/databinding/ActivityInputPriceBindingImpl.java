/*
 * Connects the price-entry screen to its layout. Price, deposit, fine and other input views are
 * bound into fields, along with two constraint Groups, createView and editView, and an update
 * button. An activity and view model are stored, and mCallback1 is attached to the button in
 * mboundView2; a click on it calls dismissKeyboard on the activity stored at that moment. Dirty
 * bits guarded by synchronized(this) sequence the work: invalidateAll sets 0x4, setActivity ORs
 * 0x1, and executeBindings swaps the bits for zero. Only 0x4 attaches the listener.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldelin.mami.kos.R;

/**
 * Implementing the Listener lets mCallback1, created with this and id 1, deliver clicks to
 * _internalCallbackOnClick.
 */
public class ActivityInputPriceBindingImpl extends androidx.databinding.ViewDataBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.view.View createBottomView;
    @NonNull
    public final androidx.constraintlayout.widget.Group createView;
    @NonNull
    public final com.weldelin.dabang.views.createkos.StageInputTextCV editDescriptionCV;
    @NonNull
    public final android.widget.TextView editSubTitleTextView;
    @NonNull
    public final androidx.constraintlayout.widget.Group editView;
    @NonNull
    public final com.weldelin.dabang.views.createkos.StageInputAdditionalCostCV inputAdditionalPriceView;
    @NonNull
    public final com.weldelin.dabang.views.createkos.StageInputMultiplePriceCV inputAnotherPricesCV;
    @NonNull
    public final com.weldelin.dabang.views.createkos.StageInputPriceWithCheklistCV inputDepositCV;
    @NonNull
    public final com.weldelin.dabang.views.createkos.StageInputDownPaymentCV inputDownPaymentCV;
    @NonNull
    public final com.weldelin.dabang.views.createkos.StageInputFineCV inputFineCV;
    @NonNull
    public final com.weldelin.dabang.views.createkos.StageInputTextWithCheklistCV inputMinimumPaymentCV;
    @NonNull
    public final com.weldelin.dabang.views.createkos.StageInputPriceWithCheklistCV inputPriceMonthlyCV;
    @NonNull
    public final android.widget.RelativeLayout keyboardDoneButton;
    @NonNull
    public final com.weldelin.dabang.helper.LoadingView loadingView;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mainCoordinatorLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final android.view.View nextButtonView;
    @NonNull
    public final android.widget.TextView titleCollapsingToolbarTextView;
    @NonNull
    public final android.widget.TextView titleTextView;
    @NonNull
    public final com.dormelor.pay.ui.views.MamiToolbarView toolbarView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.button.ButtonCV updatePriceButtonCV;
    /**
     * Read when the button is clicked, so a new activity takes effect on the next click without a
     * rebind.
     */
    @Nullable
    protected com.weldelin.dabang.ui.activities.createkost.InputPriceKostActivity mActivity;
    /**
     * Stored by setViewModel and never read in this binding.
     */
    @Nullable
    protected com.weldelin.dabang.viewModels.createkost.InputPriceViewModel mViewModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 3 through 24 are filled by resource id. Slots 0, 1 and 2 (mboundView0,
     * mainCoordinatorLayout, mboundView2) are located through tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nextButtonView, 3);
        sViewsWithIds.put(R.id.toolbarView, 4);
        sViewsWithIds.put(R.id.appBar, 5);
        sViewsWithIds.put(R.id.titleCollapsingToolbarTextView, 6);
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.mainLayout, 8);
        sViewsWithIds.put(R.id.titleTextView, 9);
        sViewsWithIds.put(R.id.createView, 10);
        sViewsWithIds.put(R.id.inputPriceMonthlyCV, 11);
        sViewsWithIds.put(R.id.inputMinimumPaymentCV, 12);
        sViewsWithIds.put(R.id.inputAnotherPricesCV, 13);
        sViewsWithIds.put(R.id.inputAdditionalPriceView, 14);
        sViewsWithIds.put(R.id.inputDepositCV, 15);
        sViewsWithIds.put(R.id.inputDownPaymentCV, 16);
        sViewsWithIds.put(R.id.inputFineCV, 17);
        // createBottomView and editSubTitleTextView come from com.weldelin.dabang.R. The rest use the
        // imported R, and the map keeps only the int values.
        sViewsWithIds.put(com.weldelin.dabang.R.id.createBottomView, 18);
        sViewsWithIds.put(R.id.editView, 19);
        sViewsWithIds.put(com.weldelin.dabang.R.id.editSubTitleTextView, 20);
        sViewsWithIds.put(R.id.updatePriceButtonCV, 21);
        sViewsWithIds.put(R.id.editDescriptionCV, 22);
        sViewsWithIds.put(R.id.keyboardDoneButton, 23);
        sViewsWithIds.put(R.id.loadingView, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.dormelor.pay.ui.views.MamiButtonView mboundView2;
    /**
     * One listener instance with id 1, attached whenever a pass sees bit 0x4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityInputPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots cover indices 0 to 24; loadingView takes 24, the highest mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityInputPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, consistent with onFieldChange never reporting a change.
        super(bindingComponent, root, 0);
        this.appBar = (com.google.android.material.appbar.AppBarLayout) bindings[5];
        this.createBottomView = (android.view.View) bindings[18];
        this.createView = (androidx.constraintlayout.widget.Group) bindings[10];
        this.editDescriptionCV = (com.weldelin.dabang.views.createkos.StageInputTextCV) bindings[22];
        this.editSubTitleTextView = (android.widget.TextView) bindings[20];
        this.editView = (androidx.constraintlayout.widget.Group) bindings[19];
        this.inputAdditionalPriceView = (com.weldelin.dabang.views.createkos.StageInputAdditionalCostCV) bindings[14];
        this.inputAnotherPricesCV = (com.weldelin.dabang.views.createkos.StageInputMultiplePriceCV) bindings[13];
        this.inputDepositCV = (com.weldelin.dabang.views.createkos.StageInputPriceWithCheklistCV) bindings[15];
        this.inputDownPaymentCV = (com.weldelin.dabang.views.createkos.StageInputDownPaymentCV) bindings[16];
        this.inputFineCV = (com.weldelin.dabang.views.createkos.StageInputFineCV) bindings[17];
        this.inputMinimumPaymentCV = (com.weldelin.dabang.views.createkos.StageInputTextWithCheklistCV) bindings[12];
        this.inputPriceMonthlyCV = (com.weldelin.dabang.views.createkos.StageInputPriceWithCheklistCV) bindings[11];
        this.keyboardDoneButton = (android.widget.RelativeLayout) bindings[23];
        this.loadingView = (com.weldelin.dabang.helper.LoadingView) bindings[24];
        this.mainCoordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mainLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[7];
        this.nextButtonView = (android.view.View) bindings[3];
        this.titleCollapsingToolbarTextView = (android.widget.TextView) bindings[6];
        this.titleTextView = (android.widget.TextView) bindings[9];
        this.toolbarView = (com.dormelor.pay.ui.views.MamiToolbarView) bindings[4];
        this.updatePriceButtonCV = (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[21];
        // The three tag-located views get their tags cleared once stored in fields.
        this.mainCoordinatorLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.dormelor.pay.ui.views.MamiButtonView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        // Turns the all-ones start into 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A pending 0x1 is discarded by this assignment, which is harmless because only
                // 0x4 triggers work.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true for either bit, 0x4 from construction or 0x1 from setActivity, until
            // executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 is cast to InputPriceKostActivity and id 16 to InputPriceViewModel; a mismatch
        // throws ClassCastException. Unrecognised ids return false so callers can tell the
        // variable was not applied.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.createkost.InputPriceKostActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.createkost.InputPriceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x1, notifies property 1, then requests a rebind. For example, 0x4 before the first
     * pass becomes 0x5, and the listener is still attached since 0x5 & 0x4 is nonzero. After that
     * pass, a call leaves 0x1, and the next pass does nothing.
     */
    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.createkost.InputPriceKostActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets no bit and requests no rebind; the reference is only kept.
     */
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.createkost.InputPriceViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one lock keeps any bit set by a concurrent setter for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldelin.dabang.ui.activities.createkost.InputPriceKostActivity activity = mActivity;
        // Skipped when only 0x1 is set, so setActivity alone never re-attaches the listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is ignored because id 1 is the only callback. A null activity, before
        // setActivity or after it is cleared, makes the click a no-op.
        com.weldelin.dabang.ui.activities.createkost.InputPriceKostActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.dismissKeyboard();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
