/*
 * Binds the address-input layout to an InputAddressActivity through the androidx data binding base
 * class and exposes the mapped views as public final fields. The constructor maps the layout into
 * a 21-slot array, assigns each view from its slot, creates one click callback and forces a first
 * bind. The only binding work is attaching that callback to the slot-2 button on a full rebind.
 * The click asks the activity, read at click time, to dismiss the keyboard. The view model is
 * stored but no expression reads it, and no observable field is watched.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.mami.kos.R;

public class ActivityInputAddressBindingImpl extends androidx.databinding.ViewDataBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {
    /**
     * Each view field is assigned once in the constructor from its slot in the bindings array,
     * found either through the id map or by layout tag.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.TextView descSearchAddressOnMapsTextView;
    @NonNull
    public final android.widget.TextView errorAddressTextView;
    @NonNull
    public final android.widget.EditText inputAddressEditText;
    @NonNull
    public final com.weldelin.dabang.views.createkos.StageInputTextCV inputCityCV;
    @NonNull
    public final com.weldelin.dabang.views.createkos.StageInputTextCV inputNotesCV;
    @NonNull
    public final com.weldelin.dabang.views.createkos.StageInputTextCV inputProvinceCV;
    @NonNull
    public final com.weldelin.dabang.views.createkos.StageInputTextCV inputSubdistrictCV;
    @NonNull
    public final android.widget.RelativeLayout keyboardDoneButton;
    @NonNull
    public final com.weldelin.dabang.helper.LoadingView loadingView;
    @NonNull
    public final android.widget.LinearLayout locationView;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mainCoordinatorLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final android.view.View nextButtonView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.button.ButtonCV openMapsButtonCV;
    @NonNull
    public final android.widget.TextView titleCollapsingToolbarTextView;
    @NonNull
    public final android.widget.TextView titleSearchAddressOnMapsTextView;
    @NonNull
    public final com.dormelor.pay.ui.views.MamiToolbarView toolbarView;
    /**
     * Variables set through setVariable or the setters, and both may be null. Only mActivity is
     * read, and only in the click callback.
     */
    @Nullable
    protected com.weldelin.dabang.ui.activities.createkost.InputAddressActivity mActivity;
    @Nullable
    protected com.weldelin.dabang.viewModels.createkost.InputAddressViewModel mViewModel;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 20 come from this id map. Slots 0 to 2 are the root, mainCoordinatorLayout
        // and the button at slot 2, all found by layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nextButtonView, 3);
        sViewsWithIds.put(R.id.toolbarView, 4);
        sViewsWithIds.put(R.id.appBar, 5);
        sViewsWithIds.put(R.id.titleCollapsingToolbarTextView, 6);
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.mainLayout, 8);
        sViewsWithIds.put(R.id.titleSearchAddressOnMapsTextView, 9);
        sViewsWithIds.put(R.id.locationView, 10);
        sViewsWithIds.put(R.id.descSearchAddressOnMapsTextView, 11);
        sViewsWithIds.put(R.id.inputAddressEditText, 12);
        sViewsWithIds.put(R.id.errorAddressTextView, 13);
        sViewsWithIds.put(R.id.openMapsButtonCV, 14);
        sViewsWithIds.put(R.id.inputProvinceCV, 15);
        sViewsWithIds.put(R.id.inputCityCV, 16);
        sViewsWithIds.put(R.id.inputSubdistrictCV, 17);
        sViewsWithIds.put(R.id.inputNotesCV, 18);
        sViewsWithIds.put(R.id.keyboardDoneButton, 19);
        sViewsWithIds.put(R.id.loadingView, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    /**
     * Button at slot 2 with no public field. It is the one view that gets mCallback8, and it is
     * separate from nextButtonView at slot 3.
     */
    @NonNull
    private final com.dormelor.pay.ui.views.MamiButtonView mboundView2;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ActivityInputAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count, one more than the highest index 20 in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityInputAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: nothing in this layout is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0);
        this.appBar = (com.google.android.material.appbar.AppBarLayout) bindings[5];
        this.descSearchAddressOnMapsTextView = (android.widget.TextView) bindings[11];
        this.errorAddressTextView = (android.widget.TextView) bindings[13];
        this.inputAddressEditText = (android.widget.EditText) bindings[12];
        this.inputCityCV = (com.weldelin.dabang.views.createkos.StageInputTextCV) bindings[16];
        this.inputNotesCV = (com.weldelin.dabang.views.createkos.StageInputTextCV) bindings[18];
        this.inputProvinceCV = (com.weldelin.dabang.views.createkos.StageInputTextCV) bindings[15];
        this.inputSubdistrictCV = (com.weldelin.dabang.views.createkos.StageInputTextCV) bindings[17];
        this.keyboardDoneButton = (android.widget.RelativeLayout) bindings[19];
        this.loadingView = (com.weldelin.dabang.helper.LoadingView) bindings[20];
        this.locationView = (android.widget.LinearLayout) bindings[10];
        this.mainCoordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mainLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[7];
        this.nextButtonView = (android.view.View) bindings[3];
        this.openMapsButtonCV = (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[14];
        this.titleCollapsingToolbarTextView = (android.widget.TextView) bindings[6];
        this.titleSearchAddressOnMapsTextView = (android.widget.TextView) bindings[9];
        this.toolbarView = (com.dormelor.pay.ui.views.MamiToolbarView) bindings[4];
        // The three tag-found views have their mapping tag cleared, and root is then tagged with
        // this binding.
        this.mainCoordinatorLayout.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.mboundView2 = (com.dormelor.pay.ui.views.MamiButtonView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4 and requests the first bind, which attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and the only bit executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit counts as pending, including 0x1 from setActivity even though no
            // view depends on it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is accepted as the activity and id 16 as the view model. Any other id returns
        // false, and a value of the wrong type fails the cast.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.createkost.InputAddressActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.createkost.InputAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.createkost.InputAddressActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // executeBindings never tests 0x1, so the requested rebind changes no view. The new
            // activity is used on the next click because the callback reads mActivity then.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.createkost.InputAddressViewModel ViewModel) {
        // Only stores the reference, with no dirty bit, notification or rebind request. No binding
        // expression here reads the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no observed change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so that flags set during binding lead to a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldelin.dabang.ui.activities.createkost.InputAddressActivity Activity = mActivity;
        // The listener never changes, so it is attached only when the full-rebind bit is present.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // activity
        com.weldelin.dabang.ui.activities.createkost.InputAddressActivity Activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // mActivity is read when the click happens. A null activity makes the click do nothing.
        activityJavaLangObjectNull = (Activity) != (null);



        // Activity != null
        if (activityJavaLangObjectNull) {


            // mCallback8, with source id 1, is the only callback, so sourceId is not checked and
            // every click lands here.
            Activity.dismissKeyboard();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
