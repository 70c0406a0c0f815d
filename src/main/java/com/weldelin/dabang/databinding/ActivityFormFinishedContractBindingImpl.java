/*
 * Connects the finish-contract form layout to a FormFinishedContractViewModel. The constructor
 * maps the inflated view tree into typed view fields, and executeBindings copies view-model values
 * into the bound views. Two LiveData sources are observed: isTenantUser chooses the title, message
 * and button strings, and liveDataCheckout fills the checkout date field. Each change sets a bit
 * in mDirtyFlags (0x1 isTenantUser, 0x2 liveDataCheckout, 0x4 view model, 0x8 full refresh) and
 * schedules a rebind. executeBindings reads and clears those bits under the instance lock, then
 * updates only the views whose bits were set.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.R;

public class ActivityFormFinishedContractBindingImpl extends androidx.databinding.ViewDataBinding  {
    @NonNull
    public final android.widget.TextView checkoutDateMessageTextview;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText dateCheckoutEditText;
    @NonNull
    public final android.widget.TextView fillReasonTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton finishContractButton;
    @NonNull
    public final androidx.core.widget.NestedScrollView finishContractView;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout formFinishContractAppBar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout formFinishContractCollapseToolbar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout formFinishContractContainer;
    @NonNull
    public final com.weldelin.dabang.core.mamipay.views.MamiToolbarView formFinishContractToolbar;
    @NonNull
    public final com.weldelin.dabang.core.ui.components.EntryReviewCV giveReviewCardView;
    @NonNull
    public final com.weldelin.dabang.core.ui.LoadingView loadingView;
    @NonNull
    public final android.widget.TextView messageFinishContractTextView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.form.InputTextAreaCV reasonDescTextArea;
    @NonNull
    public final android.widget.LinearLayout reasonView;
    @NonNull
    public final com.weldelin.dabang.core.ui.components.ShowReviewCV showReviewCardView;
    @NonNull
    public final android.widget.TextView titleFinishContractTextview;
    @NonNull
    public final android.widget.TextView titlePageTextView;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout toolbarCoordinatorLayout;
    /**
     * A null view model is allowed; executeBindings then sets null text on all four bound views.
     */
    @Nullable
    protected com.weldelin.dabang.viewModels.FormFinishedContractViewModel mViewModel;

    /**
     * Maps view ids to bindings-array slots 5–17 for views that have ids but no binding
     * expressions. Slots 0–4 (the root and the four text-bound views) are not listed here;
     * mapBindings finds them by their binding tags, which is why the constructor clears those
     * tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarCoordinatorLayout, 5);
        sViewsWithIds.put(R.id.formFinishContractAppBar, 6);
        sViewsWithIds.put(R.id.formFinishContractCollapseToolbar, 7);
        sViewsWithIds.put(R.id.formFinishContractToolbar, 8);
        sViewsWithIds.put(R.id.finishContractView, 9);
        sViewsWithIds.put(R.id.titleFinishContractTextview, 10);
        sViewsWithIds.put(R.id.fillReasonTextView, 11);
        sViewsWithIds.put(R.id.reasonView, 12);
        sViewsWithIds.put(R.id.reasonDescTextArea, 13);
        sViewsWithIds.put(R.id.checkoutDateMessageTextview, 14);
        sViewsWithIds.put(R.id.giveReviewCardView, 15);
        sViewsWithIds.put(R.id.showReviewCardView, 16);
        sViewsWithIds.put(R.id.loadingView, 17);
    }

    public ActivityFormFinishedContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills an 18-element array, slots 0 through
        // 17, which the private constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ActivityFormFinishedContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable-field slots, local ids 0 and 1, which
        // updateLiveDataRegistration and onFieldChange use for isTenantUser and liveDataCheckout.
        super(bindingComponent, root, 2);
        this.checkoutDateMessageTextview = (android.widget.TextView) bindings[14];
        this.dateCheckoutEditText = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        this.fillReasonTextView = (android.widget.TextView) bindings[11];
        this.finishContractButton = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.finishContractView = (androidx.core.widget.NestedScrollView) bindings[9];
        this.formFinishContractAppBar = (com.google.android.material.appbar.AppBarLayout) bindings[6];
        this.formFinishContractCollapseToolbar = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7];
        // Slot 0 is the root view itself.
        this.formFinishContractContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.formFinishContractToolbar = (com.weldelin.dabang.core.mamipay.views.MamiToolbarView) bindings[8];
        this.giveReviewCardView = (com.weldelin.dabang.core.ui.components.EntryReviewCV) bindings[15];
        this.loadingView = (com.weldelin.dabang.core.ui.LoadingView) bindings[17];
        this.messageFinishContractTextView = (android.widget.TextView) bindings[2];
        this.reasonDescTextArea = (com.weldelin.dabang.lib.ui.component.form.InputTextAreaCV) bindings[13];
        this.reasonView = (android.widget.LinearLayout) bindings[12];
        this.showReviewCardView = (com.weldelin.dabang.core.ui.components.ShowReviewCV) bindings[16];
        this.titleFinishContractTextview = (android.widget.TextView) bindings[10];
        this.titlePageTextView = (android.widget.TextView) bindings[1];
        this.toolbarCoordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5];
        // Clears the binding tags on the five views in slots 0–4, now that mapBindings has located
        // them through those tags.
        this.dateCheckoutEditText.setTag(null);
        this.finishContractButton.setTag(null);
        this.formFinishContractContainer.setTag(null);
        this.messageFinishContractTextView.setTag(null);
        this.titlePageTextView.setTag(null);
        // Stores this binding on the root view so it can be looked up again from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views get text even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone covers every case: each of the masks
                // 0xd, 0xe and 0xf contains 0x8 (for example 0x8 & 0xd = 0x8), so both the
                // isTenantUser path and the liveDataCheckout path run.
                mDirtyFlags = 0x8L;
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
        if (6 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.FormFinishedContractViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.FormFinishedContractViewModel ViewModel) {
        // The reference is stored before the flag is raised, so a pass triggered by the flag
        // always sees the new view model. Bit 0x4 is in both 0xd and 0xe, so both LiveData sources
        // are read again and re-registered from the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies property listeners on id 6, the same id that setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsTenantUser((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLiveDataCheckout(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsTenantUser(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTenantUser, int fieldId) {
        // Field id 0 means the LiveData value itself changed; any other field id leaves the flags
        // alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLiveDataCheckout(int fieldId) {
        // Same as the isTenantUser handler, but sets bit 0x2, which only the 0xe paths test.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside one synchronized block. A change that arrives
        // while views are being updated therefore sets a fresh bit and causes another pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null strings, false) are what reach the views when the view model or a
        // LiveData is null.
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelIsTenantUserGetTitlePageTextViewAndroidStringTitleTerminateContractAndroidStringTitleFinishContract = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsTenantUserGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsTenantUser = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLiveDataCheckout = null;
        java.lang.String messageFinishContractTextViewAndroidStringMsgFormTenantTerminateMessageFinishContractTextViewAndroidStringMsgFormOwnerTerminate = null;
        java.lang.String viewModelLiveDataCheckoutGetValue = null;
        java.lang.Boolean viewModelIsTenantUserGetValue = null;
        java.lang.String finishContractButtonAndroidStringActionTerminateContractFinishContractButtonAndroidStringActionConfirmContract = null;
        // Reads mViewModel once, so a setViewModel call during this pass cannot switch view models
        // halfway through.
        com.weldelin.dabang.viewModels.FormFinishedContractViewModel viewModel = mViewModel;

        // 0xf covers all four input bits; with none set there is nothing to read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8: isTenantUser changed, the view model changed, or a full
            // refresh was requested.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isTenantUser
                        viewModelIsTenantUser = viewModel.isTenantUser();
                    }
                    // Called even when viewModelIsTenantUser is null, so a previously observed
                    // LiveData from an old view model stops driving this binding.
                    updateLiveDataRegistration(0, viewModelIsTenantUser);


                    if (viewModelIsTenantUser != null) {
                        // read viewModel.isTenantUser.getValue()
                        viewModelIsTenantUserGetValue = viewModelIsTenantUser.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so an unset isTenantUser value
                    // takes the false branch below.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsTenantUserGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTenantUserGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsTenantUserGetValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTenantUser.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsTenantUserGetTitlePageTextViewAndroidStringTitleTerminateContractAndroidStringTitleFinishContract = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsTenantUserGetValue) ? (titlePageTextView.getResources().getString(R.string.title_finish_contract)) : (titlePageTextView.getResources().getString(R.string.title_terminate_contract)));
                    // One flag chooses all three strings. True gives title_finish_contract,
                    // msg_form_tenant_terminate and action_terminate_contract; false gives
                    // title_terminate_contract, msg_form_owner_terminate and
                    // action_confirm_contract. Each string is read through its own view's
                    // resources.
                    messageFinishContractTextViewAndroidStringMsgFormTenantTerminateMessageFinishContractTextViewAndroidStringMsgFormOwnerTerminate = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsTenantUserGetValue) ? (messageFinishContractTextView.getResources().getString(R.string.msg_form_tenant_terminate)) : (messageFinishContractTextView.getResources().getString(R.string.msg_form_owner_terminate)));
                    finishContractButtonAndroidStringActionTerminateContractFinishContractButtonAndroidStringActionConfirmContract = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsTenantUserGetValue) ? (finishContractButton.getResources().getString(R.string.action_terminate_contract)) : (finishContractButton.getResources().getString(R.string.action_confirm_contract)));
            }
            // 0xe = 0x2 | 0x4 | 0x8: liveDataCheckout changed, the view model changed, or a full
            // refresh was requested.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.liveDataCheckout
                        viewModelLiveDataCheckout = viewModel.getLiveDataCheckout();
                    }
                    // Registers slot 1, so later changes come back through onFieldChange case 1
                    // and set bit 0x2.
                    updateLiveDataRegistration(1, viewModelLiveDataCheckout);


                    if (viewModelLiveDataCheckout != null) {
                        // read viewModel.liveDataCheckout.getValue()
                        viewModelLiveDataCheckoutGetValue = viewModelLiveDataCheckout.getValue();
                    }
            }
        }
        // Uses the same mask as the read step, so the edit text is written only when its value was
        // actually recomputed in this pass.
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateCheckoutEditText, viewModelLiveDataCheckoutGetValue);
        }
        // The three tenant-dependent texts are written together because they all come from the one
        // isTenantUser value.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finishContractButton, finishContractButtonAndroidStringActionTerminateContractFinishContractButtonAndroidStringActionConfirmContract);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageFinishContractTextView, messageFinishContractTextViewAndroidStringMsgFormTenantTerminateMessageFinishContractTextViewAndroidStringMsgFormOwnerTerminate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titlePageTextView, androidxDatabindingViewDataBindingSafeUnboxViewModelIsTenantUserGetTitlePageTextViewAndroidStringTitleTerminateContractAndroidStringTitleFinishContract);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
