/*
 * Concrete binding for the payment method screen. It finds the layout's views, attaches five click
 * listeners that forward to the bound activity, and keeps two panels' visibility in step with the
 * view model's isNeedManualTransfer LiveData. Setters and LiveData change callbacks only set bits
 * in mDirtyFlags under the object lock and request a rebind. executeBindings later copies the
 * flags, resets them to zero, and applies only the work those bits select. Listeners are attached
 * only when the full-invalidation bit is set, and each click reads the activity afresh, so a
 * changed activity needs no view work.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPaymentMethodBindingImpl extends ActivityPaymentMethodBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the views that have ids but no binding expression into fixed slots 7 to 21 of the
        // array mapBindings fills. Slots 0 to 6 hold the views that carry bindings, which are
        // found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.toolbarView, 7);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.paymentMethodView, 8);
        sViewsWithIds.put(com.weldelin.dabang.R.id.hintPaymentType, 9);
        sViewsWithIds.put(com.weldelin.dabang.R.id.announcementImageView, 10);
        sViewsWithIds.put(com.weldelin.dabang.R.id.titlePaymentAtmTextView, 11);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.manualExpandImageView, 12);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.bankAccountRecyclerView, 13);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.automaticExpandImageView, 14);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.automaticVerificationCheckBox, 15);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.policyView, 16);
        sViewsWithIds.put(com.weldelin.dabang.R.id.policy1TextView, 17);
        sViewsWithIds.put(com.weldelin.dabang.R.id.policy2TextView, 18);
        sViewsWithIds.put(com.weldelin.dabang.R.id.policy3TextView, 19);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.policyNumber4TextView, 20);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.loadingView, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Held privately only so the constructor can give it the back-click listener; it has no public
     * field.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ActivityPaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 22 is the highest slot used, 21, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only one observable, isNeedManualTransfer, is
        // tracked, in slot 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.weldelin.dabang.helper.LoadingView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[7]
            );
        // Clears the tags on the seven tagged views once mapBindings has read them.
        this.automaticVerificationView.setTag(null);
        this.bankAccountView.setTag(null);
        this.chooseButton.setTag(null);
        this.manualVerificationView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.policyTextView.setTag(null);
        // Links the root view to this binding so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 5);
        mCallback7 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 4);
        // Sets the full-invalidation bit, so the first executeBindings attaches the listeners and
        // computes visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than OR-ing into them. 0x8 alone is enough to run
                // both blocks in executeBindings, because the 0xd mask includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set before the first rebind has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 sets the activity and id 16 sets the view model; any other id returns false to
        // report it was not consumed. A value of the wrong type throws ClassCastException from the
        // cast.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.PaymentMethodActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.PaymentMethodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.PaymentMethodActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 lies outside the 0xd mask in executeBindings, so changing the activity
            // triggers a rebind pass that touches no view.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers of this binding under the same id that setVariable uses for
        // the activity.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.PaymentMethodViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read isNeedManualTransfer from the new view model and
            // move the LiveData observation to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; every other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNeedManualTransfer((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNeedManualTransfer(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNeedManualTransfer, int fieldId) {
        // Only field id 0 sets bit 0x1. Returning true tells the base class that a rebind is
        // needed.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldelin.dabang.ui.activities.PaymentMethodActivity activity = mActivity;
        com.weldelin.dabang.viewModels.PaymentMethodViewModel viewModel = mViewModel;
        // Defaults to false, so a null view model or a null LiveData still gives the visibility
        // calls a definite value.
        java.lang.Boolean viewModelIsNeedManualTransferGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNeedManualTransfer = null;

        // 0xd is bits 0x1, 0x4 and 0x8: the LiveData value, the view model, or a full
        // invalidation. Example: after only setViewModel, dirtyFlags is 0x4, and 0x4 & 0xd gives
        // 0x4, so the value is re-read.
        if ((dirtyFlags & 0xdL) != 0) {


            if (viewModel != null) {
                // read viewModel.isNeedManualTransfer
                viewModelIsNeedManualTransfer = viewModel.isNeedManualTransfer();
            }
            // Registers the LiveData in slot 0 in place of any earlier one; passing null removes
            // the observation.
            updateLiveDataRegistration(0, viewModelIsNeedManualTransfer);


            if (viewModelIsNeedManualTransfer != null) {
                // read viewModel.isNeedManualTransfer.getValue()
                viewModelIsNeedManualTransferGetValue = viewModelIsNeedManualTransfer.getValue();
            }
        }
        // Listeners are attached only on full invalidation. They are fixed final objects, so later
        // rebinds need not touch them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.automaticVerificationView.setOnClickListener(mCallback3);
            this.chooseButton.setOnClickListener(mCallback9);
            this.manualVerificationView.setOnClickListener(mCallback7);
            this.mboundView1.setOnClickListener(mCallback5);
            this.policyTextView.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox turns a null Boolean into false, so an unset LiveData value passes false
            // to both views.
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.bankAccountView, ViewDataBinding.safeUnbox(viewModelIsNeedManualTransferGetValue));
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.manualVerificationView, ViewDataBinding.safeUnbox(viewModelIsNeedManualTransferGetValue));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 3 comes from mCallback3 on automaticVerificationView.
            case 3: {
                // localize variables for thread safety
                // activity
                com.weldelin.dabang.ui.activities.PaymentMethodActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // Reading mActivity once into a local keeps the null check and the call on the
                // same object even if setActivity runs meanwhile. With no activity set, the click
                // does nothing.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onExpandAutomaticVerification();
                }
                break;
            }
            // Source id 5 comes from mCallback9 on chooseButton.
            case 5: {
                // localize variables for thread safety
                // activity
                com.weldelin.dabang.ui.activities.PaymentMethodActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onChooseMethod();
                }
                break;
            }
            // Source id 2 comes from mCallback7 on manualVerificationView.
            case 2: {
                // localize variables for thread safety
                // activity
                com.weldelin.dabang.ui.activities.PaymentMethodActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onExpandManualVerification();
                }
                break;
            }
            // Source id 1 comes from mCallback5 on mboundView1 and forwards to the activity's back
            // handling.
            case 1: {
                // localize variables for thread safety
                // activity
                com.weldelin.dabang.ui.activities.PaymentMethodActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onBackPressed();
                }
                break;
            }
            // Source id 4 comes from mCallback8 on policyTextView.
            case 4: {
                // localize variables for thread safety
                // activity
                com.weldelin.dabang.ui.activities.PaymentMethodActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onExpandPolicy();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isNeedManualTransfer
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
