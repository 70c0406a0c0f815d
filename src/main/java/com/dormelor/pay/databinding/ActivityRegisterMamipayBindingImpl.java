/*
 * Binds the register screen. It holds references to every view of the layout, and its only
 * behaviour is sending a tap on the next button to the activity's sendRegisterMamiPay(). No view
 * reflects the view model or any observable, so there are no local fields and onFieldChange never
 * asks for work. executeBindings only attaches the click callback on a full rebind. mDirtyFlags is
 * shared by the setters and executeBindings under the instance lock.
 */
package com.dormelor.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelor.pay.BR;
import com.dormelor.pay.R;
import com.dormelor.pay.generated.callback.OnClickListener;

/**
 * Extends ViewDataBinding directly, so it declares its own view fields and variables instead of
 * taking them from a layout-specific base class.
 */
public class ActivityRegisterMamipayBindingImpl extends androidx.databinding.ViewDataBinding implements com.dormelor.pay.generated.callback.OnClickListener.Listener {
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.alert.AlertCV alertView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.form.InputFieldCV bankAccountNameCV;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.form.InputFieldCV bankAccountNumberCV;
    @NonNull
    public final com.dormelor.pay.ui.views.InputAutoComplete bankNameInputAutoComplete;
    @NonNull
    public final androidx.constraintlayout.widget.Group checkBoxView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout checklistView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.alert.AlertCV errorMamipayAlertCV;
    @NonNull
    public final android.view.View lineView;
    @NonNull
    public final com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView loadingView;
    @NonNull
    public final android.widget.TextView messageRegisterBookingTextView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.form.InputFieldCV nameInputCV;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView nextButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout registerBookingView;
    @NonNull
    public final com.dormelor.pay.ui.views.MamiCheckBox termConditionBookingActivateCheckBox;
    @NonNull
    public final android.widget.TextView termConditionBookingActivateTextView;
    @NonNull
    public final android.widget.TextView titleRegisterBookingTextView;
    @NonNull
    public final com.weldelin.dabang.core.mamipay.views.MamiToolbarView toolbarView;
    /**
     * Read at tap time by _internalCallbackOnClick. While it is null, taps are ignored.
     */
    @Nullable
    protected com.dormelor.pay.ui.activities.RegisterMamipayActivity mActivity;
    /**
     * Stored by setViewModel but read nowhere in this class.
     */
    @Nullable
    protected com.dormelor.pay.viewModels.RegisterDataViewModel mViewModel;

    /**
     * Slots 2–17 are views found by id. Slots 0 (root) and 1 (nextButton) are the ones whose tags
     * the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 2);
        sViewsWithIds.put(R.id.registerBookingView, 3);
        sViewsWithIds.put(R.id.titleRegisterBookingTextView, 4);
        sViewsWithIds.put(R.id.messageRegisterBookingTextView, 5);
        sViewsWithIds.put(R.id.errorMamipayAlertCV, 6);
        sViewsWithIds.put(R.id.nameInputCV, 7);
        sViewsWithIds.put(R.id.bankAccountNumberCV, 8);
        sViewsWithIds.put(R.id.bankNameInputAutoComplete, 9);
        sViewsWithIds.put(R.id.bankAccountNameCV, 10);
        sViewsWithIds.put(R.id.alertView, 11);
        sViewsWithIds.put(R.id.checklistView, 12);
        sViewsWithIds.put(R.id.checkBoxView, 13);
        sViewsWithIds.put(R.id.lineView, 14);
        sViewsWithIds.put(R.id.termConditionBookingActivateCheckBox, 15);
        sViewsWithIds.put(R.id.termConditionBookingActivateTextView, 16);
        sViewsWithIds.put(R.id.loadingView, 17);
    }
    /**
     * Click router with source id 1, delivering taps to _internalCallbackOnClick.
     */
    @Nullable
    public final OnClickListener mCallback0;

    public ActivityRegisterMamipayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-slot array, one slot for each index 0–17 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ActivityRegisterMamipayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is ever registered, which is why onFieldChange
        // has nothing to report.
        super(bindingComponent, root, 0);
        this.alertView = (com.weldelin.dabang.lib.ui.component.alert.AlertCV) bindings[11];
        this.bankAccountNameCV = (com.weldelin.dabang.lib.ui.component.form.InputFieldCV) bindings[10];
        this.bankAccountNumberCV = (com.weldelin.dabang.lib.ui.component.form.InputFieldCV) bindings[8];
        this.bankNameInputAutoComplete = (com.dormelor.pay.ui.views.InputAutoComplete) bindings[9];
        this.checkBoxView = (androidx.constraintlayout.widget.Group) bindings[13];
        this.checklistView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.errorMamipayAlertCV = (com.weldelin.dabang.lib.ui.component.alert.AlertCV) bindings[6];
        this.lineView = (android.view.View) bindings[14];
        this.loadingView = (com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView) bindings[17];
        this.messageRegisterBookingTextView = (android.widget.TextView) bindings[5];
        this.nameInputCV = (com.weldelin.dabang.lib.ui.component.form.InputFieldCV) bindings[7];
        this.nextButton = (com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView) bindings[1];
        this.registerBookingView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.termConditionBookingActivateCheckBox = (com.dormelor.pay.ui.views.MamiCheckBox) bindings[15];
        this.termConditionBookingActivateTextView = (android.widget.TextView) bindings[16];
        this.titleRegisterBookingTextView = (android.widget.TextView) bindings[4];
        this.toolbarView = (com.weldelin.dabang.core.mamipay.views.MamiToolbarView) bindings[2];
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new com.dormelor.pay.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4, so the first executeBindings attaches mCallback0 to nextButton.
        invalidateAll();
    }

    /**
     * 0x4 is the only bit executeBindings tests, so it stands for a full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            if (BR.activity == variableId) {
                setActivity((com.dormelor.pay.ui.activities.RegisterMamipayActivity) variable);
            }
        else if (BR.viewModel == variableId) {
                setViewModel((com.dormelor.pay.viewModels.RegisterDataViewModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 requests a rebind, but executeBindings ignores that bit. The new activity takes
     * effect because the click callback reads mActivity at tap time.
     */
    public void setActivity(@Nullable com.dormelor.pay.ui.activities.RegisterMamipayActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    /**
     * Sets no dirty bit and requests no rebind, since no view depends on the view model.
     * setVariable still accepts it.
     */
    public void setViewModel(@Nullable com.dormelor.pay.viewModels.RegisterDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after the constructor the mask is 0x4, so the listener is attached. A later
     * setActivity leaves only 0x1, which clears the mask without touching any view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.nextButton.setOnClickListener(mCallback0);
        }
    }
    /**
     * A tap while mActivity is null does nothing. sourceId is not checked because mCallback0 is
     * the only callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dormelor.pay.ui.activities.RegisterMamipayActivity activity = mActivity;
        // activity.sendRegisterMamiPay()
        boolean activityIsNotNull = (activity) != (null);


        if (activityIsNotNull) {



            activity.sendRegisterMamiPay();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
