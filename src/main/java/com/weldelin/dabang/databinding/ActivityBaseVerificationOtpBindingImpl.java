/*
 * Concrete binding for the OTP verification layout. It maps the view tree into an 18-slot array,
 * hands the cast views to the base constructor, and forwards the activity and view model variables
 * into the included change-phone-number binding. Setting either variable stores it, raises its
 * dirty bit, notifies listeners and requests a rebind. executeBindings then snapshots and clears
 * the flags under the lock and pushes only the variables whose bit, or the full-invalidate bit, is
 * set. The include's invalidation, pending state and lifecycle owner are kept in step with this
 * binding.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.R;

public class ActivityBaseVerificationOtpBindingImpl extends ActivityBaseVerificationOtpBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 matches the array size given to mapBindings. The include is declared inside the view
        // at index 0, the root, and lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"partial_verification_otp_change_phone_number"},
            new int[] {1},
            new int[] {com.weldelin.dabang.R.layout.partial_verification_otp_change_phone_number});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 17 must line up with the bindings[] indices cast in the super call below.
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.otpVerificationToolbar, 2);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.otpVerificationScrollView, 3);
        sViewsWithIds.put(R.id.verificationTextView, 4);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.phoneNumberTextView, 5);
        sViewsWithIds.put(R.id.codeVerificationView, 6);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.verify1EditText, 7);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.verify2EditText, 8);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.verify3EditText, 9);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.verify4EditText, 10);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.wrongCodeTextView, 11);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.verifyButton, 12);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.verifyMessageTextView, 13);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.requestCodeButton, 14);
        sViewsWithIds.put(R.id.otpLabelView, 15);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.changePhoneNumberTextView, 16);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.loadingView, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBaseVerificationOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityBaseVerificationOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: field 0 is the included changePhoneNumberView, watched through
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[16]
            , (com.weldelin.dabang.databinding.PartialVerificationOtpChangePhoneNumberBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.weldelin.dabang.helper.LoadingView) bindings[17]
            , (com.dormelor.pay.ui.views.LabelInfoView) bindings[15]
            , (android.widget.ScrollView) bindings[3]
            , (com.weldelin.dabang.helper.ToolbarView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.dormelor.pay.ui.views.MamiButtonView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. Both variable masks in executeBindings contain
                // it (0xa = 0x8|0x2, 0xc = 0x8|0x4), so after invalidateAll both variables are
                // pushed, as null if never set.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated as well; otherwise its own bindings would stay stale after a
        // full rebind here.
        changePhoneNumberView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include counts as pending here, because this binding runs it
        // through executeBindingsOn.
        if (changePhoneNumberView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 and 16 are the BR ids for activity and viewModel. Any other id leaves the value
        // unstored and returns false.
        if (1 == variableId) {
            // A value of another type makes this cast throw ClassCastException.
            setActivity((com.weldelin.dabang.BaseVerificationOtpActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.BaseVerificationOtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.weldelin.dabang.BaseVerificationOtpActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 is the one the 0xa mask tests before pushing the activity.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners that property 1 changed, then schedules a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.BaseVerificationOtpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its observers follow the same lifecycle as this
        // binding.
        changePhoneNumberView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; changes on any other local field are
                // ignored.
                return onChangePhoneNumberChange((com.weldelin.dabang.databinding.PartialVerificationOtpChangePhoneNumberBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhoneNumberChange(com.weldelin.dabang.databinding.PartialVerificationOtpChangePhoneNumberBinding ChangePhoneNumber, int fieldId) {
        switch (fieldId) {
            // fieldId 0 marks a change to the include as a whole. Bit 0x1 only keeps
            // hasPendingBindings true; executeBindings does not test it, since it runs the include
            // unconditionally.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock. A setter that runs concurrently
        // then sets bits that survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldelin.dabang.BaseVerificationOtpActivity activity = mActivity;
        com.weldelin.dabang.viewModels.BaseVerificationOtpViewModel viewModel = mViewModel;
        // Example: after setActivity alone the flags are 0x2. Then 0x2 & 0xa is nonzero and 0x2 &
        // 0xc is zero, so only the activity is forwarded.
        if ((dirtyFlags & 0xaL) != 0) {
            this.changePhoneNumberView.setActivity(activity);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.changePhoneNumberView.setViewModel(viewModel);
        }
        // Runs the include's pending bindings now, in the same pass, so the forwarded values reach
        // its views immediately.
        executeBindingsOn(changePhoneNumberView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): changePhoneNumberView
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
