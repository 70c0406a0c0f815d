/*
 * Keeps the gold plus invoice screen in step with a GoldPlusInvoiceViewModel and a
 * GoldPlusInvoiceActivity. It observes the view model's invoiceResponse and isLoading LiveData,
 * turns them into texts, an image URL and visibility flags, and sends three clicks to the
 * activity. Setting a variable or a LiveData change sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock, then refreshes
 * only the views whose inputs the bits cover. The response status decides which further reads
 * happen, and the click listeners are attached on the first bind but look up the activity only
 * when a click arrives.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.R;

/**
 * Implements the callback listener interface so each of the three OnClickListener instances can
 * hand its click back to _internalCallbackOnClick together with its source id.
 */
public class ActivityGoldPlusInvoiceBindingImpl extends ActivityGoldPlusInvoiceBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {

    /**
     * Null because mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that take part in no binding expression to fixed slots in the bindings
     * array. Slots 19 to 38 come from here, while the bound views in slots 0 to 18 are located by
     * their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.descriptionGuideline, 19);
        sViewsWithIds.put(R.id.propertyBarrier, 20);
        sViewsWithIds.put(R.id.line2View, 21);
        sViewsWithIds.put(R.id.dataTransactionTextView, 22);
        sViewsWithIds.put(R.id.descTransactionCodeTextView, 23);
        sViewsWithIds.put(R.id.transactionCodeBarrier, 24);
        sViewsWithIds.put(R.id.descDueDateTextView, 25);
        sViewsWithIds.put(R.id.dueDateBarrier, 26);
        sViewsWithIds.put(R.id.line3View, 27);
        sViewsWithIds.put(R.id.detailPriceTextView, 28);
        sViewsWithIds.put(R.id.feeBarrier, 29);
        sViewsWithIds.put(R.id.descDepositTextView, 30);
        sViewsWithIds.put(R.id.depositBarrier, 31);
        sViewsWithIds.put(R.id.descTotalPaymentTextView, 32);
        sViewsWithIds.put(R.id.totalPaymentBarrier, 33);
        sViewsWithIds.put(R.id.line4View, 34);
        sViewsWithIds.put(R.id.paymentPolicyTextView, 35);
        sViewsWithIds.put(R.id.descPolicyTextView, 36);
        sViewsWithIds.put(R.id.line5View, 37);
        // This id comes from com.weldelin.mami.kos.R, not the R imported by this file.
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.agreementGoldPlusTextView, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slot 17; this view carries the payment click, source id 3.
     */
    @NonNull
    private final android.widget.TextView labelTextView;
    /**
     * Slot 3; shown only when the invoice response reports success.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView headerTextView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener paymentClickListener;
    /**
     * Source id 1, attached to backImageView on the first bind.
     */
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    /**
     * Source id 2, attached to infoPriceTextView on the first bind.
     */
    @Nullable
    private final android.view.View.OnClickListener detailClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityGoldPlusInvoiceBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the size of the bindings array, one slot for each index from 0 to 38 used below
        // and in the static map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityGoldPlusInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observation slots, matching the cases in onFieldChange:
        // slots 0 and 2 both hold isLoading and slot 1 holds invoiceResponse. The views are passed
        // by position, so each bindings index must line up with the constructor parameter in the
        // same place.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.constraintlayout.widget.Barrier) bindings[31]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.constraintlayout.widget.Barrier) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[4]
            , (com.weldelin.dabang.helper.LoadingView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[33]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[24]
            , (android.widget.TextView) bindings[9]
            );
        // The bound views' layout tags are no longer needed once mapBindings has placed them, so
        // they are cleared here; the id-only views in slots 19 to 38 keep theirs.
        this.backImageView.setTag(null);
        this.depositTextView.setTag(null);
        this.descFeeMonthlyTextView.setTag(null);
        this.dueDateTextView.setTag(null);
        this.emptyStateCV.setTag(null);
        this.feeMonthlyTextView.setTag(null);
        this.infoPriceTextView.setTag(null);
        this.lineView.setTag(null);
        this.loadingView.setTag(null);
        // The root, slot 0, is held only by this class and has no expression of its own.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelTextView = (android.widget.TextView) bindings[17];
        this.labelTextView.setTag(null);
        this.headerTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.headerTextView.setTag(null);
        this.propertyAddressTextView.setTag(null);
        this.propertyImageView.setTag(null);
        this.propertyNameTextView.setTag(null);
        this.scrollView.setTag(null);
        this.statusView.setTag(null);
        this.totalPaymentTextView.setTag(null);
        this.transactionCodeTextView.setTag(null);
        // Ties this binding to the root view so the binding can be looked up from that view later.
        setRootTag(root);
        // listeners
        paymentClickListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 3);
        // Source ids 1, 2 and 3 are the keys _internalCallbackOnClick switches on; each listener
        // only forwards its id and the clicked view.
        backClickListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        detailClickListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty and schedules the first bind, which is also the pass that
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the initial bit 0x20 is enough to refresh everything. Every mask
                // that guards work in executeBindings (0x37, 0x33, 0x32, 0x36, 0x34, 0x20)
                // contains 0x20, or else is a branch bit set during that pass; any other pending
                // bit, such as 0x8, is dropped.
                mDirtyFlags = 0x20L;
        }
        // Posts a rebind instead of binding at once, so several changes in a row fold into one
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the activity bit 0x8, which on its own refreshes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 16 are the same ids passed to notifyPropertyChanged below; a value of the
        // wrong type fails in the cast.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.ui.activities.GoldPlusInvoiceActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.GoldPlusInvoiceViewModel) variable);
        }
        else {
            // Any other id is left untouched and reported back as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.GoldPlusInvoiceActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // The activity is read only when a click fires, so bit 0x8 guards no view update; the
            // rebind still runs and clears the pending flags.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.GoldPlusInvoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies in every data mask, so a new view model re-reads all its LiveData and
            // re-registers the observation slots against the new instances.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given earlier to updateLiveDataRegistration. Each handler marks
        // its own dirty bit and returns true, which requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onInvoiceResponseChanged((androidx.lifecycle.MutableLiveData<com.weldelin.dabang.networks.responses.GoldPlusInvoiceResponse>) object, fieldId);
            case 2 :
                return onSubmitLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Slots other than 0, 1 and 2 report no change.
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // LiveData changes arrive with fieldId 0, meaning the whole value changed; any other field
        // id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 belongs to the slot-0 copy of isLoading, which feeds only the
                    // empty-state check.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onInvoiceResponseChanged(androidx.lifecycle.MutableLiveData<com.weldelin.dabang.networks.responses.GoldPlusInvoiceResponse> ViewModelInvoiceResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reruns the response reads and, through mask 0x36, the scroll view
                    // check as well.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubmitLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSubmitLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 drives the loading view and the scroll view visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that lands while this pass runs
        // then sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldelin.dabang.viewModels.GoldPlusInvoiceViewModel mViewModel = this.mViewModel;
        androidx.lifecycle.MutableLiveData<com.weldelin.dabang.networks.responses.GoldPlusInvoiceResponse> viewModelInvoiceResponse = null;
        com.weldelin.dabang.networks.responses.GoldPlusInvoiceResponse viewModelInvoiceResponseGetValue = null;
        boolean invoiceResponseIsStatus = false;
        boolean invoiceResponseIsStatusNot = false;
        com.weldelin.dabang.models.GoldPlusInvoiceModel invoiceInfoFromInvoice2 = null;
        com.weldelin.dabang.models.PropertyActiveModel roomInfoFromInvoice = null;
        com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity roomPhotoUrl = null;
        java.lang.Integer invoiceStrFormat2GetPremiumRate = null;
        java.lang.String invoiceStrFormat2InvoiceNumber = null;
        boolean invoiceStrFormat2IsExpired = false;
        java.lang.String invoiceStrFormat2DepositStr = null;
        java.lang.String invoiceStrFormat2MonthlyPremiStr = null;
        java.lang.String invoiceStrFormat2DueDateFormat = null;
        java.lang.String invoiceStrFormat2TotalMonthStr = null;
        java.lang.String roomInfoFromInvoiceGetRoomTitle = null;
        java.lang.String roomInfoFromInvoiceGetAddress = null;
        java.lang.String roomPhotoUrlGetMedium = null;
        java.lang.String invoiceStrFormat2Percent = null;
        java.lang.String invoiceInfoFromInvoiceIsActiveTextViewAndroidStringTitleFeeMonthlyLinvoiceFeeMonthlyLineInvoiceStrFormat2Percent = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSubmitLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean viewModelLoading = false;
        boolean viewModelLoadingNot = false;
        boolean emptyStateVisible = false;
        boolean scrollViewVisible = false;

        // 0x37 covers every input except the activity bit 0x8, which no view reads.
        if ((dirtyFlags & 0x37L) != 0) {

            // Runs when the response, the slot-0 loading value, the view model or the first bind
            // is dirty. A null view model or an empty LiveData leaves the status false.
            if ((dirtyFlags & 0x33L) != 0) {
                    // read viewModel.invoiceResponse
                    viewModelInvoiceResponse = (mViewModel != null) ? mViewModel.getInvoiceResponse() : null;
                    // Registering slot 1 routes later response changes to
                    // onInvoiceResponseChanged.
                    updateLiveDataRegistration(1, viewModelInvoiceResponse);
                    // read viewModel.invoiceResponse.getValue()
                    viewModelInvoiceResponseGetValue = (viewModelInvoiceResponse != null) ? viewModelInvoiceResponse.getValue() : null;
                    // read viewModel.invoiceResponse.getValue().isStatus()
                    invoiceResponseIsStatus = (viewModelInvoiceResponseGetValue != null) ? viewModelInvoiceResponseGetValue.isStatus() : false;
                    invoiceResponseIsStatusNot = !invoiceResponseIsStatus;
                // The branch bits set here steer later reads. 0x80 means the response did not
                // succeed, so the empty-state check must read isLoading; 0x40 means it did, which
                // triggers no extra read.
                if((dirtyFlags & 0x33L) != 0) {
                    if(invoiceResponseIsStatusNot) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // Runs when the response, the view model or the first bind is dirty; a missing
                // invoice or room leaves its texts and the image URL null.
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelInvoiceResponseGetValue != null) {
                        // read ViewModel.invoiceResponse.getValue().getInvoice()
                        invoiceInfoFromInvoice2 = viewModelInvoiceResponseGetValue.getInvoice();
                        // read ViewModel.invoiceResponse.getValue().getRoom()
                        roomInfoFromInvoice = viewModelInvoiceResponseGetValue.getRoom();
                    }
                    if(invoiceInfoFromInvoice2 != null) {
                        // read ViewModel.invoiceResponse.getValue().getInvoice().getInvoiceNumber()
                        invoiceStrFormat2InvoiceNumber = invoiceInfoFromInvoice2.getInvoiceNumber();
                        // read ViewModel.invoiceResponse.getValue().getInvoice().isExpired()
                        invoiceStrFormat2IsExpired = invoiceInfoFromInvoice2.isExpired();
                        // read ViewModel.invoiceResponse.getValue().getInvoice().getPremiumRate()
                        invoiceStrFormat2GetPremiumRate = invoiceInfoFromInvoice2.getPremiumRate();
                        // read ViewModel.invoiceResponse.getValue().getInvoice().getDepositStr()
                        invoiceStrFormat2DepositStr = invoiceInfoFromInvoice2.getDepositStr();
                        // read ViewModel.invoiceResponse.getValue().getInvoice().getMonthlyPremiStr()
                        invoiceStrFormat2MonthlyPremiStr = invoiceInfoFromInvoice2.getMonthlyPremiStr();
                        // read ViewModel.invoiceResponse.getValue().getInvoice().getDueDateFormat()
                        invoiceStrFormat2DueDateFormat = invoiceInfoFromInvoice2.getDueDateFormat();
                        // read ViewModel.invoiceResponse.getValue().getInvoice().getTotalMonthStr()
                        invoiceStrFormat2TotalMonthStr = invoiceInfoFromInvoice2.getTotalMonthStr();
                    }
                    if(roomInfoFromInvoice != null) {
                        // read ViewModel.invoiceResponse.getValue().getRoom().getRoomTitle()
                        roomInfoFromInvoiceGetRoomTitle = roomInfoFromInvoice.getRoomTitle();
                        // read ViewModel.invoiceResponse.getValue().getRoom().getAddress()
                        roomInfoFromInvoiceGetAddress = roomInfoFromInvoice.getAddress();
                        // read ViewModel.invoiceResponse.getValue().getRoom().getPhotoUrl()
                        roomPhotoUrl = roomInfoFromInvoice.getPhotoUrl();
                    }

                        // read ViewModel.invoiceResponse.getValue().getInvoice().getPremiumRate() + "%"
                        invoiceStrFormat2Percent = invoiceStrFormat2GetPremiumRate + "%";
                    // A room without a photo object leaves the image URL null.
                    if(roomPhotoUrl != null) {
                        // read ViewModel.invoiceResponse.getValue().getRoom().getPhotoUrl().getMedium()
                        roomPhotoUrlGetMedium = roomPhotoUrl.getMedium();
                    }
                        // The percent text is the single argument of the title_fee_monthly format;
                        // for a premium rate of 10 the argument is "10%".
                        invoiceInfoFromInvoiceIsActiveTextViewAndroidStringTitleFeeMonthlyLinvoiceFeeMonthlyLineInvoiceStrFormat2Percent = java.lang.String.format(this.descFeeMonthlyTextView.getResources().getString(R.string.title_fee_monthly), invoiceStrFormat2Percent);
                }
            }
            // Runs when the response, the slot-2 loading value, the view model or the first bind
            // is dirty. safeUnbox turns a null value into false, so missing data counts as not
            // loading.
            if ((dirtyFlags & 0x36L) != 0) {
                    // read viewModel.isLoading()
                    viewModelSubmitLoading = (mViewModel != null) ? mViewModel.isLoading() : null;
                    // Slot 2 observes the same isLoading LiveData as slot 0 but reports through
                    // bit 0x4.
                    updateLiveDataRegistration(2, viewModelSubmitLoading);
                    // read safeUnbox(ViewModel.isLoading().getValue())
                    viewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox((viewModelSubmitLoading != null) ? viewModelSubmitLoading.getValue() : null);
                    // read !safeUnbox(ViewModel.isLoading().getValue())
                    viewModelLoadingNot = !viewModelLoading;
                // 0x200 means not loading, so the scroll view check needs the response status.
                // 0x100 means loading, which hides the scroll view without needing the status.
                if((dirtyFlags & 0x36L) != 0) {
                    if(viewModelLoadingNot) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        // Reached only when the response did not succeed; here the empty state is visible exactly
        // when isLoading is false.
        if ((dirtyFlags & 0x80L) != 0) {

                // read ViewModel.isLoading()
                viewModelIsLoading = (mViewModel != null) ? mViewModel.isLoading() : null;
                // Slot 0 is registered only on this path.
                updateLiveDataRegistration(0, viewModelIsLoading);
                // read !safeUnbox(ViewModel.isLoading().getValue())
                emptyStateVisible = !androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsLoading != null) ? viewModelIsLoading.getValue() : null);
        }
        // Re-reads the response status so the scroll view check has it even when 0x33 was clean,
        // as after a change to slot 2 alone. Without this read the status would stay at its
        // default, false.
        if ((dirtyFlags & 0x200L) != 0) {

                // read ViewModel.invoiceResponse
                if (mViewModel != null) {
                    viewModelInvoiceResponse = mViewModel.getInvoiceResponse();
                }
                updateLiveDataRegistration(1, viewModelInvoiceResponse);
                // read ViewModel.invoiceResponse.getValue()
                if (viewModelInvoiceResponse != null) {
                    viewModelInvoiceResponseGetValue = viewModelInvoiceResponse.getValue();
                }
                // read ViewModel.invoiceResponse.getValue().isStatus()
                if (viewModelInvoiceResponseGetValue != null) {
                    invoiceResponseIsStatus = viewModelInvoiceResponseGetValue.isStatus();
                }
        }

        // the empty state shows only when the response failed and nothing is loading
        if ((dirtyFlags & 0x33L) == 0 || !invoiceResponseIsStatusNot) {
                // Outside 0x33 this value is never applied, since the empty state view is only
                // updated under that mask.
                emptyStateVisible = false;
        }
        // the content shows only when nothing is loading and the response succeeded
        if ((dirtyFlags & 0x36L) != 0) {
                // Example: not loading with a successful response gives true; while loading, the
                // status is not consulted and the result is false.
                scrollViewVisible = viewModelLoadingNot ? invoiceResponseIsStatus : false;
        }
        // Runs only on the first bind or after invalidateAll; the listeners never change, so later
        // passes skip this.
        if ((dirtyFlags & 0x20L) != 0) {

            this.backImageView.setOnClickListener(backClickListener);
            this.infoPriceTextView.setOnClickListener(detailClickListener);
            this.labelTextView.setOnClickListener(paymentClickListener);
        }
        // Without a successful response, the back button, the line and the header are hidden;
        // statusView shows only for an expired invoice.
        if ((dirtyFlags & 0x32L) != 0) {

            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.backImageView, invoiceResponseIsStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.depositTextView, invoiceStrFormat2DepositStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descFeeMonthlyTextView, invoiceInfoFromInvoiceIsActiveTextViewAndroidStringTitleFeeMonthlyLinvoiceFeeMonthlyLineInvoiceStrFormat2Percent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dueDateTextView, invoiceStrFormat2DueDateFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeMonthlyTextView, invoiceStrFormat2MonthlyPremiStr);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.lineView, invoiceResponseIsStatus);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.headerTextView, invoiceResponseIsStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.propertyAddressTextView, roomInfoFromInvoiceGetAddress);
            com.weldelin.dabang.helper.extensions.TypeKt.loadImage(this.propertyImageView, roomPhotoUrlGetMedium);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.propertyNameTextView, roomInfoFromInvoiceGetRoomTitle);
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.statusView, invoiceStrFormat2IsExpired);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPaymentTextView, invoiceStrFormat2TotalMonthStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transactionCodeTextView, invoiceStrFormat2InvoiceNumber);
        }
        // Applies the value worked out from the 0x80 branch and the check above.
        if ((dirtyFlags & 0x33L) != 0) {

            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.emptyStateCV, emptyStateVisible);
        }
        // 0x34 lies inside 0x36, so viewModelLoading has already been read from slot 2's LiveData
        // when this runs.
        if ((dirtyFlags & 0x34L) != 0) {

            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.loadingView, viewModelLoading);
        }
        // Uses the value combined from the loading state and the response status above.
        if ((dirtyFlags & 0x36L) != 0) {

            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.scrollView, scrollViewVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Holds the null check. Each case copies mActivity into a local first, so the activity
        // cannot become null between the check and the call.
        boolean androidX = false;
        switch(sourceId) {
            // Source id 3 comes from labelTextView.
            case 3: {
                // localize variables for thread safety
                com.weldelin.dabang.ui.activities.GoldPlusInvoiceActivity activity = mActivity;
                // Activity != null
                androidX = (activity != null);
                // With no activity set, the click is ignored.
                if(androidX) {
                    // Activity.onPayment()
                    activity.onPayment();
                }
                break;
            }
            // Source id 1 comes from backImageView.
            case 1: {
                // localize variables for thread safety
                com.weldelin.dabang.ui.activities.GoldPlusInvoiceActivity activity = mActivity;
                // Activity != null
                androidX = (activity != null);
                if(androidX) {
                    // Activity.onBackPressed()
                    activity.onBackPressed();
                }
                break;
            }
            // Source id 2 comes from infoPriceTextView.
            case 2: {
                // localize variables for thread safety
                com.weldelin.dabang.ui.activities.GoldPlusInvoiceActivity activity = mActivity;
                // Activity != null
                androidX = (activity != null);
                if(androidX) {
                    // Activity.onDetailClick()
                    activity.onDetailClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading (local field 0)
        flag 1 (0x2L): viewModel.invoiceResponse
        flag 2 (0x4L): viewModel.isLoading (local field 2)
        flag 3 (0x8L): activity
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): initial binding
    flag mapping end*/
}
