/*
 * Binds the contract layout to a view model exposing two LiveData values, a booking and a booking
 * price, plus a weekly flag, keeping the text and visibility of eight views in step with them.
 * Setting the view model raises bit 0x4. A change in either LiveData arrives through onFieldChange
 * and raises 0x1 or 0x2. executeBindings takes and clears those bits under the lock, re-registers
 * observers for whichever LiveData it re-reads, and runs three independent sections, so a booking
 * change never recomputes price text and vice versa. A null anywhere along a chain leaves the
 * derived values at null or false, and those defaults are still written to the views.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.R;

public class PartialMyKostContractBindingImpl extends PartialMyKostContractBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 18 are views found only by id; slots 0 to 8 are the root and the eight views
        // carrying binding expressions, located by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleRentTextView, 9);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.durationTextView, 10);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.checkInDateTextView, 11);
        sViewsWithIds.put(R.id.checkOutDateTextView, 12);
        sViewsWithIds.put(R.id.oneHorizontalLineView, 13);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.detailBillView, 14);
        sViewsWithIds.put(R.id.twoHorizontalLineView, 15);
        sViewsWithIds.put(R.id.fineTextView, 16);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.finishRentTextView, 17);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.checkInTextView, 18);
    }

    public PartialMyKostContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root, the eight bound views and the ten ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private PartialMyKostContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes bookingModel and slot 1 priceBookingModel, matching
        // the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the mapping tags on the root and on every bound view now that their references
        // are held.
        this.billingDateTextView.setTag(null);
        this.contractRoomView.setTag(null);
        this.durationRentTextView.setTag(null);
        this.fineNoteTextView.setTag(null);
        this.noValueBillingDateTextView.setTag(null);
        this.rentDescriptionTextView.setTag(null);
        this.valueBillingDateTextView.setTag(null);
        this.valueCheckInDateTextView.setTag(null);
        this.valueCheckOutDateTextView.setTag(null);
        setRootTag(root);
        // Because 0x8 is part of every section mask below, the first pass computes and writes
        // every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, dropping earlier bits; 0x8 alone is enough since each
                // section tests it.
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
        // Only id 16 is used by this layout; any other id returns false so the caller knows it was
        // ignored.
        if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.MyKostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.MyKostViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 reaches all three sections, so a new model re-reads both LiveData values and the
            // weekly flag and moves the observers over to the new model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true tells the
        // base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBookingModel((androidx.lifecycle.MutableLiveData<com.weldelin.dabang.entities.UserBookingDataEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelPriceBookingModel((androidx.lifecycle.MutableLiveData<com.weldelin.dabang.entities.BookingPriceEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBookingModel(androidx.lifecycle.MutableLiveData<com.weldelin.dabang.entities.UserBookingDataEntity> ViewModelBookingModel, int fieldId) {
        // Only fieldId 0 marks the booking bit 0x1; any other id returns false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceBookingModel(androidx.lifecycle.MutableLiveData<com.weldelin.dabang.entities.BookingPriceEntity> ViewModelPriceBookingModel, int fieldId) {
        // Same rule as the booking handler, raising the price bit 0x2 instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the bits together so a change signalled while this pass runs sets a new
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts at null or false; when the model or any link in its chain is
        // null, these defaults are what the views receive.
        com.weldelin.dabang.entities.UserBookingDataEntity viewModelBookingModelGetValue = null;
        boolean viewModelBookingModelBillingVisibility = false;
        boolean viewModelIsWeekly = false;
        java.lang.String viewModelBookingModelGetValueGetCheckInDateFullMonth = null;
        com.weldelin.dabang.entities.BookingPriceDetailEntity viewModelPriceBookingModelGetValueGetFine = null;
        android.text.Spanned viewModelBookingModelRentDescription = null;
        com.weldelin.dabang.entities.BookingPriceEntity viewModelPriceBookingModelGetValue = null;
        java.lang.CharSequence viewModelPriceBookingModelBillingDescription = null;
        java.lang.String viewModelBookingModelGetValueGetCheckOutDateFullMonth = null;
        java.lang.Integer viewModelPriceBookingModelGetValueGetFineGetBillingDate = null;
        java.lang.String viewModelPriceBookingModelGetValueGetFineMessagePenalty = null;
        // Read once into a local so a setViewModel call during the pass cannot mix two models in
        // one pass.
        com.weldelin.dabang.viewModels.MyKostViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.weldelin.dabang.entities.UserBookingDataEntity> viewModelBookingModel = null;
        java.lang.String viewModelBookingModelGetValueGetDurationString = null;
        androidx.lifecycle.MutableLiveData<com.weldelin.dabang.entities.BookingPriceEntity> viewModelPriceBookingModel = null;
        java.lang.String viewModelBookingModelGetValueRentChargeString = null;

        // 0xf is the union of all four bits; with none set there is nothing to compute.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is booking, view model or initial (0x1|0x4|0x8). Example: a booking LiveData
            // change alone gives 0x1, which passes here but fails 0xe and 0xc, so the price text
            // and weekly flag are left untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bookingModel
                        viewModelBookingModel = viewModel.getBookingModel();
                    }
                    // Runs even when viewModel is null, so slot 0 follows the current model's
                    // booking LiveData, or stops observing when there is none.
                    updateLiveDataRegistration(0, viewModelBookingModel);


                    if (viewModelBookingModel != null) {
                        // read viewModel.bookingModel.getValue()
                        viewModelBookingModelGetValue = viewModelBookingModel.getValue();
                    }


                    // All five booking values come from one getValue snapshot, so they agree with
                    // each other within a pass.
                    if (viewModelBookingModelGetValue != null) {
                        // read viewModel.bookingModel.getValue().billingVisibility()
                        viewModelBookingModelBillingVisibility = viewModelBookingModelGetValue.billingVisibility();
                        // read viewModel.bookingModel.getValue().getDurationString()
                        viewModelBookingModelGetValueGetDurationString = viewModelBookingModelGetValue.getDurationString();
                        // read viewModel.bookingModel.getValue().rentChargeString()
                        viewModelBookingModelGetValueRentChargeString = viewModelBookingModelGetValue.rentChargeString();
                        // read viewModel.bookingModel.getValue().getCheckOutDateFullMonth()
                        viewModelBookingModelGetValueGetCheckOutDateFullMonth = viewModelBookingModelGetValue.getCheckOutDateFullMonth();
                        // read viewModel.bookingModel.getValue().getCheckInDateFullMonth()
                        viewModelBookingModelGetValueGetCheckInDateFullMonth = viewModelBookingModelGetValue.getCheckInDateFullMonth();
                    }


                    // rent description with the rent charge, rendered from HTML
                    viewModelBookingModelRentDescription = android.text.Html.fromHtml(rentDescriptionTextView.getResources().getString(R.string.msg_rent_description, viewModelBookingModelGetValueRentChargeString));
            }
            // 0xe is price, view model or initial (0x2|0x4|0x8); the price LiveData is read and
            // registered in slot 1 under the same rules as the booking section.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceBookingModel
                        viewModelPriceBookingModel = viewModel.getPriceBookingModel();
                    }
                    updateLiveDataRegistration(1, viewModelPriceBookingModel);


                    if (viewModelPriceBookingModel != null) {
                        // read viewModel.priceBookingModel.getValue()
                        viewModelPriceBookingModelGetValue = viewModelPriceBookingModel.getValue();
                    }


                    if (viewModelPriceBookingModelGetValue != null) {
                        // read viewModel.priceBookingModel.getValue().getFine()
                        viewModelPriceBookingModelGetValueGetFine = viewModelPriceBookingModelGetValue.getFine();
                    }


                    // The fine entity supplies both the penalty message and the billing date; with
                    // no fine both stay null.
                    if (viewModelPriceBookingModelGetValueGetFine != null) {
                        // read viewModel.priceBookingModel.getValue().getFine().messagePenalty()
                        viewModelPriceBookingModelGetValueGetFineMessagePenalty = viewModelPriceBookingModelGetValueGetFine.messagePenalty();
                        // read viewModel.priceBookingModel.getValue().getFine().getBillingDate()
                        viewModelPriceBookingModelGetValueGetFineGetBillingDate = viewModelPriceBookingModelGetValueGetFine.getBillingDate();
                    }


                    // billing description with the billing date, rendered from HTML
                    viewModelPriceBookingModelBillingDescription = android.text.Html.fromHtml(valueBillingDateTextView.getResources().getString(R.string.msg_value_billing_description, viewModelPriceBookingModelGetValueGetFineGetBillingDate));
            }
            // 0xc is view model or initial only: isWeekly is read straight from the model, not
            // through LiveData, so a LiveData change alone does not refresh it.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isWeekly
                        viewModelIsWeekly = viewModel.isWeekly();
                    }
            }
        }
        // Each view write reuses its section's mask, so a view is written only from values
        // computed in this same pass.
        if ((dirtyFlags & 0xdL) != 0) {

            // billingDateTextView and valueBillingDateTextView share one visibility value taken
            // from the booking.
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.billingDateTextView, viewModelBookingModelBillingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationRentTextView, viewModelBookingModelGetValueGetCheckOutDateFullMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rentDescriptionTextView, viewModelBookingModelRentDescription);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.valueBillingDateTextView, viewModelBookingModelBillingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueCheckInDateTextView, viewModelBookingModelGetValueGetCheckInDateFullMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueCheckOutDateTextView, viewModelBookingModelGetValueGetDurationString);
        }
        // valueBillingDateTextView takes its text from the price data, while its visibility is set
        // from the booking above and from isWeekly below.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fineNoteTextView, viewModelPriceBookingModelGetValueGetFineMessagePenalty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueBillingDateTextView, viewModelPriceBookingModelBillingDescription);
        }
        // When several sections run in one pass, the isWeekly call on valueBillingDateTextView
        // comes after the booking visibility call, so it is applied last.
        if ((dirtyFlags & 0xcL) != 0) {

            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.noValueBillingDateTextView, viewModelIsWeekly);
            com.dormelor.pay.helpers.AnyViewExtensionKt.setInvisible(this.valueBillingDateTextView, viewModelIsWeekly);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bookingModel
        flag 1 (0x2L): viewModel.priceBookingModel
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
