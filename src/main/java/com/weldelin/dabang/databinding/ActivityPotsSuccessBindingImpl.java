/*
 * Binds the POTS success screen's layout to a POTSSuccessActivity. The constructor collects four
 * views and makes one click callback. executeBindings sets that callback on closeButton, and a
 * click calls openHistoryBooking on whichever activity is stored at that moment. No LiveData is
 * observed, so only two dirty bits ever get set: the activity bit 0x1 and the full-invalidation
 * bit 0x4. The view model is stored but never sets a bit and is never read in this class.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.R;

public class ActivityPotsSuccessBindingImpl extends androidx.databinding.ViewDataBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView closeButton;
    @NonNull
    public final android.widget.ImageView mainImageView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.legacy.ToolbarView successToolbarView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tutorialContainerView;
    @Nullable
    protected com.weldelin.dabang.ui.activities.pots.POTSSuccessActivity mActivity;
    @Nullable
    protected com.weldelin.dabang.core.dabang.viewModel.MamiViewModel mViewModel;

    /**
     * Slots 2 and 3 hold views found by id. Slots 0 and 1 hold the container and closeButton,
     * which mapBindings finds by their layout tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.successToolbarView, 2);
        sViewsWithIds.put(R.id.mainImageView, 3);
    }
    @Nullable
    public final com.weldelin.dabang.generated.callback.OnClickListener closeClickCallback;

    public ActivityPotsSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: two tagged views and two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityPotsSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed-field slots are reserved, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        this.closeButton = (com.weldelin.dabang.lib.ui.component.legacy.MamiButtonView) bindings[1];
        this.mainImageView = (android.widget.ImageView) bindings[3];
        this.successToolbarView = (com.weldelin.dabang.lib.ui.component.legacy.ToolbarView) bindings[2];
        this.tutorialContainerView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.closeButton.setTag(null);
        this.tutorialContainerView.setTag(null);
        setRootTag(root);
        // listeners
        closeClickCallback = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit is set here, and it is the bit that
                // executeBindings tests before attaching the listener.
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
        // Ids 1 and 6 are stored; any other id returns false.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.pots.POTSSuccessActivity) variable);
        }
        else if (6 == variableId) {
            setViewModel((com.weldelin.dabang.core.dabang.viewModel.MamiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.pots.POTSSuccessActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x1 lies outside the 0x4 test, so the rebind this triggers changes no view. The new
            // activity takes effect at the next click, because the callback reads mActivity at
            // that point.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.weldelin.dabang.core.dabang.viewModel.MamiViewModel ViewModel) {
        // No dirty bit and no notification are set, so replacing the view model schedules no
        // rebind.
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
        // The listener is attached only on full invalidation, that is, once after construction or
        // after an explicit invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.closeButton.setOnClickListener(closeClickCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // activity != null
        boolean androidxDatabindingViewDataBindingSafeUnboxActivityJavaLangObjectNull = false;
        // activity
        com.weldelin.dabang.ui.activities.pots.POTSSuccessActivity activity = mActivity;
        // activity != null



        androidxDatabindingViewDataBindingSafeUnboxActivityJavaLangObjectNull = (activity) != (null);
        // A click with no activity set does nothing. This callback ignores sourceId because this
        // layout has only one callback.
        if (androidxDatabindingViewDataBindingSafeUnboxActivityJavaLangObjectNull) {




            activity.openHistoryBooking();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
