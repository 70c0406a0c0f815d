/*
 * Connects the inflated maps screen layout to Java fields and wires three of its views to click
 * handling that forwards into the bound MapsActivity. The constructor has mapBindings fill a
 * 17-slot array, slots 5–16 by id through sViewsWithIds and slots 0–4 from views not listed there.
 * It then copies the slots into the view fields and builds three callback listeners numbered 1, 2
 * and 3. mDirtyFlags, guarded by synchronizing on this, records what needs rebinding;
 * invalidateAll sets bit 0x4 and the next executeBindings attaches the listeners. Each click ends
 * in _internalCallbackOnClick, which reads mActivity only at that moment.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.mami.kos.R;

/**
 * Implementing Listener lets each callback OnClickListener built here call back into
 * _internalCallbackOnClick with the number it was created with.
 */
public class ActivityMapsBindingImpl extends androidx.databinding.ViewDataBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {
    @NonNull
    public final android.widget.LinearLayout currentLocationButton;
    @NonNull
    public final android.widget.RelativeLayout frameDisableView;
    @NonNull
    public final android.widget.ImageView imageClearText;
    @NonNull
    public final com.dormelor.pay.ui.views.LabelWarningInfoView labelWarningView;
    @NonNull
    public final com.weldelin.dabang.helper.AnchoredImageView markerA1AnchoredImageView;
    @NonNull
    public final com.dormelor.pay.ui.views.MamiButtonView nextButton;
    @NonNull
    public final android.widget.LinearLayout nextButtonView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView searchAddressRecyclerView;
    @NonNull
    public final androidx.cardview.widget.CardView searchCardView;
    @NonNull
    public final android.widget.ImageView searchImageView;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText searchLocationEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout searchLocationInputLayout;
    @NonNull
    public final android.widget.RelativeLayout searchLocationView;
    @NonNull
    public final android.view.View shimmerSearchView;
    @NonNull
    public final com.weldelin.dabang.helper.ToolbarView toolbarView;
    /**
     * Read afresh on every click rather than captured when listeners are attached, so a new value
     * from setActivity applies to the next click without reattaching anything; while null, clicks
     * do nothing.
     */
    @Nullable
    protected com.weldelin.dabang.ui.activities.createkost.MapsActivity mActivity;
    @Nullable
    protected com.weldelin.dabang.viewModels.createkost.MapsViewModel mViewModel;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 through 16 are filled by looking up these ids; slots 0–4 have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmerSearchView, 5);
        sViewsWithIds.put(R.id.toolbarView, 6);
        sViewsWithIds.put(R.id.markerA1AnchoredImageView, 7);
        sViewsWithIds.put(R.id.labelWarningView, 8);
        sViewsWithIds.put(R.id.searchLocationView, 9);
        sViewsWithIds.put(R.id.searchCardView, 10);
        sViewsWithIds.put(com.weldelin.dabang.R.id.searchImageView, 11);
        sViewsWithIds.put(com.weldelin.dabang.R.id.searchLocationInputLayout, 12);
        sViewsWithIds.put(R.id.searchLocationEditText, 13);
        sViewsWithIds.put(R.id.searchAddressRecyclerView, 14);
        sViewsWithIds.put(R.id.nextButtonView, 15);
        sViewsWithIds.put(R.id.nextButton, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ActivityMapsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 sizes the bindings array to hold slots 0 through 16, the highest slot read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMapsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.currentLocationButton = (android.widget.LinearLayout) bindings[2];
        this.frameDisableView = (android.widget.RelativeLayout) bindings[3];
        this.imageClearText = (android.widget.ImageView) bindings[4];
        this.labelWarningView = (com.dormelor.pay.ui.views.LabelWarningInfoView) bindings[8];
        this.markerA1AnchoredImageView = (com.weldelin.dabang.helper.AnchoredImageView) bindings[7];
        this.nextButton = (com.dormelor.pay.ui.views.MamiButtonView) bindings[16];
        this.nextButtonView = (android.widget.LinearLayout) bindings[15];
        this.searchAddressRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[14];
        this.searchCardView = (androidx.cardview.widget.CardView) bindings[10];
        this.searchImageView = (android.widget.ImageView) bindings[11];
        this.searchLocationEditText = (com.google.android.material.textfield.TextInputEditText) bindings[13];
        this.searchLocationInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[12];
        this.searchLocationView = (android.widget.RelativeLayout) bindings[9];
        this.shimmerSearchView = (android.view.View) bindings[5];
        this.toolbarView = (com.weldelin.dabang.helper.ToolbarView) bindings[6];
        // Tags are cleared only on the slot 0–4 views, the ones not reached through sViewsWithIds;
        // the views found by id are left as they are.
        this.currentLocationButton.setTag(null);
        this.frameDisableView.setTag(null);
        this.imageClearText.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 backs mboundView1, so the field suffix follows the slot number.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 2);
        // Runs last so the first executeBindings sees bit 0x4 and attaches the listeners created
        // just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value or a 0x1 left by
                // setActivity with the single bit that makes executeBindings attach the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; for example 0x1 after setActivity gives true even
            // though executeBindings would change nothing for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 1 and 16 are accepted; any other id leaves the binding untouched and returns
        // false. A value of the wrong type for an accepted id fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.createkost.MapsActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.createkost.MapsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.createkost.MapsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 plus the rebind request makes hasPendingBindings true, but executeBindings
            // acts only on 0x4, so no view is touched; the listeners already read mActivity when
            // clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.createkost.MapsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notice is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter running while views are
        // updated leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldelin.dabang.ui.activities.createkost.MapsActivity activity = mActivity;
        // Only the invalidateAll bit attaches listeners; flags of 0x1 alone skip this block and
        // leave the listeners from an earlier pass in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.currentLocationButton.setOnClickListener(mCallback2);
            this.frameDisableView.setOnClickListener(mCallback1);
            this.imageClearText.setOnClickListener(mCallback3);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // Each case copies mActivity into a local before the null check, so a setActivity on
        // another thread cannot null it between the check and the call; with no activity bound the
        // click is dropped.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // activity
                com.weldelin.dabang.ui.activities.createkost.MapsActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    // Id 3 comes from imageClearText; each click builds a new MapsClickListener
                    // from the activity and 1 and hands it the clicked view.
                    new unnamed.MapsClickListener(activity, 1).onClick(callbackArg);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // activity
                com.weldelin.dabang.ui.activities.createkost.MapsActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    // Id 1 comes from frameDisableView.
                    activity.dismissSuggestionLoacation();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity
                com.weldelin.dabang.ui.activities.createkost.MapsActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    // Id 2 comes from currentLocationButton.
                    activity.moveToCurrentLoacation();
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
