/*
 * Binds the preview-booking layout to a PreviewBookingActivity and a PreviewBookingViewModel. It
 * caches 53 views, observes four LiveData values of the view model, and writes their values into
 * text views, a visibility state and an enable state. Each change (setActivity, setViewModel, a
 * LiveData update or the terms checkbox) sets a bit in mDirtyFlags and calls requestRebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose mask
 * overlaps them. Clicks on the continue and edit views come back through _internalCallbackOnClick,
 * which forwards them to the activity held at that moment. The flag bits, the LiveData slot
 * numbers 0–3 and the onFieldChange cases must stay in step.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Acts as the Listener for its own click wrappers, so both clickable views arrive at
 * _internalCallbackOnClick, told apart only by a source id.
 */
public class ActivityPreviewBookingBindingImpl extends ActivityPreviewBookingBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {

    /**
     * Null because no included layouts have to be resolved by mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that have an id but no
        // expression; slots 10–52 are listed here, while slots 0–9 hold the root and the views
        // that executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.previewBookingView, 10);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.previewBookingAppBar, 11);
        sViewsWithIds.put(com.weldelin.dabang.R.id.previewBookingCollapsingToolbar, 12);
        sViewsWithIds.put(com.weldelin.dabang.R.id.previewBookingTitle, 13);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.previewBookingToolbar, 14);
        sViewsWithIds.put(com.weldelin.dabang.R.id.previewBookingScrollView, 15);
        sViewsWithIds.put(com.weldelin.dabang.R.id.leftLine, 16);
        sViewsWithIds.put(com.weldelin.dabang.R.id.rightLine, 17);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.kosImageView, 18);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.titleRoomTextView, 19);
        sViewsWithIds.put(com.dormelor.pay.R.id.roomGenderTextView, 20);
        sViewsWithIds.put(com.weldelin.dabang.R.id.previewBookingLine1, 21);
        sViewsWithIds.put(com.weldelin.dabang.R.id.previewBookingCheckInDateLabel, 22);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.checkInDateTextView, 23);
        sViewsWithIds.put(com.weldelin.dabang.R.id.previewBookingCheckOutDateLabel, 24);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.checkoutDateTextView, 25);
        sViewsWithIds.put(com.weldelin.dabang.R.id.previewBookingDurationLabel, 26);
        sViewsWithIds.put(com.weldelin.dabang.R.id.previewBookingLine2, 27);
        sViewsWithIds.put(com.weldelin.dabang.R.id.previewBookingUserInfoLabel, 28);
        sViewsWithIds.put(com.weldelin.dabang.R.id.previewBookingLine3, 29);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.showIdentityCardView, 30);
        sViewsWithIds.put(com.weldelin.dabang.R.id.dividerTwoView, 31);
        sViewsWithIds.put(com.weldelin.dabang.R.id.dividerTwoWhiteView, 32);
        sViewsWithIds.put(com.weldelin.dabang.R.id.previewBookingFirstPayment, 33);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.paymentTypeTextView, 34);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.titleFlashSaleTextView, 35);
        sViewsWithIds.put(com.weldelin.dabang.R.id.willEndTextView, 36);
        sViewsWithIds.put(com.weldelin.dabang.R.id.flashTimeView, 37);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.rangeNumberTextView, 38);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.hourNumberTextView, 39);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.minuteNumberTextView, 40);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.secondsNumberTextView, 41);
        sViewsWithIds.put(com.weldelin.dabang.R.id.noteFlashSaleTextView, 42);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.detailPaymentRecyclerView, 43);
        sViewsWithIds.put(com.weldelin.dabang.R.id.priceNoteView, 44);
        sViewsWithIds.put(com.weldelin.dabang.R.id.priceInformationImageView, 45);
        sViewsWithIds.put(com.weldelin.dabang.R.id.priceInformationTextView, 46);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.warningAlertCV, 47);
        sViewsWithIds.put(com.weldelin.dabang.R.id.submitBookingContainer, 48);
        sViewsWithIds.put(com.weldelin.dabang.R.id.dividerThreeView, 49);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.termCheckBox, 50);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.termTextView, 51);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.loadingView, 52);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Attached to termCheckBox during the first binding pass; each checked-state change marks flag
     * 0x40, so the next pass rereads isChecked and updates continueTextView.
     */
    private androidx.databinding.InverseBindingListener termCheckBoxListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // termCheckBox.isChecked changed: mark it dirty and rebind
            synchronized(ActivityPreviewBookingBindingImpl.this) {
                // The bit is set under the same lock that executeBindings uses to copy and clear
                // the flags, so a change that arrives between that copy and the reset is not lost.
                mDirtyFlags |= 0x40L;
            }
            requestRebind();
        }
    };

    /**
     * mapBindings fills a 53-slot array (indices 0–52), so the count must exceed the largest index
     * listed in sViewsWithIds.
     */
    public ActivityPreviewBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching the LiveData slots 0–3 registered in
        // executeBindings and dispatched in onFieldChange; each view argument is taken from its
        // fixed slot index.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (com.dormelor.pay.ui.views.MamiButtonView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[39]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (com.weldelin.dabang.helper.LoadingView) bindings[52]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[34]
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (com.dormelor.pay.ui.views.MamiToolbarView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[41]
            , (com.weldelin.dabang.lib.ui.component.alert.AlertCV) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[19]
            , (com.weldelin.dabang.lib.ui.component.alert.AlertCV) bindings[47]
            , (android.widget.TextView) bindings[36]
            );
        // Resets the tags on the root and on the nine views bound by expressions, which are the
        // slots 0–9 that sViewsWithIds does not list.
        this.continueTextView.setTag(null);
        this.discountTextView.setTag(null);
        this.dropDownDurationTextView.setTag(null);
        this.flashSaleView.setTag(null);
        this.fullNameTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.originalPriceTextView.setTag(null);
        this.previewBookingEditUserBooking.setTag(null);
        this.priceBookingTextView.setTag(null);
        this.priceDiscountTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 2);
        // mCallback3 gets source id 1 and mCallback2 gets id 2; _internalCallbackOnClick switches
        // on these ids, not on the field names, so 1 means edit user booking and 2 means create
        // booking.
        mCallback3 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags starts with every bit set, so the binding counts as pending from the start;
        // this call narrows it to the single invalidate-all bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies inside every mask that executeBindings tests (0xc0, 0xaf, 0xa0, 0xa1,
                // 0xa2, 0xa4, 0xa8 and 0x80 itself), so assigning it alone still refreshes every
                // view and attaches the listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True for as long as any bit is set, which is between a change and the binding pass that
        // clears it.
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
        // Id 1 goes to setActivity and id 16 goes to setViewModel; any other id returns false
        // without storing anything, and a value of the wrong type for 1 or 16 throws
        // ClassCastException.
        if (1 == variableId) {
            setActivity((com.weldelin.dabang.PreviewBookingActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.PreviewBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.weldelin.dabang.PreviewBookingActivity Activity) {
        // Flag 0x10 is in no mask in executeBindings, so this rebind repaints nothing; the click
        // handler reads mActivity at click time instead.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.PreviewBookingViewModel ViewModel) {
        // Flag 0x20 lies in every view-model mask (0xaf, 0xa0, 0xa1, 0xa2, 0xa4, 0xa8), so the
        // next pass rereads all view-model values and moves the four LiveData observations to the
        // new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData changes; slot n maps to flag 1 << n (slot 3 → 0x8).
        // Returning true asks for a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onPercentDiscountChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onBookingPostEntityChanged((androidx.lifecycle.MutableLiveData<com.weldelin.dabang.entities.BookingPostEntity>) object, fieldId);
            case 2 :
                return onFlashSaleActiveChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onPriceDiscountChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onPercentDiscountChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPercentDiscount, int fieldId) {
        // Only fieldId 0, the LiveData value itself, counts; any other id leaves the flags alone
        // and returns false, and the three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onBookingPostEntityChanged(androidx.lifecycle.MutableLiveData<com.weldelin.dabang.entities.BookingPostEntity> ViewModelBookingPostEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlashSaleActiveChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFlashSaleActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPriceDiscountChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPriceDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change made while the views are being
        // written sets a fresh bit and leads to another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local defaults to null or false, so with a null viewModel or an empty LiveData the
        // views receive null text and a false visibility.
        java.lang.String viewModelValueOriginalPrice = null;
        java.lang.String viewModelPriceRentType = null;
        boolean termCheckBoxIsChecked = false;
        java.lang.String viewModelPercentDiscountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPercentDiscount = null;
        com.weldelin.dabang.PreviewBookingActivity activity = mActivity;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPriceDiscount = null;
        androidx.lifecycle.MutableLiveData<com.weldelin.dabang.entities.BookingPostEntity> viewModelBookingPostEntity = null;
        java.lang.String viewModelBookingPostEntityContactName = null;
        com.weldelin.dabang.viewModels.PreviewBookingViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsFlashSaleActive = null;
        com.weldelin.dabang.entities.BookingPostEntity viewModelBookingPostEntityGetValue = null;
        java.lang.String viewModelBookingPostEntityDurationLabel = null;
        boolean viewModelIsFlashSaleActiveBoolean = false;
        java.lang.Boolean viewModelIsFlashSaleActiveGetValue = null;
        java.lang.String viewModelPriceDiscountGetValue = null;

        // 0xc0 is 0x40 | 0x80: the checkbox is read after its own change or after a full
        // invalidation.
        if ((dirtyFlags & 0xc0L) != 0) {

                // read termCheckBox.isChecked()
                termCheckBoxIsChecked = this.termCheckBox.isChecked();
        }
        // 0xaf joins the four LiveData bits, the viewModel bit and invalidate-all, and each inner
        // mask adds one LiveData bit to 0xa0. Example: a priceDiscount update sets only 0x8, so
        // only the 0xa8 block runs and only priceDiscountTextView is rewritten.
        if ((dirtyFlags & 0xafL) != 0) {


                if ((dirtyFlags & 0xa1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.percentDiscount
                            viewModelPercentDiscount = viewModel.getPercentDiscount();
                        }
                        // Runs even when viewModel is null, in which case null is passed for slot
                        // 0, which drops the earlier observation; with a LiveData, later updates
                        // reach onPercentDiscountChanged.
                        updateLiveDataRegistration(0, viewModelPercentDiscount);


                        if (viewModelPercentDiscount != null) {
                            // read viewModel.percentDiscount.getValue()
                            viewModelPercentDiscountGetValue = viewModelPercentDiscount.getValue();
                        }
                }
                // These two are plain getters rather than LiveData, so they refresh only when the
                // viewModel is replaced or everything is invalidated.
                if ((dirtyFlags & 0xa0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.valueOriginalPrice
                            viewModelValueOriginalPrice = viewModel.getValueOriginalPrice();
                            // read viewModel.priceRentType
                            viewModelPriceRentType = viewModel.getPriceRentType();
                        }
                }
                if ((dirtyFlags & 0xa2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bookingPostEntity
                            viewModelBookingPostEntity = viewModel.getBookingPostEntity();
                        }
                        // Slot 1 follows bookingPostEntity, and a new LiveData instance replaces
                        // the one observed before.
                        updateLiveDataRegistration(1, viewModelBookingPostEntity);


                        if (viewModelBookingPostEntity != null) {
                            // read viewModel.bookingPostEntity.getValue()
                            viewModelBookingPostEntityGetValue = viewModelBookingPostEntity.getValue();
                        }


                        // When the LiveData is empty or holds null, the contact name and duration
                        // label stay null, which clears both text views.
                        if (viewModelBookingPostEntityGetValue != null) {
                            // read viewModel.bookingPostEntity.getValue().getContactName()
                            viewModelBookingPostEntityContactName = viewModelBookingPostEntityGetValue.getContactName();
                            // read viewModel.bookingPostEntity.getValue().getDurationLabel()
                            viewModelBookingPostEntityDurationLabel = viewModelBookingPostEntityGetValue.getDurationLabel();
                        }
                }
                if ((dirtyFlags & 0xa4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isFlashSaleActive
                            viewModelIsFlashSaleActive = viewModel.isFlashSaleActive();
                        }
                        updateLiveDataRegistration(2, viewModelIsFlashSaleActive);


                        // A null Boolean is unboxed by safeUnbox to false, so an unset flash-sale
                        // value passes false to setVisible.
                        if (viewModelIsFlashSaleActive != null) {
                            // read viewModel.isFlashSaleActive.getValue()
                            viewModelIsFlashSaleActiveGetValue = viewModelIsFlashSaleActive.getValue();
                        }


                        // read safeUnbox(viewModel.isFlashSaleActive.getValue())
                        viewModelIsFlashSaleActiveBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFlashSaleActiveGetValue);
                }
                if ((dirtyFlags & 0xa8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.priceDiscount
                            viewModelPriceDiscount = viewModel.getPriceDiscount();
                        }
                        updateLiveDataRegistration(3, viewModelPriceDiscount);


                        // The value gets the "Rp. " prefix before it reaches
                        // priceDiscountTextView.
                        if (viewModelPriceDiscount != null) {
                            // read viewModel.priceDiscount.getValue()
                            viewModelPriceDiscountGetValue = viewModelPriceDiscount.getValue();
                        }


                        // read ("Rp. ") + (viewModel.priceDiscount.getValue())
                        viewModelPriceDiscountGetValue = ("Rp. ") + (viewModelPriceDiscountGetValue);
                }
        }
        // Runs only on the first pass or after invalidateAll, because the listeners depend on no
        // variable; the checkbox gets no OnCheckedChangeListener, only termCheckBoxListener.
        if ((dirtyFlags & 0x80L) != 0) {

            this.continueTextView.setOnClickListener(mCallback2);
            this.previewBookingEditUserBooking.setOnClickListener(mCallback3);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.termCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, termCheckBoxListener);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Passes the checkbox state read above to setIsEnable for continueTextView.
            com.dormelor.pay.helpers.AnyViewExtensionKt.setIsEnable(this.continueTextView, termCheckBoxIsChecked);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountTextView, viewModelPercentDiscountGetValue);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dropDownDurationTextView, viewModelBookingPostEntityDurationLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullNameTextView, viewModelBookingPostEntityContactName);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.flashSaleView, viewModelIsFlashSaleActiveBoolean);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceTextView, viewModelValueOriginalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceBookingTextView, viewModelPriceRentType);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceDiscountTextView, viewModelPriceDiscountGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean activityJavaLangObjectNull = false;
        // activity
        com.weldelin.dabang.PreviewBookingActivity activity = mActivity;
        boolean activityJavaLangObjectNull2 = false;



        // mActivity is read once into a local before this switch. Source id 2 calls createBooking
        // and id 1 calls editUserBooking; a null activity drops the click, and any other id does
        // nothing.
        switch(sourceId) {
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.createBooking();
                }
                break;
            }
            case 1: {
                // activity != null
                activityJavaLangObjectNull2 = (activity) != (null);
                if (activityJavaLangObjectNull2) {



                    activity.editUserBooking();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.percentDiscount
        flag 1 (0x2L): viewModel.bookingPostEntity
        flag 2 (0x4L): viewModel.isFlashSaleActive
        flag 3 (0x8L): viewModel.priceDiscount
        flag 4 (0x10L): activity
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): termCheckBox.isChecked
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
