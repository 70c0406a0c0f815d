/*
 * Connects the check-in instruction screen's views to fields and wires two click actions to the
 * activity. The constructor reads 11 views from the bindings array, creates one callback per
 * action, and calls invalidateAll so the first pass runs with bit 0x4. That pass sets
 * mOpenGoogleMapCallback (source id 1) on instructionTwoTextView and mOpenInvoiceCallback (source
 * id 2) on instructionThreeTextView. A click arrives in _internalCallbackOnClick, which picks
 * openGoogleMap or openInvoice by source id and calls it on the activity stored by setActivity, if
 * there is one.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityInstructionCheckinBindingImpl extends androidx.databinding.ViewDataBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {
    @NonNull
    public final android.widget.Button chatButton;
    @NonNull
    public final com.weldelin.dabang.helper.ToolbarView checkInToolbarView;
    @NonNull
    public final android.widget.Button checkinButton;
    @NonNull
    public final android.widget.TextView instructionFiveTextView;
    @NonNull
    public final android.widget.TextView instructionFourTextView;
    @NonNull
    public final android.widget.TextView instructionInfoTextView;
    @NonNull
    public final android.widget.TextView instructionOneTextView;
    @NonNull
    public final android.widget.TextView instructionThreeTextView;
    @NonNull
    public final android.widget.TextView instructionTwoTextView;
    @NonNull
    public final android.widget.RelativeLayout mainView;
    @NonNull
    public final android.widget.LinearLayout stepByStepCheckinView;
    @Nullable
    protected com.weldelin.dabang.ui.activities.InstructionCheckInActivity mActivity;
    @Nullable
    protected com.weldelin.dabang.viewModels.checkin.InstructionCheckInViewModel mViewModel;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 hold the root RelativeLayout and the two clickable instruction views. They
        // have no id entry here, and the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.checkInToolbarView, 3);
        sViewsWithIds.put(com.weldelin.dabang.R.id.instructionInfoTextView, 4);
        sViewsWithIds.put(com.weldelin.dabang.R.id.stepByStepCheckinView, 5);
        sViewsWithIds.put(com.weldelin.dabang.R.id.instructionOneTextView, 6);
        sViewsWithIds.put(com.weldelin.dabang.R.id.instructionFourTextView, 7);
        sViewsWithIds.put(com.weldelin.dabang.R.id.instructionFiveTextView, 8);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.chatButton, 9);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.checkinButton, 10);
    }
    @Nullable
    private final android.view.View.OnClickListener mOpenInvoiceCallback;
    @Nullable
    private final android.view.View.OnClickListener mOpenGoogleMapCallback;

    public ActivityInstructionCheckinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array length, covering slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityInstructionCheckinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.chatButton = (android.widget.Button) bindings[9];
        this.checkInToolbarView = (com.weldelin.dabang.helper.ToolbarView) bindings[3];
        this.checkinButton = (android.widget.Button) bindings[10];
        this.instructionFiveTextView = (android.widget.TextView) bindings[8];
        this.instructionFourTextView = (android.widget.TextView) bindings[7];
        this.instructionInfoTextView = (android.widget.TextView) bindings[4];
        this.instructionOneTextView = (android.widget.TextView) bindings[6];
        this.instructionThreeTextView = (android.widget.TextView) bindings[2];
        this.instructionTwoTextView = (android.widget.TextView) bindings[1];
        this.mainView = (android.widget.RelativeLayout) bindings[0];
        this.stepByStepCheckinView = (android.widget.LinearLayout) bindings[5];
        this.instructionThreeTextView.setTag(null);
        this.instructionTwoTextView.setTag(null);
        this.mainView.setTag(null);
        setRootTag(root);
        // The ids passed here must match the case labels in _internalCallbackOnClick. An id with
        // no matching case makes the click do nothing.
        mOpenInvoiceCallback = new com.weldelin.dabang.generated.callback.OnClickListener(this, 2);
        mOpenGoogleMapCallback = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks the first pass. Assigning rather than ORing drops any pending 0x1,
                // which executeBindings never tests.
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
        // Id 1 sets the activity and id 16 the view model, and other ids return false. A value of
        // the wrong type throws ClassCastException from the cast.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.InstructionCheckInActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.checkin.InstructionCheckInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.InstructionCheckInActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets bit 0x1, but executeBindings acts only on 0x4, so the requested rebind does not
            // touch the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.checkin.InstructionCheckInViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock means a setter that runs during the
            // pass schedules another pass rather than being lost.
            mDirtyFlags = 0;
        }
        com.weldelin.dabang.ui.activities.InstructionCheckInActivity activity = mActivity;
        // the click listeners are attached only on the initial binding pass
        if ((dirtyFlags & 0x4L) != 0) {
            // Traced: the constructor leaves the flags at 0x4, so both listeners are set once. A
            // later setActivity leaves only 0x1, and this block is skipped.
            this.instructionThreeTextView.setOnClickListener(mOpenInvoiceCallback);
            this.instructionTwoTextView.setOnClickListener(mOpenGoogleMapCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view argument is unused. Each case reads mActivity once and does nothing when it is
        // null, as happens before setActivity is called.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.weldelin.dabang.ui.activities.InstructionCheckInActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openInvoice();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.weldelin.dabang.ui.activities.InstructionCheckInActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openGoogleMap();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
