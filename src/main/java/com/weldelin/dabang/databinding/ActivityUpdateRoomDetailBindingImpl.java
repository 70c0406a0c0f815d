/*
 * Binds the room price update screen's layout to an OwnerRoomPriceActivity: the constructor looks
 * up twenty-two views by tag or id into public fields, and executeBindings attaches three click
 * listeners on a full rebind. Each listener is built from this binding and a source id, and the
 * Listener method _internalCallbackOnClick maps that id to an activity method, reading mActivity
 * at the moment of the click. State is shared through mDirtyFlags, guarded by synchronizing on
 * this: setters and invalidateAll set bits and request a rebind, and executeBindings takes and
 * clears them. The view model is stored but nothing here reads it.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.mami.kos.R;

/**
 * Implements OnClickListener.Listener so the three listeners made in the constructor can call back
 * into this object with their source id.
 */
public class ActivityUpdateRoomDetailBindingImpl extends androidx.databinding.ViewDataBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView additionalTypeRecyclerView;
    @NonNull
    public final android.widget.TextView anotherPriceTextView;
    @NonNull
    public final android.widget.TextView availableRoomTextView;
    @NonNull
    public final com.dormelor.pay.ui.views.LabelWarningInfoView errorEmptyPriceView;
    @NonNull
    public final android.widget.LinearLayout exceptMonthPriceView;
    @NonNull
    public final android.widget.TextView filledRoomTextView;
    @NonNull
    public final com.weldelin.dabang.views.roomowner.InputPriceKostView inputPriceKost3Month;
    @NonNull
    public final com.weldelin.dabang.views.roomowner.InputPriceKostView inputPriceKost6Month;
    @NonNull
    public final com.weldelin.dabang.views.roomowner.InputPriceKostView inputPriceKostDaily;
    @NonNull
    public final com.weldelin.dabang.views.roomowner.InputPriceKostView inputPriceKostMonth;
    @NonNull
    public final com.weldelin.dabang.views.roomowner.InputPriceKostView inputPriceKostWeek;
    @NonNull
    public final com.weldelin.dabang.views.roomowner.InputPriceKostView inputPriceKostYear;
    @NonNull
    public final android.widget.TextView kostNameTextView;
    @NonNull
    public final android.widget.TextView kostTypeTextView;
    @NonNull
    public final android.view.View lineView;
    @NonNull
    public final com.weldelin.dabang.helper.LoadingView loadingView;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mainLayout;
    @NonNull
    public final android.widget.LinearLayout mainView;
    @NonNull
    public final android.widget.ImageView photoKostImageView;
    @NonNull
    public final com.dormelor.pay.ui.views.MamiButtonView roomAllotmentButton;
    @NonNull
    public final com.weldelin.dabang.helper.ToolbarView toolbarView;
    @NonNull
    public final com.dormelor.pay.ui.views.MamiButtonView updatePriceButton;
    /**
     * Read by _internalCallbackOnClick on every click, so a new activity takes effect on the next
     * click without reattaching listeners; while it is null, clicks do nothing.
     */
    @Nullable
    protected com.weldelin.dabang.ui.activities.roomowner.OwnerRoomPriceActivity mActivity;
    /**
     * Written only by setViewModel; executeBindings never reads it, so it has no effect on any
     * view here.
     */
    @Nullable
    protected com.weldelin.dabang.viewModels.roomowner.OwnerRoomPriceViewModel mViewModel;

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views found by id; slots 4 to 21 come
        // from here, while slots 0 to 3 are the views located by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarView, 4);
        sViewsWithIds.put(R.id.mainView, 5);
        sViewsWithIds.put(R.id.kostTypeTextView, 6);
        sViewsWithIds.put(R.id.kostNameTextView, 7);
        sViewsWithIds.put(R.id.photoKostImageView, 8);
        sViewsWithIds.put(R.id.availableRoomTextView, 9);
        sViewsWithIds.put(R.id.filledRoomTextView, 10);
        sViewsWithIds.put(com.weldelin.dabang.R.id.errorEmptyPriceView, 11);
        sViewsWithIds.put(R.id.inputPriceKostMonth, 12);
        sViewsWithIds.put(R.id.exceptMonthPriceView, 13);
        sViewsWithIds.put(R.id.inputPriceKostDaily, 14);
        sViewsWithIds.put(R.id.inputPriceKostWeek, 15);
        sViewsWithIds.put(R.id.inputPriceKost3Month, 16);
        sViewsWithIds.put(R.id.inputPriceKost6Month, 17);
        sViewsWithIds.put(R.id.inputPriceKostYear, 18);
        sViewsWithIds.put(R.id.lineView, 19);
        sViewsWithIds.put(R.id.additionalTypeRecyclerView, 20);
        sViewsWithIds.put(R.id.loadingView, 21);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Field numbers do not match source ids: mCallback10 carries id 3, mCallback11 id 1 and
     * mCallback12 id 2, and dispatch depends only on the id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ActivityUpdateRoomDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 22 covers slots 0 to 21; mapBindings fills the array from the root view before the
        // private constructor casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateRoomDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable is tracked, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        this.additionalTypeRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[20];
        this.anotherPriceTextView = (android.widget.TextView) bindings[2];
        this.availableRoomTextView = (android.widget.TextView) bindings[9];
        this.errorEmptyPriceView = (com.dormelor.pay.ui.views.LabelWarningInfoView) bindings[11];
        this.exceptMonthPriceView = (android.widget.LinearLayout) bindings[13];
        this.filledRoomTextView = (android.widget.TextView) bindings[10];
        this.inputPriceKost3Month = (com.weldelin.dabang.views.roomowner.InputPriceKostView) bindings[16];
        this.inputPriceKost6Month = (com.weldelin.dabang.views.roomowner.InputPriceKostView) bindings[17];
        this.inputPriceKostDaily = (com.weldelin.dabang.views.roomowner.InputPriceKostView) bindings[14];
        this.inputPriceKostMonth = (com.weldelin.dabang.views.roomowner.InputPriceKostView) bindings[12];
        this.inputPriceKostWeek = (com.weldelin.dabang.views.roomowner.InputPriceKostView) bindings[15];
        this.inputPriceKostYear = (com.weldelin.dabang.views.roomowner.InputPriceKostView) bindings[18];
        this.kostNameTextView = (android.widget.TextView) bindings[7];
        this.kostTypeTextView = (android.widget.TextView) bindings[6];
        this.lineView = (android.view.View) bindings[19];
        this.loadingView = (com.weldelin.dabang.helper.LoadingView) bindings[21];
        this.mainLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mainView = (android.widget.LinearLayout) bindings[5];
        this.photoKostImageView = (android.widget.ImageView) bindings[8];
        this.roomAllotmentButton = (com.dormelor.pay.ui.views.MamiButtonView) bindings[1];
        this.toolbarView = (com.weldelin.dabang.helper.ToolbarView) bindings[4];
        this.updatePriceButton = (com.dormelor.pay.ui.views.MamiButtonView) bindings[3];
        // Slots 0 to 3 were located by their tags; clearing those tags here and calling setRootTag
        // leaves the root as the view that carries this binding.
        this.anotherPriceTextView.setTag(null);
        this.mainLayout.setTag(null);
        this.roomAllotmentButton.setTag(null);
        this.updatePriceButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x4 set, so the first pass attaches the listeners and hasPendingBindings
        // stays true until then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a pending 0x1 bit is dropped, which loses nothing
                // because executeBindings acts only on 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including right after construction until the first pass
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 16 select the activity and the view model; any other id leaves the binding
        // untouched and returns false to report it was not handled.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.roomowner.OwnerRoomPriceActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.roomowner.OwnerRoomPriceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and notifies property 1, but executeBindings checks only 0x4; the new activity
     * matters because the click handler reads mActivity when it runs.
     */
    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.roomowner.OwnerRoomPriceActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Stores the view model without setting a bit, notifying or requesting a rebind.
     */
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.roomowner.OwnerRoomPriceViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter running during the pass sets
        // bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldelin.dabang.ui.activities.roomowner.OwnerRoomPriceActivity activity = mActivity;
        // Bit 0x4 is set only by invalidateAll, so listeners are attached on the first pass and
        // after any later invalidateAll, not when the activity changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.anotherPriceTextView.setOnClickListener(mCallback12);
            this.roomAllotmentButton.setOnClickListener(mCallback11);
            this.updatePriceButton.setOnClickListener(mCallback10);
        }
    }

    /**
     * Reads mActivity once into a local, so each null check and the call that follows use the same
     * reference.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean activityJavaLangObjectNull = false;
        com.weldelin.dabang.ui.activities.roomowner.OwnerRoomPriceActivity activity = mActivity;



        // Example: a tap on anotherPriceTextView carries id 2 and calls onClickSeeMorePrice,
        // roomAllotmentButton carries id 1 for onClickAvailableRoomUpdate, and updatePriceButton
        // carries id 3 for onClickPriceUpdate; an unknown id falls through and does nothing.
        switch(sourceId) {
            case 2: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickSeeMorePrice();
                }
                break;
            }
            case 3: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickPriceUpdate();
                }
                break;
            }
            case 1: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onClickAvailableRoomUpdate();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
