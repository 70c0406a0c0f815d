/*
 * Connects the room-update screen layout to its activity and view model. The constructor pulls
 * seventeen views out of the inflated tree. Each setter or LiveData change sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock and redoes only the work tied to set bits: the room text follows
 * viewModel.getRoom(), the save button gets a listener that forwards to the activity, and two edit
 * views get fixed listeners. Clicks on the edit views come back through _internalCallbackOnClick,
 * which reads the current activity at click time.
 */
package com.dormelor.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dormelor.pay.BR;
import com.dormelor.pay.R;
import com.dormelor.pay.generated.callback.OnClickListener;
import com.dormelor.pay.ui.activities.FormUpdateRoomActivity;
import com.dormelor.pay.viewModels.FormUpdateRoomViewModel;

/**
 * Implements OnClickListener.Listener so the two edit-view listeners, each built with its own
 * source id, call back into this binding instead of holding the activity themselves.
 */
public class ActivityFormUpdateRoomBindingImpl extends androidx.databinding.ViewDataBinding implements OnClickListener.Listener {
    @NonNull
    public final android.widget.TextView allocateRoomTextView;
    @NonNull
    public final android.widget.TextView availableTextView;
    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final android.widget.LinearLayout chooseView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;
    @NonNull
    public final android.widget.TextView currentPriceTextView;
    @NonNull
    public final android.widget.TextView editTextView;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScroolView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rentalRecyclerView;
    @NonNull
    public final android.widget.Spinner roomSpinner;
    @NonNull
    public final android.widget.TextView roomTextView;
    @NonNull
    public final android.widget.TextView roomValueTextView;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.view.View toolbarView;
    @Nullable
    protected FormUpdateRoomActivity mActivity;
    @Nullable
    protected FormUpdateRoomViewModel mViewModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 5 to 16 of the bindings array; slots 0 to 4 are the views found
        // by tag instead, which is why the constructor clears their tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 5);
        sViewsWithIds.put(R.id.nestedScroolView, 6);
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.constraintLayout, 8);
        sViewsWithIds.put(R.id.availableTextView, 9);
        sViewsWithIds.put(R.id.allocateRoomTextView, 10);
        sViewsWithIds.put(R.id.chooseView, 11);
        sViewsWithIds.put(R.id.roomSpinner, 12);
        sViewsWithIds.put(R.id.roomTextView, 13);
        sViewsWithIds.put(R.id.constraintLayout2, 14);
        sViewsWithIds.put(R.id.currentPriceTextView, 15);
        sViewsWithIds.put(R.id.rentalRecyclerView, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView editRoomTextView;
    // listeners
    @Nullable
    private OnClickListenerImpl activityClickListener;

    // OnClick Listeners
    private final View.OnClickListener editRoomButtonClickListener;
    private final View.OnClickListener editRoomValueClickListener;

    /**
     * Starts at all ones so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to the full-bind bit 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityFormUpdateRoomBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen is the slot count, slots 0 through 16, matching the highest index read in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes,
                sViewsWithIds));
    }
    private ActivityFormUpdateRoomBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 reserves one observed-field slot, used as id 0 for the room LiveData in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 1);
        this.allocateRoomTextView = (android.widget.TextView) bindings[10];
        this.availableTextView = (android.widget.TextView) bindings[9];
        this.button = (android.widget.Button) bindings[4];
        this.chooseView = (android.widget.LinearLayout) bindings[11];
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.constraintLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.currentPriceTextView = (android.widget.TextView) bindings[15];
        this.editTextView = (android.widget.TextView) bindings[2];
        this.nestedScroolView = (androidx.core.widget.NestedScrollView) bindings[6];
        this.rentalRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[16];
        this.roomSpinner = (android.widget.Spinner) bindings[12];
        this.roomTextView = (android.widget.TextView) bindings[13];
        this.roomValueTextView = (android.widget.TextView) bindings[1];
        this.textView = (android.widget.TextView) bindings[7];
        this.toolbarView = (android.view.View) bindings[5];
        // Tags are cleared on the views that were found by tag, once they have been stored in
        // fields.
        this.button.setTag(null);
        this.editTextView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.editRoomTextView = (android.widget.TextView) bindings[3];
        this.editRoomTextView.setTag(null);
        this.roomValueTextView.setTag(null);
        setRootTag(root);
        // listeners
        this.editRoomButtonClickListener = new OnClickListener(this, 2);
        this.editRoomValueClickListener = new OnClickListener(this, 1);
        // Forces the first executeBindings to run every branch, since 0x8 is covered by all three
        // masks tested there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x8 alone already selects every block in executeBindings,
            // so other pending bits add nothing.
            mDirtyFlags = 8L;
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
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout; a known id with an object of the wrong type fails at the cast.
        if (BR.activity == variableId) {
            setActivity((FormUpdateRoomActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dormelor.pay.viewModels.FormUpdateRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable FormUpdateRoomActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // Bit 0x2 lets the next bind rebuild only the save button's listener, not the room
            // text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    public void setViewModel(@Nullable FormUpdateRoomViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xd, so a new view model re-reads getRoom() and moves the
            // LiveData observer to the new object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the room LiveData registered in executeBindings; any other slot is not
            // observed here and reports no change.
            case 0 :
                return onRoomChanged((androidx.lifecycle.MutableLiveData<com.weldelin.dabang.core.mamipay.models.RoomModel>) object, fieldId);
        }
        return false;
    }
    private boolean onRoomChanged(androidx.lifecycle.MutableLiveData<com.weldelin.dabang.core.mamipay.models.RoomModel> ViewModelRoom, int fieldId) {
        // A LiveData change arrives with BR._all; marking 0x1 schedules only the text update, and
        // returning true tells the base class a rebind is needed.
        if (fieldId == BR._all) {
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
        // Copying and clearing in one locked step means a change that lands while binding sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRoomRoomAvailableUpdate = null;
        com.dormelor.pay.viewModels.FormUpdateRoomViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.weldelin.dabang.core.mamipay.models.RoomModel> viewModelRoom = null;
        com.dormelor.pay.ui.activities.FormUpdateRoomActivity activity = mActivity;
        com.weldelin.dabang.core.mamipay.models.RoomModel viewModelRoomGetValue = null;
        OnClickListenerImpl activityClickListener = null;

        // 0xd covers the room LiveData (0x1), a new view model (0x4) and a full bind (0x8).
        // Example: after setViewModel and a room change the flags are 0x5; 0x5 & 0xd is nonzero so
        // the text updates, while 0x5 & 0xa is 0 so the button listener is left alone.
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel != null
            boolean viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {

                viewModelRoom = viewModel.getRoom();
            }

            // Called even with a null LiveData so the observer is moved off any room object from
            // an earlier view model.
            updateLiveDataRegistration(0, viewModelRoom);


            if (viewModelRoom != null) {
                viewModelRoomGetValue = viewModelRoom.getValue();
            }


            // Any missing link, whether no view model, no LiveData or no current value, leaves the
            // text null rather than failing.
            if (viewModelRoomGetValue != null) {
                viewModelRoomRoomAvailableUpdate = viewModelRoomGetValue.getRoomAvailableUpdate();
            }
        }
        // 0xa is a new activity (0x2) or a full bind (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

                if (activity != null) {
                    // read activity::saveUpdateRoomClicked
                    activityClickListener = this.activityClickListener;
                    if (activityClickListener == null) {
                        activityClickListener = new OnClickListenerImpl();
                        this.activityClickListener = activityClickListener;
                    }
                    // This branch only runs for a non-null activity; when the activity is null the
                    // local stays null and the button's listener is cleared below.
                    activityClickListener = activityClickListener.setValue(activity);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.button.setOnClickListener(activityClickListener);
        }
        // These listeners never change, so they are attached only on a full bind.
        if ((dirtyFlags & 0x8L) != 0) {

            // editTextView uses source id 1 and editRoomTextView id 2; both end in the same
            // activity call.
            this.editTextView.setOnClickListener(this.editRoomValueClickListener);
            this.editRoomTextView.setOnClickListener(this.editRoomButtonClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomValueTextView, viewModelRoomRoomAvailableUpdate);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the activity the save button forwards to; executeBindings installs this listener
         * only after setValue was given a non-null activity.
         */
        private FormUpdateRoomActivity value;
        public OnClickListenerImpl setValue(FormUpdateRoomActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller pass the result straight to
            // setOnClickListener to clear the click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.saveUpdateRoomClicked(arg0); 
        }
    }
    /**
     * Reads mActivity at click time, so a later setActivity takes effect for the edit views
     * without a rebind; a null activity makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.dormelor.pay.ui.activities.FormUpdateRoomActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull2 = false;



        // Both source ids lead to editRoomClicked, so tapping either edit view has the same
        // effect.
        switch(sourceId) {
            case 2: {
                // activity != null
                activityJavaLangObjectNull2 = ((activity) != (null));
                if (activityJavaLangObjectNull2) {


                    activity.editRoomClicked();
                }
                break;
            }
            case 1: {
                // activity != null
                activityJavaLangObjectNull = ((activity) != (null));
                if (activityJavaLangObjectNull) {


                    activity.editRoomClicked();
                }
                break;
            }
        }
    }
}
/* flag mapping
        flag 0 (0x1L): viewModel.room
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
