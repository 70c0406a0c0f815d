/*
 * Binds a tenant booking contract form's views to an AcceptBookingViewModel and routes four of its
 * click targets to a ContractTenantBookingFragment. The constructor finds the views and calls
 * invalidateAll, which asks for a first full binding. Setters, LiveData change callbacks and
 * invalidateAll each set bits in one shared mDirtyFlags word under a lock on this object.
 * executeBindings then takes and clears those bits, re-reads and re-observes only the view-model
 * values whose bits are set, and pushes them into views. Clicks reach _internalCallbackOnClick
 * with a source id that selects the fragment method to call.
 */
package com.dormelor.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelor.pay.BR;

public class FragmentContractTenantBookingBindingImpl extends androidx.databinding.ViewDataBinding implements com.dormelor.pay.generated.callback.OnClickListener.Listener {
    /**
     * Every view field below is cast out of the bindings array in the private constructor, so each
     * name's layout id and array slot must agree with sViewsWithIds or the view tags, or the cast
     * fails at construction.
     */
    @NonNull
    public final android.widget.RelativeLayout addAdditionalPriceView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout additionalPriceView;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText billingDateEditText;
    @NonNull
    public final android.widget.Spinner billingDateSpinner;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout3;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout4;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout5;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout7;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout9;
    @NonNull
    public final android.widget.LinearLayout contractTenantBookingWarning;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText depositFeeEditText;
    @NonNull
    public final android.widget.Switch downPaymentActivatedSwitch;
    @NonNull
    public final android.widget.TextView expiredPenaltyTextView;
    @NonNull
    public final android.widget.LinearLayout expiredPenaltyView;
    @NonNull
    public final android.widget.TextView firstAmountFeeTextView;
    @NonNull
    public final android.widget.Switch fixedBillingDateSwitch;
    @NonNull
    public final android.widget.TextView labelDownPaymentTextView;
    @NonNull
    public final android.view.View lineView;
    @NonNull
    public final android.widget.TextView originPriceRentEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText penaltyDurationEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText penaltyDurationTypeEditText;
    @NonNull
    public final android.widget.Spinner penaltyDurationTypeSpinner;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText penaltyFeeEditText;
    @NonNull
    public final android.widget.TextView plusTextView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView priceFormRecyclerView;
    @NonNull
    public final android.widget.TextView proratedDescTextView;
    @NonNull
    public final android.widget.LinearLayout proratedFeeView;
    @NonNull
    public final android.widget.ImageView proratedHelpImageView;
    @NonNull
    public final android.widget.Button saveButton;
    @NonNull
    public final android.widget.TextView text;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayout2;
    @NonNull
    public final android.widget.TextView textView15;
    @NonNull
    public final android.widget.TextView textView17;
    @NonNull
    public final android.widget.TextView textView18;
    @NonNull
    public final android.widget.TextView textView19;
    @NonNull
    public final android.widget.TextView textView20;
    @NonNull
    public final android.widget.TextView textView22;
    @NonNull
    public final android.widget.TextView textView23;
    @NonNull
    public final android.widget.TextView textView24;
    @NonNull
    public final android.widget.TextView textView4;
    @NonNull
    public final android.widget.TextView textView5;
    @NonNull
    public final android.widget.TextView textView6;
    @NonNull
    public final android.widget.TextView textView7;
    @NonNull
    public final android.widget.TextView titleContractTextView;
    @NonNull
    public final android.view.View view2;
    /**
     * Read only inside _internalCallbackOnClick, at click time, so a fragment set after the first
     * binding still receives clicks; while null, clicks do nothing.
     */
    @Nullable
    protected com.dormelor.pay.ui.fragments.ContractTenantBookingFragment mFragment;
    /**
     * Source of every bound value; when null, executeBindings treats each LiveData as absent and
     * passes nulls, false or zero to the views.
     */
    @Nullable
    protected com.dormelor.pay.viewModels.AcceptBookingViewModel mViewModel;


    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that are looked up only by id, not bound to expressions, to their
     * slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots here start at 16 because slots 0 to 15 belong to the tagged views that the
        // constructor clears tags on; the bindings array has 49 slots in all, so the highest slot
        // is 48.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dormelor.pay.R.id.constraintLayout3, 16);
        sViewsWithIds.put(com.dormelor.pay.R.id.textView22, 17);
        sViewsWithIds.put(com.dormelor.pay.R.id.lineView, 18);
        sViewsWithIds.put(com.dormelor.pay.R.id.textView23, 19);
        sViewsWithIds.put(com.dormelor.pay.R.id.view2, 20);
        sViewsWithIds.put(com.dormelor.pay.R.id.constraintLayout7, 21);
        sViewsWithIds.put(com.dormelor.pay.R.id.textView4, 22);
        sViewsWithIds.put(com.dormelor.pay.R.id.textView15, 23);
        sViewsWithIds.put(com.dormelor.pay.R.id.constraintLayout9, 24);
        sViewsWithIds.put(com.dormelor.pay.R.id.textView19, 25);
        sViewsWithIds.put(com.dormelor.pay.R.id.textView20, 26);
        sViewsWithIds.put(com.dormelor.pay.R.id.constraintLayout4, 27);
        sViewsWithIds.put(com.dormelor.pay.R.id.textView5, 28);
        sViewsWithIds.put(com.dormelor.pay.R.id.proratedFeeView, 29);
        sViewsWithIds.put(com.dormelor.pay.R.id.billingDateEditText, 30);
        sViewsWithIds.put(com.dormelor.pay.R.id.billingDateSpinner, 31);
        sViewsWithIds.put(com.dormelor.pay.R.id.proratedDescTextView, 32);
        sViewsWithIds.put(com.dormelor.pay.R.id.constraintLayout5, 33);
        sViewsWithIds.put(com.dormelor.pay.R.id.textView6, 34);
        sViewsWithIds.put(com.dormelor.pay.R.id.textInputLayout, 35);
        sViewsWithIds.put(com.dormelor.pay.R.id.depositFeeEditText, 36);
        sViewsWithIds.put(com.dormelor.pay.R.id.textView7, 37);
        sViewsWithIds.put(com.dormelor.pay.R.id.textInputLayout2, 38);
        sViewsWithIds.put(com.dormelor.pay.R.id.penaltyFeeEditText, 39);
        sViewsWithIds.put(com.dormelor.pay.R.id.expiredPenaltyTextView, 40);
        sViewsWithIds.put(com.dormelor.pay.R.id.expiredPenaltyView, 41);
        sViewsWithIds.put(com.dormelor.pay.R.id.penaltyDurationEditText, 42);
        sViewsWithIds.put(com.dormelor.pay.R.id.penaltyDurationTypeEditText, 43);
        sViewsWithIds.put(com.dormelor.pay.R.id.penaltyDurationTypeSpinner, 44);
        sViewsWithIds.put(com.dormelor.pay.R.id.additionalPriceView, 45);
        sViewsWithIds.put(com.dormelor.pay.R.id.priceFormRecyclerView, 46);
        sViewsWithIds.put(com.dormelor.pay.R.id.plusTextView, 47);
        sViewsWithIds.put(com.dormelor.pay.R.id.labelDownPaymentTextView, 48);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Unnamed view in slot 4 that shows viewModel.rentTypeSelected.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Unnamed view in slot 5 that shows viewModel.rentalDuration.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The field names do not match the source ids they carry: mCallback1 holds id 4 for the save
     * button, mCallback4 holds id 3, mCallback2 holds id 1 and mCallback3 holds id 2; the ids are
     * what _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public FragmentContractTenantBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 49-slot array, using view tags for
        // slots 0 to 15 and sViewsWithIds for the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private FragmentContractTenantBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last argument, 10, reserves one observer slot for each local field id 0 to 9 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 10);
        this.addAdditionalPriceView = (android.widget.RelativeLayout) bindings[11];
        this.additionalPriceView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[45];
        this.billingDateEditText = (com.google.android.material.textfield.TextInputEditText) bindings[30];
        this.billingDateSpinner = (android.widget.Spinner) bindings[31];
        this.constraintLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
        this.constraintLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[27];
        this.constraintLayout5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[33];
        this.constraintLayout7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[21];
        this.constraintLayout9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[24];
        this.contractTenantBookingWarning = (android.widget.LinearLayout) bindings[14];
        this.depositFeeEditText = (com.google.android.material.textfield.TextInputEditText) bindings[36];
        this.downPaymentActivatedSwitch = (android.widget.Switch) bindings[12];
        this.expiredPenaltyTextView = (android.widget.TextView) bindings[40];
        this.expiredPenaltyView = (android.widget.LinearLayout) bindings[41];
        this.firstAmountFeeTextView = (android.widget.TextView) bindings[10];
        this.fixedBillingDateSwitch = (android.widget.Switch) bindings[8];
        this.labelDownPaymentTextView = (android.widget.TextView) bindings[48];
        this.lineView = (android.view.View) bindings[18];
        this.originPriceRentEditText = (android.widget.TextView) bindings[7];
        this.penaltyDurationEditText = (com.google.android.material.textfield.TextInputEditText) bindings[42];
        this.penaltyDurationTypeEditText = (com.google.android.material.textfield.TextInputEditText) bindings[43];
        this.penaltyDurationTypeSpinner = (android.widget.Spinner) bindings[44];
        this.penaltyFeeEditText = (com.google.android.material.textfield.TextInputEditText) bindings[39];
        this.plusTextView = (android.widget.TextView) bindings[47];
        this.priceFormRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[46];
        this.proratedDescTextView = (android.widget.TextView) bindings[32];
        this.proratedFeeView = (android.widget.LinearLayout) bindings[29];
        this.proratedHelpImageView = (android.widget.ImageView) bindings[9];
        this.saveButton = (android.widget.Button) bindings[15];
        this.text = (android.widget.TextView) bindings[2];
        this.textInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[35];
        this.textInputLayout2 = (com.google.android.material.textfield.TextInputLayout) bindings[38];
        this.textView15 = (android.widget.TextView) bindings[23];
        this.textView17 = (android.widget.TextView) bindings[13];
        this.textView18 = (android.widget.TextView) bindings[6];
        this.textView19 = (android.widget.TextView) bindings[25];
        this.textView20 = (android.widget.TextView) bindings[26];
        this.textView22 = (android.widget.TextView) bindings[17];
        this.textView23 = (android.widget.TextView) bindings[19];
        this.textView24 = (android.widget.TextView) bindings[3];
        this.textView4 = (android.widget.TextView) bindings[22];
        this.textView5 = (android.widget.TextView) bindings[28];
        this.textView6 = (android.widget.TextView) bindings[34];
        this.textView7 = (android.widget.TextView) bindings[37];
        this.titleContractTextView = (android.widget.TextView) bindings[1];
        this.view2 = (android.view.View) bindings[20];
        // Clearing the tags that mapBindings used to locate bound views keeps them from being read
        // as binding tags again; these are exactly slots 0 to 15.
        this.addAdditionalPriceView.setTag(null);
        this.contractTenantBookingWarning.setTag(null);
        this.downPaymentActivatedSwitch.setTag(null);
        this.firstAmountFeeTextView.setTag(null);
        this.fixedBillingDateSwitch.setTag(null);
        // The root NestedScrollView is bound but not exposed as a public field.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.originPriceRentEditText.setTag(null);
        this.proratedHelpImageView.setTag(null);
        this.saveButton.setTag(null);
        this.text.setTag(null);
        this.textView17.setTag(null);
        this.textView18.setTag(null);
        this.textView24.setTag(null);
        this.titleContractTextView.setTag(null);
        // Tags the root view with this binding so the binding can be retrieved from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.dormelor.pay.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.dormelor.pay.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.dormelor.pay.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.dormelor.pay.generated.callback.OnClickListener(this, 2);
        // The field initializer already set every dirty bit, and this call narrows the word to the
        // single full-refresh bit, which every update block's mask includes, so the first pass
        // still sets every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because bit 0x1000 alone makes every
                // block in executeBindings run.
                mDirtyFlags = 0x1000L;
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
        if (BR.fragment == variableId) {
            setFragment((com.dormelor.pay.ui.fragments.ContractTenantBookingFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dormelor.pay.viewModels.AcceptBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x400, which no block in executeBindings tests, so this rebind changes no view; the
     * new fragment is picked up on the next click.
     */
    public void setFragment(@Nullable com.dormelor.pay.ui.fragments.ContractTenantBookingFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.fragment);
        // Schedules executeBindings rather than running it now, so several setter calls made
        // together coalesce into one pass.
        super.requestRebind();
    }
    /**
     * Bit 0x800 is part of every update mask, so a new view model re-reads all ten LiveData values
     * and the booking request model.
     */
    public void setViewModel(@Nullable com.dormelor.pay.viewModels.AcceptBookingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRentalDurationChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onDownPaymentChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onRentTypeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onDateCheckInChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onWordingContractChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                // Ids 1 and 5 both watch the LiveData returned by isDownPayment, one for the
                // down-payment switch and one for the billing-date switch and textView17, so one
                // change from that LiveData reaches two handlers.
                return onDownPaymentEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onTenantPriceChanged((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 7 :
                return onDateCheckOutChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onOriginalPriceChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onProrataPriceChanged((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onRentalDurationChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRentalDuration, int fieldId) {
        // LiveData observers report changes with BR._all, so only that id sets the bit; any other
        // field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDownPaymentChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDownPayment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onRentTypeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRentTypeSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onDateCheckInChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDateCheckIn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onWordingContractChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWordingContractBooking, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 is the second observer of the down-payment LiveData; its bit 0x20 refreshes the fixed
     * billing switch's enabled state and textView17, not the down-payment switch.
     */
    private boolean onDownPaymentEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDownPayment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives only textView18's price text.
     */
    private boolean onTenantPriceChanged(androidx.lifecycle.MutableLiveData<java.lang.Long> ViewModelTenantPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onDateCheckOutChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDateCheckOut, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onOriginalPriceChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOriginalPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives only firstAmountFeeTextView's price text.
     */
    private boolean onProrataPriceChanged(androidx.lifecycle.MutableLiveData<java.lang.Long> ViewModelProrataPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being updated sets fresh bits and triggers a further pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRentalDuration = null;
        java.lang.String viewModelRentalDurationGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRentTypeSelected = null;
        java.lang.String viewModelRentTypeSelectedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDownPayment = null;
        java.lang.Boolean viewModelDownPaymentGetValue = null;
        boolean viewModelDownPaymentGetValueSafeUnboxViewModelDownPaymentGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDateCheckIn = null;
        java.lang.String viewModelDateCheckInGetValue = null;
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // concurrently.
        com.dormelor.pay.viewModels.AcceptBookingViewModel viewModel = mViewModel;
        long viewModelTenantPrice = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Long> viewModelTenantPrice2 = null;
        java.lang.Long viewModelTenantPrice2GetValue = null;
        com.dormelor.pay.models.BookingRequestModel viewModelBookingRequestModel = null;
        java.lang.Boolean viewModelBookingRequestModelOwnerAgreement = null;
        boolean viewModelBookingRequestModelOwnerAgreementSafeUnboxViewModelBookingRequestModelOwnerAgreement = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWordingContractBooking = null;
        java.lang.String viewModelWordingContractBookingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDownPayment2 = null;
        java.lang.Boolean viewModelDownPayment2GetValue = null;
        boolean javaLangBooleanViewModelDownPaymentGetValueViewModelDownPaymentGetValueSafeUnboxViewModelDownPaymentGetValue = false;
        boolean notViewModelDownPaymentGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDateCheckOut = null;
        java.lang.String viewModelDateCheckOutGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelOriginalPrice2 = null;
        java.lang.Integer viewModelOriginalPrice2GetValue = null;
        int viewModelOriginalPrice = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Long> viewModelProrataPrice2 = null;
        java.lang.Long viewModelProrataPrice2GetValue = null;
        long viewModelProrataPrice = 0;

        // 0x1bff covers bits 0 to 9, 11 and 12 but not the fragment bit 0x400, so a pass caused
        // only by setFragment skips all reads.
        if ((dirtyFlags & 0x1bffL) != 0) {


            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rentalDuration
                        viewModelRentalDuration = viewModel.getRentalDuration();
                    }
                    // Re-registers observer slot 0 on whatever LiveData the view model now
                    // returns; passing null drops the previous observation, so an old view model's
                    // LiveData stops triggering rebinds. Observation of LiveData by a binding only
                    // happens while a lifecycle owner is set on it.
                    updateLiveDataRegistration(0, viewModelRentalDuration);


                    // A null LiveData leaves the value null, and a null text is passed to the
                    // view.
                    if (viewModelRentalDuration != null) {
                        // read viewModel.rentalDuration.getValue()
                        viewModelRentalDurationGetValue = viewModelRentalDuration.getValue();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downPayment
                        viewModelDownPayment = viewModel.isDownPayment();
                    }
                    updateLiveDataRegistration(1, viewModelDownPayment);


                    // safeUnbox after this turns a null Boolean into false, so a missing or empty
                    // down-payment value leaves the switch unchecked.
                    if (viewModelDownPayment != null) {
                        // read viewModel.downPayment.getValue()
                        viewModelDownPaymentGetValue = viewModelDownPayment.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.downPayment.getValue())
                    viewModelDownPaymentGetValueSafeUnboxViewModelDownPaymentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDownPaymentGetValue);
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rentTypeSelected
                        viewModelRentTypeSelected = viewModel.getRentTypeSelected();
                    }
                    updateLiveDataRegistration(2, viewModelRentTypeSelected);


                    if (viewModelRentTypeSelected != null) {
                        // read viewModel.rentTypeSelected.getValue()
                        viewModelRentTypeSelectedGetValue = viewModelRentTypeSelected.getValue();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateCheckIn
                        viewModelDateCheckIn = viewModel.getDateCheckIn();
                    }
                    updateLiveDataRegistration(3, viewModelDateCheckIn);


                    if (viewModelDateCheckIn != null) {
                        // read viewModel.dateCheckIn.getValue()
                        viewModelDateCheckInGetValue = viewModelDateCheckIn.getValue();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wordingContractBooking
                        viewModelWordingContractBooking = viewModel.getWordingContractBooking();
                    }
                    updateLiveDataRegistration(4, viewModelWordingContractBooking);


                    if (viewModelWordingContractBooking != null) {
                        // read viewModel.wordingContractBooking.getValue()
                        viewModelWordingContractBookingGetValue = viewModelWordingContractBooking.getValue();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downPayment
                        viewModelDownPayment2 = viewModel.isDownPayment();
                    }
                    updateLiveDataRegistration(5, viewModelDownPayment2);


                    // The value is unboxed and then negated: for TRUE the fixed billing switch is
                    // disabled and textView17 receives true; for null or FALSE the switch is
                    // enabled and textView17 receives false.
                    if (viewModelDownPayment2 != null) {
                        // read viewModel.downPayment.getValue()
                        viewModelDownPayment2GetValue = viewModelDownPayment2.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.downPayment.getValue())
                    javaLangBooleanViewModelDownPaymentGetValueViewModelDownPaymentGetValueSafeUnboxViewModelDownPaymentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDownPayment2GetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.downPayment.getValue())
                    notViewModelDownPaymentGetValue = !javaLangBooleanViewModelDownPaymentGetValueViewModelDownPaymentGetValueSafeUnboxViewModelDownPaymentGetValue;
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tenantPrice
                        viewModelTenantPrice2 = viewModel.getTenantPrice();
                    }
                    updateLiveDataRegistration(6, viewModelTenantPrice2);


                    // A null Long becomes 0 through safeUnbox, so setPriceRupiah receives 0 rather
                    // than null.
                    if (viewModelTenantPrice2 != null) {
                        // read viewModel.tenantPrice.getValue()
                        viewModelTenantPrice2GetValue = viewModelTenantPrice2.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tenantPrice.getValue())
                    viewModelTenantPrice = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTenantPrice2GetValue);
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateCheckOut
                        viewModelDateCheckOut = viewModel.getDateCheckOut();
                    }
                    updateLiveDataRegistration(7, viewModelDateCheckOut);


                    if (viewModelDateCheckOut != null) {
                        // read viewModel.dateCheckOut.getValue()
                        viewModelDateCheckOutGetValue = viewModelDateCheckOut.getValue();
                    }
            }
            // The booking request model is a plain getter with no observer, so its owner agreement
            // is re-read only when the view model is replaced or everything is invalidated; a
            // later change to that flag alone does not update the warning view.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bookingRequestModel
                        viewModelBookingRequestModel = viewModel.getBookingRequestModel();
                    }


                    // A null model or a null agreement both unbox to false for the warning view's
                    // visibility.
                    if (viewModelBookingRequestModel != null) {
                        // read viewModel.bookingRequestModel.getOwnerAgreement()
                        viewModelBookingRequestModelOwnerAgreement = viewModelBookingRequestModel.getOwnerAgreement();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.bookingRequestModel.getOwnerAgreement())
                    viewModelBookingRequestModelOwnerAgreementSafeUnboxViewModelBookingRequestModelOwnerAgreement = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBookingRequestModelOwnerAgreement);
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.originalPrice
                        viewModelOriginalPrice2 = viewModel.getOriginalPrice();
                    }
                    updateLiveDataRegistration(8, viewModelOriginalPrice2);


                    // Original price is an Integer, unboxed to int with null becoming 0 before
                    // formatting.
                    if (viewModelOriginalPrice2 != null) {
                        // read viewModel.originalPrice.getValue()
                        viewModelOriginalPrice2GetValue = viewModelOriginalPrice2.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.originalPrice.getValue())
                    viewModelOriginalPrice = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOriginalPrice2GetValue);
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.prorataPrice
                        viewModelProrataPrice2 = viewModel.getProrataPrice();
                    }
                    updateLiveDataRegistration(9, viewModelProrataPrice2);


                    // Prorated price is a Long, unboxed to long with null becoming 0 before
                    // formatting.
                    if (viewModelProrataPrice2 != null) {
                        // read viewModel.prorataPrice.getValue()
                        viewModelProrataPrice2GetValue = viewModelProrataPrice2.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.prorataPrice.getValue())
                    viewModelProrataPrice = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProrataPrice2GetValue);
            }
        }
        // Listeners are attached only in a pass carrying the full-refresh bit, which here means
        // the first pass after construction or any invalidateAll; they are never detached.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.addAdditionalPriceView.setOnClickListener(mCallback3);
            this.proratedHelpImageView.setOnClickListener(mCallback2);
            this.saveButton.setOnClickListener(mCallback1);
            this.textView17.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // Visibility follows the owner agreement read in the 0x1800 block above.
            com.dormelor.pay.helpers.AnyViewExtensionKt.setVisible(this.contractTenantBookingWarning, viewModelBookingRequestModelOwnerAgreementSafeUnboxViewModelBookingRequestModelOwnerAgreement);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // Bit 0x2, from observer slot 1, drives the checked state here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.downPaymentActivatedSwitch, viewModelDownPaymentGetValueSafeUnboxViewModelDownPaymentGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // Shares mask 0x1a00 with the prorated price read, so the displayed first amount
            // tracks prorataPrice.
            com.dormelor.pay.helpers.TextViewExtensionKt.setPriceRupiah(this.firstAmountFeeTextView, viewModelProrataPrice);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // Enabled is the negation of the down-payment value, so the two switches cannot both
            // be active through binding: a checked down payment disables fixed billing.
            this.fixedBillingDateSwitch.setEnabled(notViewModelDownPaymentGetValue);
            com.dormelor.pay.helpers.AnyViewExtensionKt.setVisible(this.textView17, javaLangBooleanViewModelDownPaymentGetValueViewModelDownPaymentGetValueSafeUnboxViewModelDownPaymentGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // The two unnamed bound views receive rent type and rental duration strings as they
            // are, with null when the view model or LiveData is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelRentTypeSelectedGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelRentalDurationGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // Despite its name this is a TextView, fed the original price through setPriceRupiah.
            com.dormelor.pay.helpers.TextViewExtensionKt.setPriceRupiah(this.originPriceRentEditText, viewModelOriginalPrice);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelDateCheckInGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // textView18 shows tenantPrice, formatted by the same helper as the other prices.
            com.dormelor.pay.helpers.TextViewExtensionKt.setPriceRupiah(this.textView18, viewModelTenantPrice);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView24, viewModelDateCheckOutGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // The contract title text is taken from wordingContractBooking.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleContractTextView, viewModelWordingContractBookingGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mFragment at the moment of the click, so clicks that happen before a
        // fragment is set, or after it is cleared, are dropped without error.
        switch(sourceId) {
            // Source id 1 comes from proratedHelpImageView through mCallback2.
            case 1: {
                // fragment
                com.dormelor.pay.ui.fragments.ContractTenantBookingFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // The null check guards against clicks arriving while no fragment is attached to
                // the binding.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.setActionProratedHelpClicked();
                }
                break;
            }
            // Source id 2 comes from addAdditionalPriceView through mCallback3 and asks the
            // fragment to add prices.
            case 2: {
                // fragment
                com.dormelor.pay.ui.fragments.ContractTenantBookingFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.setActionClickAddPrices();
                }
                break;
            }
            // Source id 3 comes from textView17 through mCallback4; that view's visibility follows
            // the down-payment value.
            case 3: {
                // fragment
                com.dormelor.pay.ui.fragments.ContractTenantBookingFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.clickUpdateDataDownPayment();
                }
                break;
            }
            // Source id 4 comes from saveButton through mCallback1; whether anything is saved is
            // decided by saveDataIfDataComplete.
            case 4: {
                // fragment
                com.dormelor.pay.ui.fragments.ContractTenantBookingFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.saveDataIfDataComplete();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rentalDuration
        flag 1 (0x2L): viewModel.downPayment
        flag 2 (0x4L): viewModel.rentTypeSelected
        flag 3 (0x8L): viewModel.dateCheckIn
        flag 4 (0x10L): viewModel.wordingContractBooking
        flag 5 (0x20L): viewModel.downPayment
        flag 6 (0x40L): viewModel.tenantPrice
        flag 7 (0x80L): viewModel.dateCheckOut
        flag 8 (0x100L): viewModel.originalPrice
        flag 9 (0x200L): viewModel.prorataPrice
        flag 10 (0x400L): fragment
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
