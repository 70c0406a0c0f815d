/*
 * Binds the OTP verification layout: it shows the phone number from the view model's
 * ownerAuthEntity LiveData and sends three clicks to VerificationOtpCodeActivity. Setters and
 * LiveData changes set bits in mDirtyFlags under a lock and request a rebind; executeBindings
 * takes the bits, re-reads viewModel.getOwnerAuthEntity().getValue().getPhoneNumber() into a text
 * view, and attaches the listeners on a full rebind. The LiveData is registered as local field 0,
 * so its changes come back through onFieldChange. _internalCallbackOnClick maps each source id to
 * an activity method, reading the activity at click time.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.mami.kos.R;

public class ActivityVerificationOtpCodeBindingImpl extends ActivityVerificationOtpCodeBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no included layouts to map.
        sIncludes = null;
        // Slots 5 to 14 are found by view id; slots 0 to 4 are the views located by their layout
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.otpVerificationToolbar, 5);
        sViewsWithIds.put(com.weldelin.dabang.R.id.verificationTextView, 6);
        sViewsWithIds.put(com.weldelin.dabang.R.id.codeVerificationView, 7);
        sViewsWithIds.put(R.id.verify1EditText, 8);
        sViewsWithIds.put(R.id.verify2EditText, 9);
        sViewsWithIds.put(R.id.verify3EditText, 10);
        sViewsWithIds.put(R.id.verify4EditText, 11);
        sViewsWithIds.put(R.id.wrongCodeTextView, 12);
        sViewsWithIds.put(R.id.verifyMessageTextView, 13);
        sViewsWithIds.put(R.id.loadingView, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 shows the phone number and mboundView4 takes a click; they are kept private
     * here, unlike the views handed to the base constructor.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Field numbers do not match source ids: mCallback11 carries id 1, mCallback12 id 2 and
     * mCallback13 id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ActivityVerificationOtpCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 15 covers slots 0 to 14, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityVerificationOtpCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the ownerAuthEntity LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (com.weldelin.dabang.helper.LoadingView) bindings[14]
            , (com.weldelin.dabang.helper.ToolbarView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // The tagged views have their tags cleared once located, and setRootTag then marks the
        // root as the holder of this binding.
        this.requestCodeButton.setTag(null);
        this.verifyButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 2);
        // Leaves only bit 0x8 set, so the first pass both reads the phone number and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes the 0xd mask as well as the 0x8 check: 0x8 & 0xd is 0x8, so a
                // full rebind refreshes the text too.
                mDirtyFlags = 0x8L;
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
        // Ids 12 and 16 select the activity and the view model; any other id is not handled and
        // returns false.
        if (12 == variableId) {
            setOtpActivity((com.weldelin.dabang.ui.activities.VerificationOtpCodeActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.VerificationOtpCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is outside both masks in executeBindings, so the rebind it triggers changes no view;
     * the new activity is used because clicks read mOtpActivity when they run.
     */
    @Override
    public void setOtpActivity(@Nullable com.weldelin.dabang.ui.activities.VerificationOtpCodeActivity OtpActivity) {
        this.mOtpActivity = OtpActivity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Bit 0x4 falls inside the 0xd mask, so the next pass re-reads ownerAuthEntity from the new
     * view model and moves the LiveData registration to it.
     */
    @Override
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.VerificationOtpCodeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed field; any other slot is ignored and returns false.
            case 0 :
                return onChangeViewModelOwnerAuthEntity((androidx.lifecycle.MutableLiveData<com.weldelin.dabang.entities.OwnerAuthEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, counts: it sets bit 0x1 and returns true, which
     * makes the base class request a rebind; other field ids return false and change nothing.
     */
    private boolean onChangeViewModelOwnerAuthEntity(androidx.lifecycle.MutableLiveData<com.weldelin.dabang.entities.OwnerAuthEntity> ViewModelOwnerAuthEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so bits set by a setter during the pass
        // survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldelin.dabang.ui.activities.VerificationOtpCodeActivity otpActivity = mOtpActivity;
        java.lang.String viewModelOwnerAuthEntityPhoneNumber = null;
        com.weldelin.dabang.viewModels.VerificationOtpCodeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.weldelin.dabang.entities.OwnerAuthEntity> viewModelOwnerAuthEntity = null;
        com.weldelin.dabang.entities.OwnerAuthEntity viewModelOwnerAuthEntityValue = null;

        // 0xd is 0x1 | 0x4 | 0x8: a new LiveData value, a new view model, or a full rebind.
        // Example: after setViewModel the flags are 0x4, and 0x4 & 0xd is 0x4, so the chain below
        // runs.
        if ((dirtyFlags & 0xdL) != 0) {



                // Each step is null-guarded, so a missing view model, LiveData or entity leaves
                // the phone number null instead of throwing.
                if (viewModel != null) {
                    // read viewModel.ownerAuthEntity
                    viewModelOwnerAuthEntity = viewModel.getOwnerAuthEntity();
                }
                // Called even with null, so a LiveData from an earlier view model is unregistered
                // and stops driving this binding.
                updateLiveDataRegistration(0, viewModelOwnerAuthEntity);


                if (viewModelOwnerAuthEntity != null) {
                    // read viewModel.ownerAuthEntity.getValue()
                    viewModelOwnerAuthEntityValue = viewModelOwnerAuthEntity.getValue();
                }


                if (viewModelOwnerAuthEntityValue != null) {
                    // read viewModel.ownerAuthEntity.getValue().phoneNumber
                    viewModelOwnerAuthEntityPhoneNumber = viewModelOwnerAuthEntityValue.getPhoneNumber();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same mask as the read above, so the text always matches the value just
            // read, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOwnerAuthEntityPhoneNumber);
        }
        // Listeners are attached only on a full rebind; a later change of activity needs no
        // reattach.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView4.setOnClickListener(mCallback13);
            this.requestCodeButton.setOnClickListener(mCallback12);
            this.verifyButton.setOnClickListener(mCallback11);
        }
    }

    /**
     * Reads mOtpActivity once into a local, so the null check and the call use the same reference;
     * a null activity makes every click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean otpActivityJavaLangObjectNull = false;
        com.weldelin.dabang.ui.activities.VerificationOtpCodeActivity otpActivity = mOtpActivity;



        // Example: a tap on verifyButton carries id 1 and calls validationCode, requestCodeButton
        // carries id 2 for requestVerifyCode, and mboundView4 carries id 3 for changePhoneNumber.
        switch(sourceId) {
            case 3: {
                otpActivityJavaLangObjectNull = (otpActivity) != (null);
                if (otpActivityJavaLangObjectNull) {


                    otpActivity.changePhoneNumber();
                }
                break;
            }
            case 1: {
                otpActivityJavaLangObjectNull = (otpActivity) != (null);
                if (otpActivityJavaLangObjectNull) {


                    otpActivity.validationCode();
                }
                break;
            }
            case 2: {
                otpActivityJavaLangObjectNull = (otpActivity) != (null);
                if (otpActivityJavaLangObjectNull) {


                    otpActivity.requestVerifyCode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ownerAuthEntity
        flag 1 (0x2L): otpActivity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
