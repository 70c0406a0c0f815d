/*
 * Connects the listing data-entry screen to its inflated layout. The constructor resolves the view
 * tree into the public view fields. It also stores the activity and view model that arrive through
 * setVariable or the setters, and attaches one click listener to the button held in mboundView2. A
 * long of dirty bits, guarded by synchronized(this), records pending work: invalidateAll and
 * setActivity set bits and request a rebind, and executeBindings later takes and clears them. Only
 * bit 0x4 changes a view. It attaches mCallback1, whose click calls dismissKeyboard on whichever
 * activity is stored at click time.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldelin.mami.kos.R;

/**
 * Implements the callback Listener so that mCallback1, built with this and id 1, can hand its
 * clicks back to _internalCallbackOnClick.
 */
public class ActivityInputDataKostBindingImpl extends androidx.databinding.ViewDataBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final com.weldelin.dabang.views.createkos.StageInputTextCV descriptionKosView;
    @NonNull
    public final com.weldelin.dabang.views.createkos.StageInputGenderCV genderView;
    @NonNull
    public final com.weldelin.dabang.views.createkos.StepInputManagerKostView infoManagerView;
    @NonNull
    public final com.weldelin.dabang.views.createkos.StageInputTextCV inputOtherNoteView;
    @NonNull
    public final com.weldelin.dabang.views.createkos.StageInputTextWithCheklistCV inputRoomTypeCV;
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
    public final com.weldelin.dabang.views.createkos.StageInputTextCV nameKosView;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final android.view.View nextButtonView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout predictionView;
    @NonNull
    public final android.widget.TextView propertyNameTextView;
    @NonNull
    public final com.weldelin.dabang.views.createkos.StageInputRulesCV rulesView;
    @NonNull
    public final com.weldelin.dabang.views.createkos.StageInputTextCV timeBuildKosView;
    @NonNull
    public final android.widget.TextView titleCollapsingToolbarTextView;
    @NonNull
    public final com.dormelor.pay.ui.views.MamiToolbarView toolbarView;
    @NonNull
    public final android.widget.TextView willDisplayTextView;
    /**
     * Read by _internalCallbackOnClick at click time, so replacing it changes which activity the
     * next click reaches, even though executeBindings does nothing with it.
     */
    @Nullable
    protected com.weldelin.dabang.ui.activities.createkost.InputDataKostActivity mActivity;
    @Nullable
    protected com.weldelin.dabang.viewModels.createkost.InputDataKostViewModel mViewModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the array that mapBindings fills. Slots 3 to 21
     * come from here. Slots 0 to 2 are not listed and are found through the views' tags instead.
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
        sViewsWithIds.put(R.id.nameKosView, 9);
        sViewsWithIds.put(R.id.predictionView, 10);
        // This id is taken from com.weldelin.dabang.R, not the imported R. The map stores only its int
        // value.
        sViewsWithIds.put(com.weldelin.dabang.R.id.willDisplayTextView, 11);
        sViewsWithIds.put(R.id.propertyNameTextView, 12);
        sViewsWithIds.put(R.id.inputRoomTypeCV, 13);
        sViewsWithIds.put(R.id.genderView, 14);
        sViewsWithIds.put(R.id.descriptionKosView, 15);
        sViewsWithIds.put(R.id.rulesView, 16);
        sViewsWithIds.put(R.id.timeBuildKosView, 17);
        sViewsWithIds.put(R.id.infoManagerView, 18);
        sViewsWithIds.put(R.id.inputOtherNoteView, 19);
        sViewsWithIds.put(R.id.keyboardDoneButton, 20);
        sViewsWithIds.put(R.id.loadingView, 21);
    }
    // views
    @NonNull
    private final com.dormelor.pay.ui.views.MamiButtonView mboundView2;
    /**
     * Made once in the constructor and attached by executeBindings whenever bit 0x4 is set. Its id
     * 1 is what reaches _internalCallbackOnClick as sourceId.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityInputDataKostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the bindings array length, slots 0 through 21, so the highest mapped index, 21 for
        // loadingView, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityInputDataKostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields to the base class, consistent with onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        this.appBar = (com.google.android.material.appbar.AppBarLayout) bindings[5];
        this.descriptionKosView = (com.weldelin.dabang.views.createkos.StageInputTextCV) bindings[15];
        this.genderView = (com.weldelin.dabang.views.createkos.StageInputGenderCV) bindings[14];
        this.infoManagerView = (com.weldelin.dabang.views.createkos.StepInputManagerKostView) bindings[18];
        this.inputOtherNoteView = (com.weldelin.dabang.views.createkos.StageInputTextCV) bindings[19];
        this.inputRoomTypeCV = (com.weldelin.dabang.views.createkos.StageInputTextWithCheklistCV) bindings[13];
        this.keyboardDoneButton = (android.widget.RelativeLayout) bindings[20];
        this.loadingView = (com.weldelin.dabang.helper.LoadingView) bindings[21];
        this.mainConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mainCoordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mainLayout = (android.widget.LinearLayout) bindings[8];
        this.nameKosView = (com.weldelin.dabang.views.createkos.StageInputTextCV) bindings[9];
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[7];
        this.nextButtonView = (android.view.View) bindings[3];
        this.predictionView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.propertyNameTextView = (android.widget.TextView) bindings[12];
        this.rulesView = (com.weldelin.dabang.views.createkos.StageInputRulesCV) bindings[16];
        this.timeBuildKosView = (com.weldelin.dabang.views.createkos.StageInputTextCV) bindings[17];
        this.titleCollapsingToolbarTextView = (android.widget.TextView) bindings[6];
        this.toolbarView = (com.dormelor.pay.ui.views.MamiToolbarView) bindings[4];
        this.willDisplayTextView = (android.widget.TextView) bindings[11];
        // These views were located by tag (slots 0, 1 and 2), and clearing the tags removes those
        // markers once the views are held in fields.
        this.mainConstraintLayout.setTag(null);
        this.mainCoordinatorLayout.setTag(null);
        this.mboundView2 = (com.dormelor.pay.ui.views.MamiButtonView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mDirtyFlags with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a pending 0x1 from setActivity is
                // dropped. Nothing is lost, because executeBindings acts only on 0x4.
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
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.createkost.InputDataKostActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.createkost.InputDataKostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Trace: after construction the flags are 0x4. Calling this before the first pass gives 0x5,
     * and the pass still attaches the listener because 0x5 & 0x4 is 0x4. A call after the pass
     * gives 0x1, and 0x1 & 0x4 is 0, so no view changes; the click path just reads the new
     * mActivity.
     */
    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.createkost.InputDataKostActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Only stores the reference: it sets no bit and requests no rebind.
     */
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.createkost.InputDataKostViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a setter that runs during the pass sets its
        // bit on the fresh zero. That bit is then handled by the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldelin.dabang.ui.activities.createkost.InputDataKostActivity activity = mActivity;
        // Only bit 0x4 attaches the listener; the activity local read above is not used in this
        // pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because mCallback1 is the only callback. Before setActivity, or
        // after it is set to null, a click does nothing.
        com.weldelin.dabang.ui.activities.createkost.InputDataKostActivity activity = mActivity;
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
