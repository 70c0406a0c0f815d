/*
 * Keeps the phone-check screen's views in step with a phone-check view model and its activity.
 * Four LiveData values of the view model are watched in local field slots 0–3. A change sets a bit
 * in mDirtyFlags and asks for a rebind, and executeBindings later copies the values into the
 * views, choosing the continue button's text and click handler from the dialog-status flag. Text
 * typed in the phone field flows back through an inverse listener into the view model's
 * phoneNumber. mDirtyFlags is the state shared by the setters, the field callbacks and
 * executeBindings, guarded by synchronized(this).
 */
package com.dormelor.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dormelor.pay.BR;
import com.dormelor.pay.R;
import com.dormelor.pay.helpers.AnyViewExtensionKt;

public class ActivityPhoneTenantCheckBindingImpl extends ActivityPhoneTenantCheckBinding {

    /**
     * Maps ids of views that have an id but no binding expression to their slot in the bindings
     * array. Slots 0–5 are views with expressions and slots 6–10 come from this table, which gives
     * the count of 11 passed to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 6);
        sViewsWithIds.put(R.id.messageTextView, 7);
        sViewsWithIds.put(R.id.phoneNumberTextView, 8);
        sViewsWithIds.put(R.id.phoneNumberInputLayout, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
    }
    // views
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView4;
    // OnClickListener
    public OnClickListenerImpl mAndroidViewViewOnClickListenerImpl;
    /**
     * These holders, and the one declared above, are created the first time executeBindings needs
     * them and are reused after that. Only their target is swapped, through setValue.
     */
    public OnClickListenerImpl1 mAndroidViewViewOnClickListenerImpl1;
    public OnClickListenerImpl2 mAndroidViewViewOnClickListenerImpl2;
    public OnClickListenerImpl3 mAndroidViewViewOnClickListenerImpl3;
    // InverseBindingListener
    public final androidx.databinding.InverseBindingListener phoneNumberEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text field changes. It reads the current text and stores it in
        // viewModel.phoneNumber, doing nothing when the view model or that LiveData is null.
        // Storing it sets bit 0x4 through slot 2, so the next pass writes the same text back into
        // the field.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.getValue()
            //         is viewModel.phoneNumber.setValue((java.lang.String) phoneNumberText)
            java.lang.String phoneNumberText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumberEditText);
            // viewModel.phoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
            // viewModel
            com.dormelor.pay.viewModels.PhoneTenantCheckViewModel viewModel = mPhoneTenantCheckViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhoneNumber = viewModel.getPhoneNumber();

                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {

                    viewModelPhoneNumber.setValue(((java.lang.String) phoneNumberText));
                }
            }
        }
    };
    // bits 0x1-0x8: live data fields, 0x10: view model, 0x20: activity, 0x40: full rebind
    public long mDirtyFlags = -1L;

    /**
     * Scans the root for the 11 views the layout declares, then delegates to the private
     * constructor, which needs the resulting array to hand typed views to the superclass.
     */
    public ActivityPhoneTenantCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    /**
     * The 4 given to super is the number of watched local fields, matching slots 0–3 used by
     * updateLiveDataRegistration and onFieldChange. Array slots are 0 root ScrollView, 1 close
     * button, 2 phone text field, 3 image, 4 continue button and 5 registered message.
     */
    private ActivityPhoneTenantCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views.
        this.closeButton.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.messageRegisteredTextView.setTag(null);
        this.phoneNumberEditText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass fills every view and attaches the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone is enough because every mask tested in
                // executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set only by a variable setter, means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare. A value of the wrong type fails
        // the cast with ClassCastException.
        if (BR.phoneTenantCheckViewModel == variableId) {
            setPhoneTenantCheckViewModel((com.dormelor.pay.viewModels.PhoneTenantCheckViewModel) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.dormelor.pay.ui.activities.PhoneTenantCheckActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhoneTenantCheckViewModel(@Nullable com.dormelor.pay.viewModels.PhoneTenantCheckViewModel PhoneTenantCheckViewModel) {
        // The field is written before the bit is set, so the pass that requestRebind schedules
        // reads the new view model. Bit 0x10 reruns every view-model block, since 0x5f, 0x51,
        // 0x52, 0x54 and 0x58 all contain it.
        this.mPhoneTenantCheckViewModel = PhoneTenantCheckViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.phoneTenantCheckViewModel);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.dormelor.pay.ui.activities.PhoneTenantCheckActivity Activity) {
        // Bit 0x20 affects only the close and phone-choice listeners, which sit under mask 0x60.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the message text, 1
        // the dialog status, 2 the phone number and 3 the registered flag. Any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangePhoneTenantCheckViewModelMessageRegistered((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePhoneTenantCheckViewModelOpenStatusPhoneDialog(fieldId);
            case 2 :
                return onChangePhoneTenantCheckViewModelPhoneNumber(fieldId);
            case 3 :
                return onChangePhoneTenantCheckViewModelPhoneRegistered(fieldId);
        }
        return false;
    }
    private boolean onChangePhoneTenantCheckViewModelMessageRegistered(androidx.lifecycle.MutableLiveData<java.lang.String> PhoneTenantCheckViewModelMessageRegistered, int fieldId) {
        // Only a whole-value notification (BR._all) marks the field. Returning true makes the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is read by the 0x52 masks, which drive the button text, the button listener and the
     * message visibility.
     */
    public final boolean onChangePhoneTenantCheckViewModelOpenStatusPhoneDialog(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is read by the 0x58 masks, which recompute the message colour.
     */
    public final boolean onChangePhoneTenantCheckViewModelPhoneRegistered(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is read by the 0x54 masks, which rewrite the phone field's text.
     */
    public final boolean onChangePhoneTenantCheckViewModelPhoneNumber(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are taken and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works on one view model and
        // one activity even if a setter runs meanwhile.
        com.dormelor.pay.viewModels.PhoneTenantCheckViewModel phoneTenantCheckViewModel = mPhoneTenantCheckViewModel;
        com.dormelor.pay.ui.activities.PhoneTenantCheckActivity activity = mActivity;
        java.lang.String phoneTenantCheckViewModelMessageRegisteredGetValue = null;
        boolean phoneTenantCheckViewModelOpenStatusPhoneDialogValueSafeUnboxed = false;
        java.lang.String continueButtonText = null;
        java.lang.String phoneTenantCheckViewModelPhoneNumberGetValue = null;
        int messageRegisteredTextColor = 0;
        android.view.View.OnClickListener closeActivityListener = null;
        android.view.View.OnClickListener showPhoneChoiceDialogListener = null;
        android.view.View.OnClickListener checkPhoneClickListener = null;
        android.view.View.OnClickListener continueProcessPhoneListener = null;
        android.view.View.OnClickListener continueButtonListener = null;

        // 0x5f covers the four LiveData bits, the view-model bit and the full-rebind bit. For
        // example, a phone-number change alone gives 0x4, which passes this test and 0x54 but none
        // of the other three inner masks, so only the phone text is recomputed.
        if ((dirtyFlags & 0x5fL) != 0) {

            if ((dirtyFlags & 0x51L) != 0) {
                LiveData phoneTenantCheckViewModelMessageRegistered = null;
                if (phoneTenantCheckViewModel != null) {
                    // read viewModel.getMessageRegistered()
                    phoneTenantCheckViewModelMessageRegistered = phoneTenantCheckViewModel.getMessageRegistered();
                }
                // Points slot 0 at the current LiveData, or at nothing when the view model is
                // null, so a replaced view model's old LiveData no longer marks this field.
                updateLiveDataRegistration(0, phoneTenantCheckViewModelMessageRegistered);

                if (phoneTenantCheckViewModelMessageRegistered != null) {
                    // read viewModel.getMessageRegistered().getValue()
                    phoneTenantCheckViewModelMessageRegisteredGetValue = (java.lang.String) phoneTenantCheckViewModelMessageRegistered.getValue();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                LiveData phoneTenantCheckViewModelOpenStatusPhoneDialog = null;
                java.lang.Boolean phoneTenantCheckViewModelOpenStatusPhoneDialogValue = null;
                if (phoneTenantCheckViewModel != null) {
                    // read viewModel.isOpenStatusPhoneDialog()
                    phoneTenantCheckViewModelOpenStatusPhoneDialog = phoneTenantCheckViewModel.isOpenStatusPhoneDialog();
                }
                updateLiveDataRegistration(1, phoneTenantCheckViewModelOpenStatusPhoneDialog);

                if (phoneTenantCheckViewModelOpenStatusPhoneDialog != null) {
                    // read viewModel.isOpenStatusPhoneDialog().getValue()
                    phoneTenantCheckViewModelOpenStatusPhoneDialogValue = (java.lang.Boolean) phoneTenantCheckViewModelOpenStatusPhoneDialog.getValue();
                }
                // A null Boolean unboxes to false, so an unset dialog status acts like a closed
                // one.
                phoneTenantCheckViewModelOpenStatusPhoneDialogValueSafeUnboxed = ViewDataBinding.safeUnbox(phoneTenantCheckViewModelOpenStatusPhoneDialogValue);
                // Bits 0x800 and 0x1000 live only in this local copy and choose which listener is
                // built below. true sets 0x1000 for continueProcessPhone, and false sets 0x800 for
                // onCheckPhoneClick.
                if (phoneTenantCheckViewModelOpenStatusPhoneDialogValueSafeUnboxed) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                // For example, status true shows action_next_phone, while false or null shows
                // action_check_Phone.
                continueButtonText = mboundView4.getResources().getString(phoneTenantCheckViewModelOpenStatusPhoneDialogValueSafeUnboxed ? R.string.action_next_phone : R.string.action_check_Phone);
            }
            if ((dirtyFlags & 0x54L) != 0) {
                LiveData phoneTenantCheckViewModelPhoneNumber = null;
                if (phoneTenantCheckViewModel != null) {
                    // read viewModel.getPhoneNumber()
                    phoneTenantCheckViewModelPhoneNumber = phoneTenantCheckViewModel.getPhoneNumber();
                }
                updateLiveDataRegistration(2, phoneTenantCheckViewModelPhoneNumber);

                if (phoneTenantCheckViewModelPhoneNumber != null) {
                    // read viewModel.getPhoneNumber().getValue()
                    phoneTenantCheckViewModelPhoneNumberGetValue = (java.lang.String) phoneTenantCheckViewModelPhoneNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                LiveData phoneTenantCheckViewModelPhoneRegistered = null;
                java.lang.Boolean phoneTenantCheckViewModelPhoneRegisteredValue = null;
                if (phoneTenantCheckViewModel != null) {
                    // read viewModel.isPhoneRegistered()
                    phoneTenantCheckViewModelPhoneRegistered = phoneTenantCheckViewModel.isPhoneRegistered();
                }
                updateLiveDataRegistration(3, phoneTenantCheckViewModelPhoneRegistered);

                if (phoneTenantCheckViewModelPhoneRegistered != null) {
                    // read viewModel.isPhoneRegistered().getValue()
                    phoneTenantCheckViewModelPhoneRegisteredValue = (java.lang.Boolean) phoneTenantCheckViewModelPhoneRegistered.getValue();
                }
                // A null registered value unboxes to false, so it takes the deep_orange colour.
                boolean phoneTenantCheckViewModelPhoneRegisteredValueSafeUnboxed = ViewDataBinding.safeUnbox(phoneTenantCheckViewModelPhoneRegisteredValue);
                if (phoneTenantCheckViewModelPhoneRegisteredValueSafeUnboxed) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                // registered numbers are shown in jade, others in deep orange
                messageRegisteredTextColor = ViewDataBinding.getColorFromResource(messageRegisteredTextView, phoneTenantCheckViewModelPhoneRegisteredValueSafeUnboxed ? R.color.jade : R.color.deep_orange);
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
                // setValue returns the reused holder with its new target, or null for a null
                // target.
                if (activity != null) {
                    // read activity::showPhoneChoiceDialog
                    showPhoneChoiceDialogListener = (((mAndroidViewViewOnClickListenerImpl2 == null) ? (mAndroidViewViewOnClickListenerImpl2 = new OnClickListenerImpl2()) : mAndroidViewViewOnClickListenerImpl2).setValue(activity));
                    // read activity::closeActivity
                    closeActivityListener = (((mAndroidViewViewOnClickListenerImpl3 == null) ? (mAndroidViewViewOnClickListenerImpl3 = new OnClickListenerImpl3()) : mAndroidViewViewOnClickListenerImpl3).setValue(activity));
                }
        }
        // Reached only when this pass computed a false dialog status.
        if ((dirtyFlags & 0x800L) != 0) {
                if (phoneTenantCheckViewModel != null) {
                    // read viewModel::onCheckPhoneClick
                    checkPhoneClickListener = (((mAndroidViewViewOnClickListenerImpl == null) ? (mAndroidViewViewOnClickListenerImpl = new OnClickListenerImpl()) : mAndroidViewViewOnClickListenerImpl).setValue(phoneTenantCheckViewModel));
                }
        }
        // Reached only when this pass computed a true dialog status.
        if ((dirtyFlags & 0x1000L) != 0) {
                if (phoneTenantCheckViewModel != null) {
                    // read viewModel::continueProcessPhone
                    continueProcessPhoneListener = (((mAndroidViewViewOnClickListenerImpl1 == null) ? (mAndroidViewViewOnClickListenerImpl1 = new OnClickListenerImpl1()) : mAndroidViewViewOnClickListenerImpl1).setValue(phoneTenantCheckViewModel));
                }
        }
        if ((dirtyFlags & 0x52L) != 0) {
                // With a null view model neither listener was built, so the button receives a null
                // listener.
                continueButtonListener = phoneTenantCheckViewModelOpenStatusPhoneDialogValueSafeUnboxed ? continueProcessPhoneListener : checkPhoneClickListener;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.closeButton.setOnClickListener(closeActivityListener);
            this.mboundView3.setOnClickListener(showPhoneChoiceDialogListener);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            this.mboundView4.setOnClickListener(continueButtonListener);
            TextViewBindingAdapter.setText(this.mboundView4, continueButtonText);
            // The registered message receives the same flag that picked the button text, so it is
            // passed true only when the status is true.
            AnyViewExtensionKt.setVisible(this.messageRegisteredTextView, phoneTenantCheckViewModelOpenStatusPhoneDialogValueSafeUnboxed);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.messageRegisteredTextView, phoneTenantCheckViewModelMessageRegisteredGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            this.messageRegisteredTextView.setTextColor(messageRegisteredTextColor);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // the round trip from the inverse listener does not rewrite the field.
            TextViewBindingAdapter.setText(this.phoneNumberEditText, phoneTenantCheckViewModelPhoneNumberGetValue);
        }
        // Attached only on a full rebind, that is after construction or invalidateAll. From then
        // on, every text change calls the inverse listener.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumberEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberEditTextandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.dormelor.pay.viewModels.PhoneTenantCheckViewModel value;
        /**
         * Returns null for a null target, so the result can go straight to setOnClickListener to
         * clear it.
         */
        public OnClickListenerImpl setValue(com.dormelor.pay.viewModels.PhoneTenantCheckViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Calls the current target. executeBindings installs this holder only after giving it a
         * non-null target.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCheckPhoneClick(arg0);
        }
    }
    /**
     * Same pattern as the holder above, forwarding clicks to continueProcessPhone.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.dormelor.pay.viewModels.PhoneTenantCheckViewModel value;
        public OnClickListenerImpl1 setValue(com.dormelor.pay.viewModels.PhoneTenantCheckViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.continueProcessPhone(arg0);
        }
    }
    /**
     * Same pattern, with the activity as target, forwarding to showPhoneChoiceDialog.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.dormelor.pay.ui.activities.PhoneTenantCheckActivity value;
        public OnClickListenerImpl2 setValue(com.dormelor.pay.ui.activities.PhoneTenantCheckActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showPhoneChoiceDialog(arg0);
        }
    }
    /**
     * Same pattern, with the activity as target, forwarding to closeActivity.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public com.dormelor.pay.ui.activities.PhoneTenantCheckActivity value;
        public OnClickListenerImpl3 setValue(com.dormelor.pay.ui.activities.PhoneTenantCheckActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.closeActivity(arg0);
        }
    }
}
