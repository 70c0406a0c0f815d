/*
 * Binds the empty check-in layout so that a click on confirmSeekButton calls intoMapSearch on the
 * activity given through setActivity. The constructor maps six views, with the root
 * ConstraintLayout at index 0 and confirmSeekButton at index 1 found by tag. It then builds one
 * click callback and invalidates. The first executeBindings attaches that callback, and the
 * activity itself is looked up only when a click arrives.
 */
package com.weldelin.dabang.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.R;

public class PartialEmptyCheckInBindingImpl extends PartialEmptyCheckInBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 2 to 5 hold views found by id. Indices 0 and 1 come from layout tags, which
        // gives the six slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyCheckInImageView, 2);
        sViewsWithIds.put(R.id.titleEmptyCheckInTextView, 3);
        sViewsWithIds.put(R.id.detailEmptyCheckInTextView, 4);
        sViewsWithIds.put(R.id.findKosTextView, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback0;

    public PartialEmptyCheckInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PartialEmptyCheckInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags on the two views found by tag. setRootTag then records this
        // binding on the root.
        this.confirmSeekButton.setTag(null);
        this.emptyCheckInView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        // mCallback0 is built with source id 1, which the click handler never checks. Invalidating
        // sets the flags to 0x2, replacing the all-ones initial value, so the first pass attaches
        // the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit and the only bit executeBindings tests.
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
        // Only variable id 1, the activity, is accepted. Other ids return false and store nothing.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.MyKostActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.MyKostActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Flag 0 (0x1) is never tested in executeBindings, so setting the activity changes no
            // view. The click handler reads mActivity instead.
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
        com.weldelin.dabang.ui.activities.MyKostActivity activity = mActivity;
        // Only a full invalidation attaches the listener; a later setActivity does not touch it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.confirmSeekButton.setOnClickListener(mCallback0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because mCallback0 is the only callback. If no activity is set
        // when the click comes, the click is dropped.
        com.weldelin.dabang.ui.activities.MyKostActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            activity.intoMapSearch();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
