/*
 * Binds the owner-profile screen. executeBindings reads the view model's owner-profile LiveData
 * and writes its bank, contact, name and photo fields into the views, and it shows or hides the
 * edit button from viewModel.isTypeMamiPay(). All pending work is kept in one mDirtyFlags bit
 * mask. The setters, invalidateAll and LiveData callbacks set bits under the instance lock, and
 * executeBindings takes and clears the mask in one step before choosing which views to touch. The
 * LiveData is observed as local field 0, so its changes return through onFieldChange as bit 0x1. A
 * tap on the edit button reaches _internalCallbackOnClick, which reads mActivity at tap time.
 */
package com.dormelor.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity;
import com.dormelor.pay.BR;
import com.dormelor.pay.R;
import com.dormelor.pay.generated.callback.OnClickListener;
import com.dormelor.pay.helpers.AnyViewExtensionKt;
import com.dormelor.pay.models.OwnerProfileModel;

public class ActivityProfileOwnerBindingImpl extends ActivityProfileOwnerBinding implements com.dormelor.pay.generated.callback.OnClickListener.Listener {

    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots 12–14 hold views that have
     * an id but are not touched by any binding step in executeBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.dataBankView, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView10;
    /**
     * Click router created with source id 1. Its taps arrive at _internalCallbackOnClick.
     */
    @Nullable
    public final OnClickListener mCallback4;

    /**
     * mapBindings walks the root's hierarchy into a 15-slot array, indices 0–14 as used below, and
     * hands it to the private constructor.
     */
    public ActivityProfileOwnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityProfileOwnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single LiveData slot 0 used
        // by updateLiveDataRegistration and onFieldChange. The casts decide which slot becomes
        // which base-class field, so their order must follow the base constructor's parameters.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.dormelor.pay.ui.views.RoundedImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            );
        // Bound views have their tags cleared after mapping. The root containers in slots 0 and 1
        // get the same treatment below.
        this.accountNumberTextView.setTag(null);
        this.accountOwnerTextView.setTag(null);
        this.bankNameTextView.setTag(null);
        this.branchBankTextView.setTag(null);
        this.emailTextView.setTag(null);
        this.fullNameTextView.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // The only bound view the base class does not expose. It carries both the click callback
        // and the visibility toggle.
        this.mboundView10 = (androidx.appcompat.widget.AppCompatButton) bindings[10];
        this.mboundView10.setTag(null);
        // Slot 11 is an included toolbar layout. It is bound when present, but the returned
        // binding is not kept.
        Object oldToolbar = bindings[11];
        if (oldToolbar != null) {
            OldMamiToolbarBinding.bind((android.view.View) oldToolbar);
        }
        this.phoneNumberTextView.setTag(null);
        this.profileImageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.dormelor.pay.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8, so the first executeBindings fills every view and attaches mCallback4.
        invalidateAll();
    }

    /**
     * Replaces the mask rather than OR-ing into it. Every mask tested in executeBindings (0xd,
     * 0xc, 0x8) contains 0x8, so a full rebind refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports pending work until executeBindings has zeroed the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id. Any id other than activity or viewModel returns false, telling the
     * caller the variable was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.activity == variableId) {
                setActivity((com.dormelor.pay.ui.activities.ProfileOwnerActivity) variable);
            }
        else if (BR.viewModel == variableId) {
                setViewModel((com.dormelor.pay.viewModels.ProfileOwnerViewModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, but no mask tested in executeBindings contains 0x2. A new activity takes
     * effect only because the click handler reads mActivity when the tap happens.
     */
    @Override
    public void setActivity(@Nullable com.dormelor.pay.ui.activities.ProfileOwnerActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    /**
     * Bit 0x4 lies in masks 0xd and 0xc. A new view model therefore re-reads its LiveData,
     * re-registers the observer and recomputes the button visibility.
     */
    @Override
    public void setViewModel(@Nullable com.dormelor.pay.viewModels.ProfileOwnerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local field 0 is the owner-profile LiveData registered in executeBindings. Any other id
     * reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOwnerProfileModel((androidx.lifecycle.MutableLiveData<com.dormelor.pay.models.OwnerProfileModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value notification (BR._all) marks bit 0x1 and returns true to ask for a
     * rebind. Other field ids are ignored.
     */
    private boolean onChangeViewModelOwnerProfileModel(androidx.lifecycle.MutableLiveData<com.dormelor.pay.models.OwnerProfileModel> ViewModelOwnerProfileModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed under the lock. Changes arriving during this pass set
        // fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelor.pay.viewModels.ProfileOwnerViewModel viewModel = mViewModel;
        boolean viewModelIsTypeMamiPay = false;
        LiveData viewModelOwnerProfileModel = null;
        OwnerProfileModel viewModelOwnerProfileModelValue = null;
        java.lang.Boolean viewModelOwnerProfileModelNameHide = null;
        boolean viewModelOwnerProfileModelNameHideSafeUnbox = false;
        java.lang.String viewModelOwnerProfileModelBankAccountCity = null;
        java.lang.String viewModelOwnerProfileModelBankAccountOwner = null;
        java.lang.String viewModelOwnerProfileModelBankAccountNumber = null;
        java.lang.String viewModelOwnerProfileModelBankName = null;
        PhotoUrlEntity viewModelOwnerProfileModelPhotoProfile = null;
        java.lang.String viewModelOwnerProfileModelPhoneNumber = null;
        java.lang.String viewModelOwnerProfileModelEmail = null;
        java.lang.String viewModelOwnerProfileModelPhotoProfileSmall = null;
        boolean viewModelOwnerProfileModelBankAccountCityNull = false;
        boolean viewModelOwnerProfileModelEmailEmpty = false;
        java.lang.String fullNameText = null;
        java.lang.String branchBankText = null;
        java.lang.String emailText = null;

        // 0xd is 0x1|0x4|0x8: the LiveData, the view model, or a full rebind. Setting only the
        // activity (0x2) skips everything here.
        if ((dirtyFlags & 0xdL) != 0) {
                // 0xc leaves out 0x1, so a LiveData change alone does not re-query
                // isTypeMamiPay(). With a null view model the flag stays false and the button is
                // hidden.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isTypeMamiPay
                            viewModelIsTypeMamiPay = viewModel.isTypeMamiPay();
                        }
                }

                if (viewModel != null) {
                    // read viewModel.ownerProfileModel
                    viewModelOwnerProfileModel = viewModel.getOwnerProfileModel();
                }
                // Registers the current LiveData as local field 0 before its value is read, so the
                // observer follows a view model that was replaced.
                updateLiveDataRegistration(0, viewModelOwnerProfileModel);

                if (viewModelOwnerProfileModel != null) {
                    // read viewModel.ownerProfileModel.getValue()
                    viewModelOwnerProfileModelValue = (OwnerProfileModel) viewModelOwnerProfileModel.getValue();
                }

                // With no profile value every field stays null. The text views are then cleared
                // and the photo gets a null URL.
                if (viewModelOwnerProfileModelValue != null) {
                        viewModelOwnerProfileModelNameHide = viewModelOwnerProfileModelValue.isNameHide();
                        viewModelOwnerProfileModelBankAccountCity = viewModelOwnerProfileModelValue.getBankAccountCity();
                        viewModelOwnerProfileModelBankAccountOwner = viewModelOwnerProfileModelValue.getBankAccountOwner();
                        viewModelOwnerProfileModelBankAccountNumber = viewModelOwnerProfileModelValue.getBankAccountNumber();
                        viewModelOwnerProfileModelBankName = viewModelOwnerProfileModelValue.getBankName();
                        viewModelOwnerProfileModelPhotoProfile = viewModelOwnerProfileModelValue.getPhotoProfile();
                        viewModelOwnerProfileModelPhoneNumber = viewModelOwnerProfileModelValue.getPhoneNumber();
                        viewModelOwnerProfileModelEmail = viewModelOwnerProfileModelValue.getEmail();
                }

                    // read safeUnbox(viewModel.ownerProfileModel.getValue().isNameHide())
                    viewModelOwnerProfileModelNameHideSafeUnbox = ViewDataBinding.safeUnbox(viewModelOwnerProfileModelNameHide);
                    // A null nameHide becomes false after safeUnbox, so the name is shown. A null
                    // city is flagged here and later replaced by "-".
                    viewModelOwnerProfileModelBankAccountCityNull = viewModelOwnerProfileModelBankAccountCity == null;
                // 0x100 marks that the real name has to be read
                if(viewModelOwnerProfileModelNameHideSafeUnbox) {
                        // Branch bits are added only to the local dirtyFlags copy: 0x200 for a
                        // hidden name, and 0x80 or 0x40 for a null or present city just below.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                if(viewModelOwnerProfileModelBankAccountCityNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                if (viewModelOwnerProfileModelPhotoProfile != null) {
                        // read viewModel.ownerProfileModel.getValue().getPhotoProfile().getSmall()
                        viewModelOwnerProfileModelPhotoProfileSmall = viewModelOwnerProfileModelPhotoProfile.getSmall();
                }

                // A null email leaves the empty flag false, so a null email is written as null
                // text. Only "" becomes "-". Bits 0x20 and 0x10 record the two outcomes.
                if (viewModelOwnerProfileModelEmail != null) {
                    // read viewModel.ownerProfileModel.getValue().getEmail().isEmpty()
                    viewModelOwnerProfileModelEmailEmpty = viewModelOwnerProfileModelEmail.isEmpty();
                }
                if(viewModelOwnerProfileModelEmailEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }
        // Example: nameHide false sets 0x100 above, so fullNameText takes getName(). With a hidden
        // name, 0x200 is set instead and this read is skipped.
        if ((dirtyFlags & 0x100L) != 0) {

            if (viewModelOwnerProfileModelValue != null) {
                // read viewModel.ownerProfileModel.getValue().getName()
                fullNameText = viewModelOwnerProfileModelValue.getName();
            }
        }

        // Example: a null city gives branchBankText "-", and an empty email gives emailText "-". A
        // hidden name is replaced by the msg_strip string resource.
        if ((dirtyFlags & 0xdL) != 0) {
                branchBankText = viewModelOwnerProfileModelBankAccountCityNull ? "-" : viewModelOwnerProfileModelBankAccountCity;
                emailText = viewModelOwnerProfileModelEmailEmpty ? "-" : viewModelOwnerProfileModelEmail;

                if (viewModelOwnerProfileModelNameHideSafeUnbox) {
                    // read fullNameTextView.getResources().getString(R.string.msg_strip)
                    fullNameText = fullNameTextView.getResources().getString(R.string.msg_strip);
                }
        }
        else {
                // Reached only when none of 0x1, 0x4 or 0x8 is set. In that case 0x100 was never
                // set either and no text view is written.
                fullNameText = null;
        }
        // All seven text views and the photo are rewritten together whenever any of the three
        // source bits is set, even if only one field changed.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.accountNumberTextView, viewModelOwnerProfileModelBankAccountNumber);
            TextViewBindingAdapter.setText(this.accountOwnerTextView, viewModelOwnerProfileModelBankAccountOwner);
            TextViewBindingAdapter.setText(this.bankNameTextView, viewModelOwnerProfileModelBankName);
            TextViewBindingAdapter.setText(this.branchBankTextView, branchBankText);
            TextViewBindingAdapter.setText(this.emailTextView, emailText);
            TextViewBindingAdapter.setText(this.fullNameTextView, fullNameText);
            TextViewBindingAdapter.setText(this.phoneNumberTextView, viewModelOwnerProfileModelPhoneNumber);
            // The URL is null whenever the model, its photo entity or the small URL is missing.
            AnyViewExtensionKt.loadUrl(this.profileImageView, viewModelOwnerProfileModelPhotoProfileSmall);
        }
        // The listener is attached only on a full rebind. The constructor's invalidateAll makes
        // sure this happens on the first pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView10.setOnClickListener(mCallback4);
        }

        // Runs when the view model changed or on a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {

            AnyViewExtensionKt.setVisible(this.mboundView10, viewModelIsTypeMamiPay);
        }
    }
    /**
     * A tap with no activity set does nothing. sourceId is not checked because mCallback4 is the
     * only callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dormelor.pay.ui.activities.ProfileOwnerActivity activity = mActivity;
        // activity.onEditProfile()
        boolean activityIsNotNull = (activity) != (null);


        if (activityIsNotNull) {



            activity.onEditProfile();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
