/*
 * Binds a layout that shows an image with a progress bar and wires two clickable views to a
 * DisplayCardIdActivity variable. The constructor maps a 5-slot array, stores the two clickable
 * views and creates a callback for each with its own source id. The first binding pass, marked by
 * flag 0x2 from invalidateAll, attaches those callbacks; later clicks come back through
 * _internalCallbackOnClick, which reads the current activity and calls onDismiss for either view.
 * Setting the activity only raises flag 0x1 and requests a rebind, since the click handler looks
 * the activity up at click time.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.R;

/**
 * Acts as the Listener for its own OnClickListener callbacks, which report back with the source id
 * they were built with.
 */
public class ActivityDisplayCardIdBindingImpl extends androidx.databinding.ViewDataBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {
    @NonNull
    public final android.widget.ProgressBar showImageProgressBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView showImageView;
    /**
     * Read only when a click arrives; while it is null, clicks do nothing.
     */
    @Nullable
    protected com.weldelin.dabang.DisplayCardIdActivity mActivity;

    /**
     * Only the image view and progress bar are mapped by id, at slots 3 and 4; slots 1 and 2 hold
     * the clickable views, which are reached by their layout tags rather than through this map.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.showImageView, 3);
        sViewsWithIds.put(R.id.showImageProgressBar, 4);
    }
    // views
    @NonNull
    public final android.view.View mDismissView;
    @NonNull
    public final android.view.View mCloseView;
    // listeners
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener mCloseCallback;
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener mDismissCallback;

    public ActivityDisplayCardIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityDisplayCardIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.showImageProgressBar = (android.widget.ProgressBar) bindings[4];
        this.showImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mDismissView = (android.view.View) bindings[1];
        this.mDismissView.setTag(null);
        this.mCloseView = (android.view.View) bindings[2];
        this.mCloseView.setTag(null);
        setRootTag(root);
        // listeners
        mCloseCallback = new com.weldelin.dabang.generated.callback.OnClickListener(this, 2);
        mDismissCallback = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the activity variable; any other id leaves the binding unchanged and returns
        // false.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.DisplayCardIdActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.weldelin.dabang.DisplayCardIdActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners with the same id that setVariable accepts for the
        // activity, then schedules a pass that redraws nothing, because executeBindings tests only
        // flag 0x2.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on the full pass from invalidateAll (0x2). Example: after
        // setActivity, dirtyFlags is 0x1 and 0x1 & 0x2 is 0, so nothing is rebound, which is
        // enough because the callbacks read mActivity when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mDismissView.setOnClickListener(mDismissCallback);
            this.mCloseView.setOnClickListener(mCloseCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.weldelin.dabang.DisplayCardIdActivity activity = mActivity;
        boolean activityJavaLangObjectNotNull = false;

        // Source 1 is the dismiss view and 2 the close view; both end in onDismiss, and a null
        // activity turns either click into a no-op.
        switch(sourceId)
        {
            case 1: {
                // activity != null
                activityJavaLangObjectNotNull = (activity) != (null);
                // activity.onDismiss()
                if (activityJavaLangObjectNotNull) {
                    activity.onDismiss();
                }
                break;
            }
            case 2: {
                // activity != null
                activityJavaLangObjectNotNull = (activity) != (null);
                // activity.onDismiss()
                if (activityJavaLangObjectNotNull) {
                    activity.onDismiss();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
