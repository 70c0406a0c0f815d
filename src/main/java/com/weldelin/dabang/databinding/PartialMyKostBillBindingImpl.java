/*
 * Binds the bill layout's activity variable and wires one click on checkOutBillTextView to that
 * activity. The constructor resolves the fifteen views into an array and passes them to the parent
 * in its order. It then creates one shared click callback and calls invalidateAll, which sets the
 * initial-binding bit and requests a rebind. executeBindings later consumes the dirty bits under
 * the instance lock and attaches the callback only on that initial pass. At click time
 * _internalCallbackOnClick reads the current activity, so an activity set after binding still
 * takes effect without another pass.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.R;

public class PartialMyKostBillBindingImpl extends PartialMyKostBillBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 2 to 14; slots 0 and 1 hold the root and
        // checkOutBillTextView, which mapBindings finds by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.soonBillView, 2);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.soonBillButton, 3);
        sViewsWithIds.put(R.id.soonBillTextView, 4);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.paidBillButton, 5);
        sViewsWithIds.put(R.id.paidBillTextView, 6);
        sViewsWithIds.put(R.id.yearScheduleView, 7);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.yearScheduleSpinner, 8);
        sViewsWithIds.put(R.id.contentBillView, 9);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.noDataFilterKosView, 10);
        sViewsWithIds.put(R.id.noBillImageView, 11);
        sViewsWithIds.put(R.id.billUnavailableTextView, 12);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.yearBillRecyclerView, 13);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.checkInBillTextView, 14);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public PartialMyKostBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the root, checkOutBillTextView and the thirteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PartialMyKostBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing in this layout is observed, so onFieldChange never has work
        // to do.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Clears the tags used to locate these two views during mapping, now that the references
        // are held.
        this.billRoomView.setTag(null);
        this.checkOutBillTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bits set earlier are dropped; 0x4 alone forces the
                // first full pass.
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
        // Id 1 selects the activity and 16 the view model; any other id returns false, telling the
        // caller this layout does not use that variable.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.MyKostActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.MyKostViewModel) variable);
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
            // Marks the activity bit and requests a rebind, though executeBindings acts only on
            // the initial bit; the stored activity matters when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.MyKostViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock so a setter called during binding marks a fresh pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldelin.dabang.ui.activities.MyKostActivity activity = mActivity;
        // Example: after setActivity alone the flags are 0x1, and 0x1 & 0x4 is 0, so the listener
        // is not set again; only invalidateAll's 0x4 passes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.checkOutBillTextView.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.weldelin.dabang.ui.activities.MyKostActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;



        // A null activity makes the click do nothing rather than throw.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            activity.startActivitytoFinishContract();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
