/*
 * Binds the room allotment attention screen to an AttentionRoomAllotmentActivity. Its only dynamic
 * behaviour is routing clicks on the button view to that activity. The binding observes no data,
 * so executeBindings does work only on the full refresh the constructor triggers, when it attaches
 * mCallback1. Each click then reads whichever activity mActivity holds at that moment.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.mami.kos.R;

public class ActivityAttentionRoomAllotmentBindingImpl extends androidx.databinding.ViewDataBinding  implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {
    @NonNull
    public final com.dormelor.pay.ui.views.MamiButtonView attentionButtonView;
    @NonNull
    public final android.widget.ImageView attentionImageView;
    @NonNull
    public final com.weldelin.dabang.helper.ToolbarView attentionToolbarView;
    @NonNull
    public final android.widget.TextView messageTextView;
    @NonNull
    public final android.widget.TextView titleTextView;
    @Nullable
    protected com.weldelin.dabang.ui.activities.roomowner.AttentionRoomAllotmentActivity mActivity;

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 2 to 5 of the bindings array. Slot 1 is the button, found through
        // its binding tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.attentionToolbarView, 2);
        sViewsWithIds.put(R.id.attentionImageView, 3);
        sViewsWithIds.put(R.id.titleTextView, 4);
        sViewsWithIds.put(R.id.messageTextView, 5);
    }
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    private final android.view.View.OnClickListener mCallback1;

    public ActivityAttentionRoomAllotmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAttentionRoomAllotmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: nothing in this layout watches LiveData or observable objects, so
        // onFieldChange never requests a rebind.
        super(bindingComponent, root, 0);
        this.attentionButtonView = (com.dormelor.pay.ui.views.MamiButtonView) bindings[1];
        this.attentionImageView = (android.widget.ImageView) bindings[3];
        this.attentionToolbarView = (com.weldelin.dabang.helper.ToolbarView) bindings[2];
        this.messageTextView = (android.widget.TextView) bindings[5];
        this.titleTextView = (android.widget.TextView) bindings[4];
        this.attentionButtonView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so DataBindingUtil.getBinding on the root can find
        // it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        // Triggers the first pass, which is the only one that attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x2 bit is set, and it is the bit executeBindings tests to attach the
                // click listener.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the binding unchanged. A value of the
        // wrong type throws ClassCastException.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.roomowner.AttentionRoomAllotmentActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(com.weldelin.dabang.ui.activities.roomowner.AttentionRoomAllotmentActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Flag 0x1 schedules a pass, but executeBindings tests only 0x2, so that pass changes
            // no view. The click handler picks up the new activity when the next click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        com.weldelin.dabang.ui.activities.roomowner.AttentionRoomAllotmentActivity activity = mActivity;
        // True on the first pass after construction or invalidateAll, so the listener is attached
        // once and then reused.
        if ((dirtyFlags & 0x2L) != 0) {

            this.attentionButtonView.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        com.weldelin.dabang.ui.activities.roomowner.AttentionRoomAllotmentActivity activity = mActivity;
        // activity != null
        boolean activityNotNull = false;



        // A click before setActivity is called, or after the activity is set to null, does
        // nothing.
        activityNotNull = (activity) != (null);
        if (activityNotNull) {




            activity.onClickNextButton();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
