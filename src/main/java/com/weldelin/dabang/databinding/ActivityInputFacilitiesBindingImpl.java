/*
 * Connects the facilities-entry screen to its layout. Six checklist views and the screen chrome
 * are bound into fields, and an activity and view model are held. The button in mboundView2
 * receives mCallback1, which calls dismissKeyboard on the activity stored when the click happens.
 * Dirty bits under synchronized(this) drive the passes: invalidateAll sets 0x4, setActivity adds
 * 0x1, and executeBindings swaps the bits for zero and attaches the listener only when 0x4 was
 * set.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldelin.mami.kos.R;

public class ActivityInputFacilitiesBindingImpl extends androidx.databinding.ViewDataBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final com.weldelin.dabang.views.createkos.StageInputChecklistCV bathromFacilitiesView;
    @NonNull
    public final android.widget.RelativeLayout keyboardDoneButton;
    @NonNull
    public final com.weldelin.dabang.helper.LoadingView loadingView;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mainCoordinatorLayout;
    @NonNull
    public final android.widget.LinearLayout mainLayout;
    @NonNull
    public final com.weldelin.dabang.views.createkos.StageInputChecklistCV nearFacilitiesView;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final android.view.View nextButtonView;
    @NonNull
    public final com.weldelin.dabang.views.createkos.StageInputChecklistCV parkingFacilitiesView;
    @NonNull
    public final com.weldelin.dabang.views.createkos.StageInputChecklistCV publicFacilitiesView;
    @NonNull
    public final com.weldelin.dabang.views.createkos.StageInputChecklistCV roomFacilitiesView;
    @NonNull
    public final android.widget.TextView titleCollapsingToolbarTextView;
    @NonNull
    public final com.dormelor.pay.ui.views.MamiToolbarView toolbarView;
    /**
     * Looked up afresh on every click rather than captured when the listener is attached.
     */
    @Nullable
    protected com.weldelin.dabang.ui.activities.createkost.InputFacilitiesActivity mActivity;
    @Nullable
    protected com.weldelin.dabang.viewModels.createkost.InputFacilitiesViewModel mViewModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 3 to 15 are resolved by resource id. Slots 0, 1 and 2 (mboundView0,
     * mainCoordinatorLayout, mboundView2) are absent and are located through view tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nextButtonView, 3);
        sViewsWithIds.put(R.id.toolbarView, 4);
        sViewsWithIds.put(R.id.appBar, 5);
        sViewsWithIds.put(R.id.titleCollapsingToolbarTextView, 6);
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.mainLayout, 8);
        sViewsWithIds.put(R.id.publicFacilitiesView, 9);
        sViewsWithIds.put(R.id.roomFacilitiesView, 10);
        sViewsWithIds.put(R.id.bathromFacilitiesView, 11);
        sViewsWithIds.put(R.id.parkingFacilitiesView, 12);
        sViewsWithIds.put(R.id.nearFacilitiesView, 13);
        sViewsWithIds.put(R.id.keyboardDoneButton, 14);
        sViewsWithIds.put(R.id.loadingView, 15);
    }
    // views
    @NonNull
    private final com.dormelor.pay.ui.views.MamiButtonView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The single click listener, id 1, routed back through _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityInputFacilitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover indices 0 to 15, the top one being loadingView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityInputFacilitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, matching onFieldChange, which reports no change.
        super(bindingComponent, root, 0);
        this.appBar = (com.google.android.material.appbar.AppBarLayout) bindings[5];
        this.bathromFacilitiesView = (com.weldelin.dabang.views.createkos.StageInputChecklistCV) bindings[11];
        this.keyboardDoneButton = (android.widget.RelativeLayout) bindings[14];
        this.loadingView = (com.weldelin.dabang.helper.LoadingView) bindings[15];
        this.mainCoordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mainLayout = (android.widget.LinearLayout) bindings[8];
        this.nearFacilitiesView = (com.weldelin.dabang.views.createkos.StageInputChecklistCV) bindings[13];
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[7];
        this.nextButtonView = (android.view.View) bindings[3];
        this.parkingFacilitiesView = (com.weldelin.dabang.views.createkos.StageInputChecklistCV) bindings[12];
        this.publicFacilitiesView = (com.weldelin.dabang.views.createkos.StageInputChecklistCV) bindings[9];
        this.roomFacilitiesView = (com.weldelin.dabang.views.createkos.StageInputChecklistCV) bindings[10];
        this.titleCollapsingToolbarTextView = (android.widget.TextView) bindings[6];
        this.toolbarView = (com.dormelor.pay.ui.views.MamiToolbarView) bindings[4];
        // The three tag-located views have their tags cleared after being stored in fields.
        this.mainCoordinatorLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.dormelor.pay.ui.views.MamiButtonView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit with 0x4, the one bit executeBindings acts on.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, or from a setActivity call, until a pass zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 takes an InputFacilitiesActivity and id 16 an InputFacilitiesViewModel. An unknown
        // id is reported by returning false, and a mismatched type fails the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.createkost.InputFacilitiesActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.createkost.InputFacilitiesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: flags 0x4 become 0x5, and the pending pass attaches the listener. Once the flags
     * are zero, a call leaves 0x1, which the pass ignores; the next click still reaches the new
     * activity because the callback reads mActivity itself.
     */
    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.createkost.InputFacilitiesActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Kept for callers only; no bit, no rebind and no view uses it here.
     */
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.createkost.InputFacilitiesViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them in one synchronized block keeps a concurrent setter's
        // bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldelin.dabang.ui.activities.createkost.InputFacilitiesActivity activity = mActivity;
        // Zero flags or 0x1 alone skip this, so the listener is set once per invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no activity stored, the click is ignored instead of calling dismissKeyboard on
        // null.
        com.weldelin.dabang.ui.activities.createkost.InputFacilitiesActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.dismissKeyboard();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
