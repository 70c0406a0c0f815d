/*
 * Binds a registration form whose fields and check box are exposed for the screen code. It also
 * wires the next button's click to the screen's send action. The screen object arrives through
 * setActivity, which sets dirty bit 0x1, announces the change and requests a rebind. invalidateAll
 * sets bit 0x4, and executeBindings attaches the shared click callback to the next button only
 * when that bit is set. The callback reads mActivity at click time, so a later change of activity
 * takes effect without attaching the listener again. All flag reads and writes happen under the
 * instance lock.
 */
package com.dormelor.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelor.pay.BR;

public class ActivityRegisterDataBindingImpl extends androidx.databinding.ViewDataBinding implements com.dormelor.pay.generated.callback.OnClickListener.Listener {
    @NonNull
    public final com.dormelor.pay.ui.views.InputEditText bankAccountNameInputLayout;
    @NonNull
    public final com.dormelor.pay.ui.views.InputEditText bankAccountNumberInputLayout;
    @NonNull
    public final com.dormelor.pay.ui.views.InputAutoComplete bankNameInputAutoComplete;
    @NonNull
    public final com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView loadingView;
    @NonNull
    public final android.widget.TextView messageRegisterBookingTextView;
    @NonNull
    public final com.dormelor.pay.ui.views.InputEditText nameInputLayout;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView nextButton;
    @NonNull
    public final com.dormelor.pay.ui.views.MamiCheckBox privacyMamiPayCheckBox;
    @NonNull
    public final android.widget.TextView privacyMamiPayTextView;
    @NonNull
    public final com.dormelor.pay.ui.views.LabelInfoView registerBookingLabelView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout registerBookingView;
    @NonNull
    public final android.widget.TextView titleRegisterBookingTextView;
    @NonNull
    public final com.weldelin.dabang.core.mamipay.views.MamiToolbarView toolbarView;
    /**
     * Read at each click. While it is null, a click on the next button does nothing.
     */
    @Nullable
    protected com.dormelor.pay.ui.activities.RegisterDataActivity mActivity;
    @Nullable
    protected com.dormelor.pay.viewModels.RegisterDataViewModel mViewModel;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Ids 2 to 13 fill their slots directly. Slot 0, the root, and slot 1, the next button, are
     * found by their binding tags, because the layout binds the button's click.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dormelor.pay.R.id.toolbarView, 2);
        sViewsWithIds.put(com.dormelor.pay.R.id.registerBookingView, 3);
        sViewsWithIds.put(com.dormelor.pay.R.id.titleRegisterBookingTextView, 4);
        sViewsWithIds.put(com.dormelor.pay.R.id.messageRegisterBookingTextView, 5);
        sViewsWithIds.put(com.dormelor.pay.R.id.nameInputLayout, 6);
        sViewsWithIds.put(com.dormelor.pay.R.id.bankAccountNumberInputLayout, 7);
        sViewsWithIds.put(com.dormelor.pay.R.id.bankNameInputAutoComplete, 8);
        sViewsWithIds.put(com.dormelor.pay.R.id.bankAccountNameInputLayout, 9);
        sViewsWithIds.put(com.dormelor.pay.R.id.registerBookingLabelView, 10);
        sViewsWithIds.put(com.dormelor.pay.R.id.privacyMamiPayCheckBox, 11);
        sViewsWithIds.put(com.dormelor.pay.R.id.privacyMamiPayTextView, 12);
        sViewsWithIds.put(com.dormelor.pay.R.id.loadingView, 13);
    }

    /**
     * Starts at -1 with every bit set, so the 0x4 test passes on the first pass even before
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * Built once in the constructor with this binding as its listener and source id 1, and reused
     * every time listeners are set.
     */
    @Nullable
    public final com.dormelor.pay.generated.callback.OnClickListener mCallback;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    public ActivityRegisterDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: root, next button and the twelve views in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.bankAccountNameInputLayout = (com.dormelor.pay.ui.views.InputEditText) bindings[9];
        this.bankAccountNumberInputLayout = (com.dormelor.pay.ui.views.InputEditText) bindings[7];
        this.bankNameInputAutoComplete = (com.dormelor.pay.ui.views.InputAutoComplete) bindings[8];
        this.loadingView = (com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView) bindings[13];
        this.messageRegisterBookingTextView = (android.widget.TextView) bindings[5];
        this.nameInputLayout = (com.dormelor.pay.ui.views.InputEditText) bindings[6];
        this.nextButton = (com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView) bindings[1];
        this.privacyMamiPayCheckBox = (com.dormelor.pay.ui.views.MamiCheckBox) bindings[11];
        this.privacyMamiPayTextView = (android.widget.TextView) bindings[12];
        this.registerBookingLabelView = (com.dormelor.pay.ui.views.LabelInfoView) bindings[10];
        this.registerBookingView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.titleRegisterBookingTextView = (android.widget.TextView) bindings[4];
        this.toolbarView = (com.weldelin.dabang.core.mamipay.views.MamiToolbarView) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The next button came from its binding tag, so like the root it has its tag reset to
        // null.
        this.nextButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.dormelor.pay.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4, the bit executeBindings checks before it sets the
                // click listener.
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
        // Accepts only the activity and viewModel ids and returns false for anything else.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.dormelor.pay.ui.activities.RegisterDataActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dormelor.pay.viewModels.RegisterDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dormelor.pay.ui.activities.RegisterDataActivity Activity) {
        this.mActivity = Activity;
        // Bit 0x1 marks the activity as changed. Example: after construction the flags are 0x4 and
        // the first pass attaches the listener. A later setActivity leaves the flags at 0x1, and
        // because 0x1 & 0x4 is 0 the listener is not set again.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change callbacks that the activity variable changed, and then
        // schedules a rebind pass.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dormelor.pay.viewModels.RegisterDataViewModel ViewModel) {
        // Only stores the model. No dirty bit or rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation (0x4) reattaches the listener. A change of activity alone skips
        // it because the callback looks up mActivity when a click arrives.
        if ((dirtyFlags & 0x4L) != 0) {

            this.nextButton.setOnClickListener(mCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copies the field once, so the null check and the call use the same object even if
        // setActivity runs at the same time.
        com.dormelor.pay.ui.activities.RegisterDataActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;



        // sourceId is not checked because this binding creates a single callback with id 1.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            activity.sendRegisterMamiPay();
        }
    }
}
