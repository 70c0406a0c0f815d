/*
 * Binds a verification-choice screen to a ChoiceVerifyViewModel in both directions for the email
 * radio button. executeBindings pushes emailChecked into the button's checked state and builds its
 * label and visibility from emailCensored. emailCheckedListener writes the button's checked state
 * back into emailChecked. LiveData changes and setViewModel set bits in mDirtyFlags and request a
 * rebind, and the bit 0x10 from invalidateAll attaches the inverse listener once; the activity is
 * only stored.
 */
package com.dormelor.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelor.pay.BR;
import com.dormelor.pay.R;
import com.dormelor.pay.helpers.AnyViewExtensionKt;

public class ActivityChoiceVerifyBindingImpl extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.RadioGroup choiceRadioGroup;
    @NonNull
    public final android.widget.ImageButton closeButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton emailRadioButton;
    @NonNull
    public final com.weldelin.dabang.core.ui.LoadingView loadingView;
    @NonNull
    public final android.widget.TextView messageReVerifyTextView;
    @NonNull
    public final android.widget.TextView messageTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton sendVerifyButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton smsRadioButton;
    @NonNull
    public final android.widget.TextView titleReVerifyTextView;
    /**
     * Stored by setActivity but read by nothing in this class.
     */
    @Nullable
    protected com.dormelor.pay.ui.activities.ChoiceVerifyActivity mActivity;
    @Nullable
    protected com.dormelor.pay.viewModels.ChoiceVerifyViewModel mViewModel;

    /**
     * Maps ids to slots 2 to 9. Slot 0 is the root and slot 1 is the email radio button, the only
     * view executeBindings writes.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 2);
        sViewsWithIds.put(R.id.titleReVerifyTextView, 3);
        sViewsWithIds.put(R.id.messageReVerifyTextView, 4);
        sViewsWithIds.put(R.id.choiceRadioGroup, 5);
        sViewsWithIds.put(R.id.smsRadioButton, 6);
        sViewsWithIds.put(R.id.sendVerifyButton, 7);
        sViewsWithIds.put(R.id.messageTextView, 8);
        sViewsWithIds.put(R.id.loadingView, 9);
    }
    // listeners
    public final androidx.databinding.InverseBindingListener emailCheckedListener= new androidx.databinding.InverseBindingListener() {
        // Runs when the email button's checked state changes. It sets emailChecked to isChecked
        // only if both the model and its LiveData exist; otherwise the change is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.emailChecked.get()
            //         is viewModel.emailChecked.set((boolean) callbackArg_0)
            boolean callbackArg_0 = emailRadioButton.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dormelor.pay.viewModels.ChoiceVerifyViewModel viewModel = mViewModel;
            // viewModel.emailChecked
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEmailChecked = null;
            // viewModel.emailChecked != null
            boolean viewModelEmailCheckedJavaLangObjectNull = false;



            // mViewModel was read once into a local, so a concurrent setViewModel cannot null it
            // between this check and the call.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEmailChecked = viewModel.getEmailChecked();

                viewModelEmailCheckedJavaLangObjectNull = (viewModelEmailChecked) != (null);
                if (viewModelEmailCheckedJavaLangObjectNull) {




                    // The new value comes back through executeBindings, where
                    // CompoundButtonBindingAdapter.setChecked leaves the button alone if it
                    // already has that state, so the round trip stops there.
                    viewModelEmailChecked.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings fills a 10-slot array: the root in 0, emailRadioButton in 1, and the ids from
     * sViewsWithIds in 2 to 9.
     */
    public ActivityChoiceVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityChoiceVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: emailChecked as 0 and emailCensored as 1.
        super(bindingComponent, root, 2);
        this.choiceRadioGroup = (android.widget.RadioGroup) bindings[5];
        this.closeButton = (android.widget.ImageButton) bindings[2];
        this.emailRadioButton = (androidx.appcompat.widget.AppCompatRadioButton) bindings[1];
        this.loadingView = (com.weldelin.dabang.core.ui.LoadingView) bindings[9];
        this.messageReVerifyTextView = (android.widget.TextView) bindings[4];
        this.messageTextView = (android.widget.TextView) bindings[8];
        this.sendVerifyButton = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.smsRadioButton = (androidx.appcompat.widget.AppCompatRadioButton) bindings[6];
        this.titleReVerifyTextView = (android.widget.TextView) bindings[3];
        // Only slots 0 and 1 have their tags cleared; the other views come from sViewsWithIds.
        this.emailRadioButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x10, the full-refresh bit that every mask in
        // executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Returns false and changes nothing for an id other than activity or viewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.dormelor.pay.ui.activities.ChoiceVerifyActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dormelor.pay.viewModels.ChoiceVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the activity: it sets no dirty bit, sends no notification and requests no
     * rebind. executeBindings never reads it.
     */
    public void setActivity(@Nullable com.dormelor.pay.ui.activities.ChoiceVerifyActivity Activity) {
        this.mActivity = Activity;
    }
    /**
     * Bit 0x8 is in both value masks, so the next pass re-reads emailChecked and emailCensored
     * from the new model and re-registers both.
     */
    public void setViewModel(@Nullable com.dormelor.pay.viewModels.ChoiceVerifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local ids 0 and 1 match the updateLiveDataRegistration calls in executeBindings; an unknown
     * id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailChecked(fieldId);
            case 1 :
                return onChangeViewModelEmailCensored(fieldId);
        }
        return false;
    }
    /**
     * Sets its bit only for BR._all and returns whether it did.
     */
    private boolean onChangeViewModelEmailChecked(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmailCensored(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the bits under the lock, computes the values whose masks are hit, then
     * writes views under the same masks, so skipped defaults are never written.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEmailCensoredIsEmpty = false;
        java.lang.String viewModelEmailCensoredAndroidStringMsgEmailToJavaLangObjectViewModelEmailCensored = null;
        com.dormelor.pay.viewModels.ChoiceVerifyViewModel viewModel = mViewModel;
        java.lang.String viewModelEmailCensoredAndroidStringMsgEmailTo = null;
        java.lang.String viewModelEmailCensored = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEmailChecked = null;
        boolean viewModelEmailCheckedGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailCensoredLiveData = null;

        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailChecked
                        viewModelEmailChecked = viewModel.getEmailChecked();
                    }
                    updateLiveDataRegistration(0, viewModelEmailChecked);


                    // A null LiveData leaves the default false, and safeUnbox turns a null value
                    // into false.
                    if (viewModelEmailChecked != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emailChecked.getValue())
                        viewModelEmailCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailChecked.getValue());
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailCensored
                        viewModelEmailCensoredLiveData = viewModel.getEmailCensored();
                    }
                    updateLiveDataRegistration(1, viewModelEmailCensoredLiveData);


                    if (viewModelEmailCensoredLiveData != null) {
                        // read viewModel.emailCensored.getValue()
                        viewModelEmailCensored = viewModelEmailCensoredLiveData.getValue();
                    }


                    if (viewModelEmailCensored != null) {
                        // read viewModel.emailCensored.getValue().isEmpty()
                        viewModelEmailCensoredIsEmpty = viewModelEmailCensored.isEmpty();
                    }
                // The emptiness test is negated here, so a non-empty address gives true and an
                // empty string gives false; the result drives the button's visibility.
                viewModelEmailCensoredIsEmpty = !viewModelEmailCensoredIsEmpty;
                    // read R.string.msg_email_to
                    viewModelEmailCensoredAndroidStringMsgEmailTo = emailRadioButton.getResources().getString(R.string.msg_email_to);
                    // read R.string.msg_email_to + " " + viewModel.emailCensored.getValue()
                    viewModelEmailCensoredAndroidStringMsgEmailToJavaLangObjectViewModelEmailCensored = viewModelEmailCensoredAndroidStringMsgEmailTo + " " + viewModelEmailCensored;
            }
        }
        // setChecked through the adapter changes only a button whose state differs, which stops
        // the inverse listener from echoing the same value back.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.emailRadioButton, viewModelEmailCheckedGetValue);
        }
        // The label is the msg_email_to text, read through emailRadioButton's resources, then a
        // space, then emailCensored. Label and visibility are rewritten when emailCensored, the
        // model or the full-refresh bit is dirty.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailRadioButton, viewModelEmailCensoredAndroidStringMsgEmailToJavaLangObjectViewModelEmailCensored);
            AnyViewExtensionKt.setVisible(this.emailRadioButton, viewModelEmailCensoredIsEmpty);
        }
        // Attached once, on the full refresh. Passing null as the first listener means no plain
        // OnCheckedChangeListener is set besides the inverse one.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.emailRadioButton, null, emailCheckedListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emailChecked
        flag 1 (0x2L): viewModel.emailCensored
        flag 2 (0x4L): activity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
