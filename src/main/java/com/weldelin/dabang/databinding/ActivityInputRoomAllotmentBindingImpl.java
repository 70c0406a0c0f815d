/*
 * Connects the room allotment screen's inflated view tree to Java fields and wires a single click
 * action. The constructor reads 19 views from the array that mapBindings fills, using
 * sViewsWithIds for slots 3 to 18. It then calls invalidateAll, so the first binding pass runs
 * with dirty bit 0x4. That pass, executeBindings, gives mDismissKeyboardButton a listener that
 * routes clicks back into _internalCallbackOnClick, which calls dismissKeyboard on whatever
 * activity setActivity last stored. mDirtyFlags is the shared state and is read and cleared under
 * the object's lock.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the callback Listener interface is what lets mDismissKeyboardCallback forward its
 * clicks into _internalCallbackOnClick on this object.
 */
public class ActivityInputRoomAllotmentBindingImpl extends androidx.databinding.ViewDataBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final com.weldelin.dabang.views.createkos.StageInputTextCV inputAvailableRoomView;
    @NonNull
    public final com.weldelin.dabang.views.createkos.StageInputTextCV inputTotalRoomView;
    @NonNull
    public final android.widget.RelativeLayout keyboardDoneButton;
    @NonNull
    public final com.weldelin.dabang.helper.LoadingView loadingView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainConstraintLayout;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mainCoordinatorLayout;
    @NonNull
    public final android.widget.LinearLayout mainLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final android.view.View nextButtonView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.button.ButtonCV setRoomAllotmentButtonCV;
    @NonNull
    public final com.weldelin.dabang.views.createkos.StageInputRoomSizeCV stepInputSizeRoom;
    @NonNull
    public final android.widget.TextView subtitleSetRoomAllotmentTextView;
    @NonNull
    public final android.widget.TextView subtitleTextView;
    @NonNull
    public final android.widget.TextView titleCollapsingToolbarTextView;
    @NonNull
    public final android.widget.TextView titleSetRoomAllotmentTextView;
    @NonNull
    public final com.dormelor.pay.ui.views.MamiToolbarView toolbarView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.button.ButtonCV updateRoomAllotmentButtonCV;
    @Nullable
    protected com.weldelin.dabang.ui.activities.createkost.InputRoomAllotmentActivity mActivity;
    @Nullable
    protected com.weldelin.dabang.viewModels.createkost.InputRoomAllotmentViewModel mViewModel;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource id to its slot in the bindings array. Slots 0 to 2 have no entry
        // here, and the constructor clears their tags after reading them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.nextButtonView, 3);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.toolbarView, 4);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.appBar, 5);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.titleCollapsingToolbarTextView, 6);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.nestedScrollView, 7);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.mainLayout, 8);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.subtitleTextView, 9);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.updateRoomAllotmentButtonCV, 10);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.stepInputSizeRoom, 11);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.inputTotalRoomView, 12);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.inputAvailableRoomView, 13);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.titleSetRoomAllotmentTextView, 14);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.subtitleSetRoomAllotmentTextView, 15);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.setRoomAllotmentButtonCV, 16);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.keyboardDoneButton, 17);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.loadingView, 18);
    }
    @NonNull
    private final com.dormelor.pay.ui.views.MamiButtonView mDismissKeyboardButton;
    @Nullable
    private final android.view.View.OnClickListener mDismissKeyboardCallback;

    public ActivityInputRoomAllotmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the bindings array length, one slot for each index 0 to 18 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityInputRoomAllotmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.appBar = (com.google.android.material.appbar.AppBarLayout) bindings[5];
        this.inputAvailableRoomView = (com.weldelin.dabang.views.createkos.StageInputTextCV) bindings[13];
        this.inputTotalRoomView = (com.weldelin.dabang.views.createkos.StageInputTextCV) bindings[12];
        this.keyboardDoneButton = (android.widget.RelativeLayout) bindings[17];
        this.loadingView = (com.weldelin.dabang.helper.LoadingView) bindings[18];
        this.mainConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mainCoordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mainLayout = (android.widget.LinearLayout) bindings[8];
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[7];
        this.nextButtonView = (android.view.View) bindings[3];
        this.setRoomAllotmentButtonCV = (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[16];
        this.stepInputSizeRoom = (com.weldelin.dabang.views.createkos.StageInputRoomSizeCV) bindings[11];
        this.subtitleSetRoomAllotmentTextView = (android.widget.TextView) bindings[15];
        this.subtitleTextView = (android.widget.TextView) bindings[9];
        this.titleCollapsingToolbarTextView = (android.widget.TextView) bindings[6];
        this.titleSetRoomAllotmentTextView = (android.widget.TextView) bindings[14];
        this.toolbarView = (com.dormelor.pay.ui.views.MamiToolbarView) bindings[4];
        this.updateRoomAllotmentButtonCV = (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[10];
        this.mainConstraintLayout.setTag(null);
        this.mainCoordinatorLayout.setTag(null);
        this.mDismissKeyboardButton = (com.dormelor.pay.ui.views.MamiButtonView) bindings[2];
        this.mDismissKeyboardButton.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Source id 1 is the value passed back as sourceId on click. _internalCallbackOnClick does
        // not branch on it, since this is the only callback.
        mDismissKeyboardCallback = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any pending 0x1 activity bit is
                // dropped. That loses nothing, because executeBindings only tests 0x4.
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
        // Ids 1 and 16 select the activity and view model setters, and any other id returns false.
        // A value of the wrong type for 1 or 16 throws ClassCastException from the cast.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.createkost.InputRoomAllotmentActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.createkost.InputRoomAllotmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.createkost.InputRoomAllotmentActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 marks the activity as changed, yet executeBindings acts only on 0x4, so the
            // rebind this triggers leaves the listener as it was. The click handler picks up the
            // new activity by reading mActivity directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.createkost.InputRoomAllotmentViewModel ViewModel) {
        // Unlike setActivity, this sets no dirty bit and requests no rebind.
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
            // Taking a copy of the flags and zeroing them under the lock means a setter running
            // during the pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldelin.dabang.ui.activities.createkost.InputRoomAllotmentActivity activity = mActivity;
        // the click listener is attached only on the initial binding pass
        if ((dirtyFlags & 0x4L) != 0) {
            // Traced: after the constructor the flags are 0x4, so the listener is set. A later
            // setActivity alone leaves only 0x1, so this is skipped and the existing listener
            // stays.
            this.mDismissKeyboardButton.setOnClickListener(mDismissKeyboardCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.weldelin.dabang.ui.activities.createkost.InputRoomAllotmentActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // The clicked view argument is ignored. A click before setActivity, or after
        // setActivity(null), does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            activity.dismissKeyboard();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
