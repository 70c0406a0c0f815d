/*
 * Holds typed references to the views of a code entry screen. These include a toolbar, four pin
 * text fields each with an underline view, subtitle, message, error and timer texts, a progress
 * bar, and a request-code row with a button and an icon. The layout declares no variables or
 * expressions, so this binding finds the views once at construction. Its binding pass only clears
 * the pending flag. All behaviour comes from code that uses these fields.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.weldelin.mami.kos.R;

public class ActivityBaseInputOtpBindingImpl extends androidx.databinding.ViewDataBinding  {
    @NonNull
    public final android.widget.TextView errorInputOtpTextView;
    @NonNull
    public final android.widget.TextView inputOtpMessageTextView;
    @NonNull
    public final android.widget.ScrollView inputOtpScrollView;
    @NonNull
    public final android.widget.TextView inputOtpSubtitleTextView;
    @NonNull
    public final android.widget.TextView inputOtpTimerTextView;
    @NonNull
    public final com.dormelor.pay.ui.views.MamiToolbarView inputOtpToolbarView;
    @NonNull
    public final android.widget.LinearLayout inputOtpView;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputPinFirstEditText;
    @NonNull
    public final android.view.View inputPinFirstLineView;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputPinFourEditText;
    @NonNull
    public final android.view.View inputPinFourLineView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView inputPinLabelTextView;
    @NonNull
    public final android.widget.ProgressBar inputPinLoadingView;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputPinSecondEditText;
    @NonNull
    public final android.view.View inputPinSecondLineView;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputPinThirdEditText;
    @NonNull
    public final android.view.View inputPinThirdLineView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.icon.BasicIconCV reloadIcon;
    @NonNull
    public final android.widget.TextView requestCodeButton;
    @NonNull
    public final android.widget.LinearLayout requestCodeView;

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // All twenty views are found by resource id and fill slots 1 to 20. No other view carries
        // a binding tag, so only the root's tag is cleared in the constructor.
        sViewsWithIds.put(R.id.inputOtpToolbarView, 1);
        sViewsWithIds.put(com.weldelin.dabang.R.id.inputOtpScrollView, 2);
        sViewsWithIds.put(R.id.inputOtpView, 3);
        sViewsWithIds.put(R.id.inputOtpSubtitleTextView, 4);
        sViewsWithIds.put(R.id.inputOtpMessageTextView, 5);
        sViewsWithIds.put(R.id.inputPinFirstEditText, 6);
        sViewsWithIds.put(R.id.inputPinFirstLineView, 7);
        sViewsWithIds.put(R.id.inputPinSecondEditText, 8);
        sViewsWithIds.put(R.id.inputPinSecondLineView, 9);
        sViewsWithIds.put(R.id.inputPinThirdEditText, 10);
        sViewsWithIds.put(R.id.inputPinThirdLineView, 11);
        sViewsWithIds.put(R.id.inputPinFourEditText, 12);
        sViewsWithIds.put(R.id.inputPinFourLineView, 13);
        sViewsWithIds.put(com.weldelin.dabang.R.id.inputPinLabelTextView, 14);
        sViewsWithIds.put(R.id.inputPinLoadingView, 15);
        sViewsWithIds.put(R.id.errorInputOtpTextView, 16);
        sViewsWithIds.put(R.id.inputOtpTimerTextView, 17);
        sViewsWithIds.put(R.id.requestCodeView, 18);
        sViewsWithIds.put(R.id.requestCodeButton, 19);
        sViewsWithIds.put(R.id.reloadIcon, 20);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBaseInputOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twenty-one slots: slot 0 for the root and one for each id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityBaseInputOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so no data change can schedule a rebind.
        super(bindingComponent, root, 0);
        // Each cast must match the view class declared in the layout; otherwise construction
        // throws ClassCastException.
        this.errorInputOtpTextView = (android.widget.TextView) bindings[16];
        this.inputOtpMessageTextView = (android.widget.TextView) bindings[5];
        this.inputOtpScrollView = (android.widget.ScrollView) bindings[2];
        this.inputOtpSubtitleTextView = (android.widget.TextView) bindings[4];
        this.inputOtpTimerTextView = (android.widget.TextView) bindings[17];
        this.inputOtpToolbarView = (com.dormelor.pay.ui.views.MamiToolbarView) bindings[1];
        this.inputOtpView = (android.widget.LinearLayout) bindings[3];
        this.inputPinFirstEditText = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.inputPinFirstLineView = (android.view.View) bindings[7];
        this.inputPinFourEditText = (com.google.android.material.textfield.TextInputEditText) bindings[12];
        this.inputPinFourLineView = (android.view.View) bindings[13];
        this.inputPinLabelTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.inputPinLoadingView = (android.widget.ProgressBar) bindings[15];
        this.inputPinSecondEditText = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.inputPinSecondLineView = (android.view.View) bindings[9];
        this.inputPinThirdEditText = (com.google.android.material.textfield.TextInputEditText) bindings[10];
        this.inputPinThirdLineView = (android.view.View) bindings[11];
        this.reloadIcon = (com.weldelin.dabang.lib.ui.component.icon.BasicIconCV) bindings[20];
        this.requestCodeButton = (android.widget.TextView) bindings[19];
        this.requestCodeView = (android.widget.LinearLayout) bindings[18];
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding on the root view find this binding later.
        setRootTag(root);
        // Schedules one pass, which has nothing to bind and only clears the 0x1 flag.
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
            // Reports pending work only between construction or invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every variable id and returns true, but stores nothing because the layout has no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock pairs with the locked write in invalidateAll, so
        // hasPendingBindings reads a consistent value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
