/*
 * Binds a booking form's views to a fragment and an InputBookingViewModel. The view model's three
 * LiveData values drive a duration counter, a room-availability text and five rent-price radio
 * buttons, and the fragment formats the available-room count and opens a calendar when the date
 * field is clicked. Setters and LiveData observers only set bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings later takes and clears those bits and recomputes only the view
 * groups whose masks overlap them. The constructor must end with invalidateAll so that the first
 * pass binds every view.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldelin.dabang.BR;
import com.weldelin.dabang.R;

/**
 * Implements the click Listener interface so that the shared OnClickListener created in the
 * constructor can call _internalCallbackOnClick with its source id.
 */
public class FragmentFirstBookingFormBindingImpl extends FragmentFirstBookingFormBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts that need their own binding objects.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Maps the ids of views that no expression binds to their slot in the bindings array, so
     * mapBindings can place them at indices 9 to 21 after the tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inputBookingView, 9);
        sViewsWithIds.put(R.id.leftGuideline, 10);
        sViewsWithIds.put(R.id.rightGuideline, 11);
        sViewsWithIds.put(R.id.firstBookingFormTitle, 12);
        sViewsWithIds.put(R.id.firstBookingFormSubtitle, 13);
        sViewsWithIds.put(R.id.firstBookingRoomAvailableContainer, 14);
        sViewsWithIds.put(R.id.firstBookingFormAvailableRoomIcon, 15);
        sViewsWithIds.put(R.id.firstBookingFormAvailableRoomLabel, 16);
        sViewsWithIds.put(R.id.priceTitleTextView, 17);
        // This one id comes from another package's R class, so the radio group is found through
        // that class rather than this module's R.
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.rentPriceRadioGroup, 18);
        sViewsWithIds.put(R.id.firstBookingFormLineView, 19);
        sViewsWithIds.put(R.id.dateEntryTextView, 20);
        sViewsWithIds.put(R.id.loadingBookingView, 21);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bitmask of pending work; bits 0 to 2 are the LiveData fields, 3 the fragment, 4 the view
     * model and 5 a full refresh. The initial -1 is replaced by 0x20 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 22-slot array: slots 0 to 8 hold views found
     * by their binding tags and slots 9 to 21 hold the views listed in sViewsWithIds.
     */
    public FragmentFirstBookingFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludedLayouts, sViewsWithIds));
    }

    /**
     * The 3 passed to super is the number of observable slots, matching the local field ids 0, 1
     * and 2 used by updateLiveDataRegistration and onFieldChange. Each view reference is cast from
     * its fixed slot, so the slot order must match the layout's tags and the sViewsWithIds table.
     */
    private FragmentFirstBookingFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
                , (android.widget.TextView) bindings[20]
                , (com.weldelin.dabang.lib.ui.component.icon.BasicIconCV) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[19]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (com.dormelor.pay.ui.views.IncrementDecrementView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (com.weldelin.dabang.helper.LoadingView) bindings[21]
                , (com.dormelor.pay.ui.views.RentPriceRadioButtonView) bindings[3]
                , (android.widget.TextView) bindings[17]
                , (com.dormelor.pay.ui.views.RentPriceRadioButtonView) bindings[4]
                , (com.dormelor.pay.ui.views.RadioGroupView) bindings[18]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (com.dormelor.pay.ui.views.RentPriceRadioButtonView) bindings[5]
                , (com.dormelor.pay.ui.views.RentPriceRadioButtonView) bindings[2]
                , (com.dormelor.pay.ui.views.RentPriceRadioButtonView) bindings[6]
        );
        // Tags were only needed for mapBindings to find these views, so they are cleared once the
        // references are taken.
        this.dateEditText.setTag(null);
        this.firstBookingFormAvailableRoomValue.setTag(null);
        this.incrementDecrementView.setTag(null);
        // Slot 0 is always the root scroll view. It is kept in this class because the superclass
        // constructor receives no parameter for it.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.monthlyRadioButton.setTag(null);
        this.quarterlyRadioButton.setTag(null);
        this.semiannuallyRadioButton.setTag(null);
        this.weeklyRadioButton.setTag(null);
        this.yearlyRadioButton.setTag(null);
        // Stores this binding in the root view's tag so the library can look up the binding from
        // the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        // Must run last, after the callback exists, so the first executeBindings sees flag 0x20
        // and attaches the click listener along with every other value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x20 alone is enough: every mask tested in
                // executeBindings (0x3f, 0x31, 0x32, 0x3c, 0x34) contains it. For example, 0x20 &
                // 0x31 = 0x20, which is nonzero, so one pass rebinds everything.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings instead of running it, so several invalidations in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x20 left by invalidateAll before the first pass, means
            // views still show stale values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a layout variable by its BR id: 6 goes to setFragment and 16 goes to
     * setViewModel, the same ids those setters report through notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setFragment((com.weldelin.dabang.ui.fragments.FirstBookingFormFragment) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.InputBookingViewModel) variable);
        }
        else {
            // Unknown ids are not an error; returning false tells the caller this binding has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.weldelin.dabang.ui.fragments.FirstBookingFormFragment Fragment) {
        // The field is written outside the lock, and only the dirty bit is guarded. Because the
        // bit is set after the write, the next executeBindings reads the new fragment.
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x8 only overlaps the 0x3c mask, so a new fragment refreshes just the
            // available-room text and leaves prices and the counter alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.InputBookingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 overlaps every value mask (0x31, 0x32, 0x3c, 0x34), because a new view
            // model means all three LiveData sources must be fetched and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the library when an observed LiveData emits. localFieldId is the slot given to
        // updateLiveDataRegistration, so 0, 1 and 2 here must stay in step with those calls.
        // Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onCurrentDurationFormatChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onMaxCountChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onRoomBookingResponseChanged((androidx.lifecycle.MutableLiveData<com.weldelin.dabang.feature.base.networks.responses.PreviewLoaderResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onCurrentDurationFormatChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentDurationFormat, int fieldId) {
        // LiveData changes arrive as BR._all. Any other field id is ignored and returns false, so
        // no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is only in masks 0x31 and 0x3f, so a new duration format updates the
                    // counter type alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onMaxCountChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMaxCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 only reaches the 0x32 block, so a new maximum only resets the
                    // counter's maximum count.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onRoomBookingResponseChanged(androidx.lifecycle.MutableLiveData<com.weldelin.dabang.feature.base.networks.responses.PreviewLoaderResponse> ViewModelRoomBookingResponse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 falls in both 0x3c and 0x34, so a new booking response refreshes the
                    // available-room text and all five price buttons.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step. A change that arrives during the
            // pass sets fresh bits and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are copied to locals once, so a concurrent setter cannot swap them
        // halfway through the pass.
        com.weldelin.dabang.ui.fragments.FirstBookingFormFragment fragment = mFragment;
        com.weldelin.dabang.viewModels.InputBookingViewModel viewModel = mViewModel;
        // Every value starts as null, false or 0. When the view model, a LiveData, the response,
        // its data or its room is null, the views receive these defaults instead of throwing.
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentDurationFormat = null;
        java.lang.String viewModelCurrentDurationFormatGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMaxCount = null;
        java.lang.Integer viewModelMaxCountGetValue = null;
        androidx.lifecycle.MutableLiveData<com.weldelin.dabang.feature.base.networks.responses.PreviewLoaderResponse> viewModelRoomBookingResponse = null;
        com.weldelin.dabang.feature.base.networks.responses.PreviewLoaderResponse viewModelRoomBookingResponseGetValue = null;
        com.weldelin.dabang.feature.base.networks.entities.PreviewBookingLoaderEntity viewModelRoomBookingResponseGetData = null;
        com.weldelin.dabang.feature.base.entities.PreviewBookingEntity viewModelRoomBookingResponseGetDataGetRoom = null;
        int viewModelRoomBookingResponseGetDataGetRoomAvailableRoom = 0;
        java.lang.String fragmentGetAvailableCount = null;
        com.weldelin.dabang.feature.base.entities.PriceFormatEntity viewModelRoomBookingResponseGetDataGetRoomMonthlyPriceFormat = null;
        com.weldelin.dabang.feature.base.entities.PriceFormatEntity viewModelRoomBookingResponseGetDataGetRoomQuarterlyPriceFormat = null;
        com.weldelin.dabang.feature.base.entities.PriceFormatEntity viewModelRoomBookingResponseGetDataGetRoomSemiannuallyPriceFormat = null;
        com.weldelin.dabang.feature.base.entities.PriceFormatEntity viewModelRoomBookingResponseGetDataGetRoomWeeklyPriceFormat = null;
        com.weldelin.dabang.feature.base.entities.PriceFormatEntity viewModelRoomBookingResponseGetDataGetRoomYearlyPriceFormat = null;
        boolean viewModelIsValidMonthlyPrice = false;
        boolean viewModelIsValidQuarterlyPrice = false;
        boolean viewModelIsValidSemuannuallyPrice = false;
        boolean viewModelIsValidWeeklyPrice = false;
        boolean viewModelIsValidYearlyPrice = false;
        java.lang.String viewModelRoomBookingResponseGetDataGetRoomMonthlyPriceFormatDisplayedPrice = null;
        java.lang.String viewModelRoomBookingResponseGetDataGetRoomMonthlyPriceFormatNormalPrice = null;
        java.lang.String viewModelRoomBookingResponseGetDataGetRoomMonthlyPriceFormatCurrentFormat = null;
        boolean viewModelMonthlyAvailableDiscount = false;
        java.lang.String viewModelRoomBookingResponseGetDataGetRoomQuarterlyPriceFormatDisplayedPrice = null;
        java.lang.String viewModelRoomBookingResponseGetDataGetRoomQuarterlyPriceFormatNormalPrice = null;
        java.lang.String viewModelRoomBookingResponseGetDataGetRoomQuarterlyPriceFormatCurrentFormat = null;
        boolean viewModelQuaterlyAvailableDiscount = false;
        java.lang.String viewModelRoomBookingResponseGetDataGetRoomSemiannuallyPriceFormatDisplayedPrice = null;
        java.lang.String viewModelRoomBookingResponseGetDataGetRoomSemiannuallyPriceFormatNormalPrice = null;
        java.lang.String viewModelRoomBookingResponseGetDataGetRoomSemiannuallyPriceFormatCurrentFormat = null;
        boolean viewModelSemiannuallyAvailableDiscount = false;
        java.lang.String viewModelRoomBookingResponseGetDataGetRoomWeeklyPriceFormatDisplayedPrice = null;
        java.lang.String viewModelRoomBookingResponseGetDataGetRoomWeeklyPriceFormatNormalPrice = null;
        java.lang.String viewModelRoomBookingResponseGetDataGetRoomWeeklyPriceFormatCurrentFormat = null;
        boolean viewModelWeeklyAvailableDiscount = false;
        java.lang.String viewModelRoomBookingResponseGetDataGetRoomYearlyPriceFormatDisplayedPrice = null;
        java.lang.String viewModelRoomBookingResponseGetDataGetRoomYearlyPriceFormatNormalPrice = null;
        java.lang.String viewModelRoomBookingResponseGetDataGetRoomYearlyPriceFormatCurrentFormat = null;
        boolean viewModelYearlyPriceAvailableDiscount = false;

        // 0x3f covers all six bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Entered for bits 0x1, 0x10 or 0x20. For example, only the duration LiveData changing
            // gives 0x1 & 0x31 = 0x1, which is nonzero, while 0x4 & 0x31 = 0.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelCurrentDurationFormat = viewModel.getCurrentDurationFormat();
                }
                // Runs even when the LiveData is null, so replacing the view model with null also
                // stops observing the old LiveData in slot 0.
                updateLiveDataRegistration(0, viewModelCurrentDurationFormat);
                if (viewModelCurrentDurationFormat != null) {
                    viewModelCurrentDurationFormatGetValue = viewModelCurrentDurationFormat.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelMaxCount = viewModel.getMaxCount();
                }
                // Slot 1 is re-registered the same way; a null maximum count is passed to the
                // counter as a null Integer.
                updateLiveDataRegistration(1, viewModelMaxCount);
                if (viewModelMaxCount != null) {
                    viewModelMaxCountGetValue = viewModelMaxCount.getValue();
                }
            }
            // Entered for bits 0x4, 0x8, 0x10 or 0x20. The fragment bit 0x8 is included because
            // the available-room text needs both the fragment and the room.
            if ((dirtyFlags & 0x3cL) != 0) {
                if (viewModel != null) {
                    viewModelRoomBookingResponse = viewModel.getRoomBookingResponse();
                }
                updateLiveDataRegistration(2, viewModelRoomBookingResponse);
                if (viewModelRoomBookingResponse != null) {
                    viewModelRoomBookingResponseGetValue = viewModelRoomBookingResponse.getValue();
                }
                // Walks response, then data, then room. Each step runs only if the previous one is
                // non-null, so a missing link leaves the room null.
                if (viewModelRoomBookingResponseGetValue != null) {
                    viewModelRoomBookingResponseGetData = viewModelRoomBookingResponseGetValue.getData();
                }
                if (viewModelRoomBookingResponseGetData != null) {
                    viewModelRoomBookingResponseGetDataGetRoom = viewModelRoomBookingResponseGetData.getRoom();
                }
                // Narrower than the enclosing 0x3c check. When only the fragment changed (0x8 &
                // 0x34 = 0), the price fields are not read, and the price bindings below are
                // skipped too.
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelRoomBookingResponseGetDataGetRoom != null) {
                        viewModelIsValidQuarterlyPrice = viewModelRoomBookingResponseGetDataGetRoom.isValidQuarterlyPrice();
                        viewModelRoomBookingResponseGetDataGetRoomYearlyPriceFormat = viewModelRoomBookingResponseGetDataGetRoom.getYearlyPriceFormat();
                        viewModelRoomBookingResponseGetDataGetRoomQuarterlyPriceFormat = viewModelRoomBookingResponseGetDataGetRoom.getQuarterlyPriceFormat();
                        viewModelRoomBookingResponseGetDataGetRoomSemiannuallyPriceFormat = viewModelRoomBookingResponseGetDataGetRoom.getSemiannuallyPriceFormat();
                        viewModelIsValidYearlyPrice = viewModelRoomBookingResponseGetDataGetRoom.isValidYearlyPrice();
                        viewModelRoomBookingResponseGetDataGetRoomWeeklyPriceFormat = viewModelRoomBookingResponseGetDataGetRoom.getWeeklyPriceFormat();
                        viewModelIsValidMonthlyPrice = viewModelRoomBookingResponseGetDataGetRoom.isValidMonthlyPrice();
                        viewModelRoomBookingResponseGetDataGetRoomMonthlyPriceFormat = viewModelRoomBookingResponseGetDataGetRoom.getMonthlyPriceFormat();
                        viewModelIsValidWeeklyPrice = viewModelRoomBookingResponseGetDataGetRoom.isValidWeeklyPrice();
                        viewModelIsValidSemuannuallyPrice = viewModelRoomBookingResponseGetDataGetRoom.isValidSemuannuallyPrice();
                    }
                    // Each of the five price formats may be null on its own, in which case that
                    // button gets null prices, a null type key and no discount.
                    if (viewModelRoomBookingResponseGetDataGetRoomYearlyPriceFormat != null) {
                        viewModelYearlyPriceAvailableDiscount = viewModelRoomBookingResponseGetDataGetRoomYearlyPriceFormat.isAvailableDiscount();
                        viewModelRoomBookingResponseGetDataGetRoomYearlyPriceFormatNormalPrice = viewModelRoomBookingResponseGetDataGetRoomYearlyPriceFormat.getNormalPrice();
                        viewModelRoomBookingResponseGetDataGetRoomYearlyPriceFormatDisplayedPrice = viewModelRoomBookingResponseGetDataGetRoomYearlyPriceFormat.getDisplayedPrice();
                        viewModelRoomBookingResponseGetDataGetRoomYearlyPriceFormatCurrentFormat = viewModelRoomBookingResponseGetDataGetRoomYearlyPriceFormat.getCurrentFormat();
                    }
                    if (viewModelRoomBookingResponseGetDataGetRoomQuarterlyPriceFormat != null) {
                        viewModelQuaterlyAvailableDiscount = viewModelRoomBookingResponseGetDataGetRoomQuarterlyPriceFormat.isAvailableDiscount();
                        viewModelRoomBookingResponseGetDataGetRoomQuarterlyPriceFormatDisplayedPrice = viewModelRoomBookingResponseGetDataGetRoomQuarterlyPriceFormat.getDisplayedPrice();
                        viewModelRoomBookingResponseGetDataGetRoomQuarterlyPriceFormatCurrentFormat = viewModelRoomBookingResponseGetDataGetRoomQuarterlyPriceFormat.getCurrentFormat();
                        viewModelRoomBookingResponseGetDataGetRoomQuarterlyPriceFormatNormalPrice = viewModelRoomBookingResponseGetDataGetRoomQuarterlyPriceFormat.getNormalPrice();
                    }
                    if (viewModelRoomBookingResponseGetDataGetRoomSemiannuallyPriceFormat != null) {
                        viewModelRoomBookingResponseGetDataGetRoomSemiannuallyPriceFormatDisplayedPrice = viewModelRoomBookingResponseGetDataGetRoomSemiannuallyPriceFormat.getDisplayedPrice();
                        viewModelSemiannuallyAvailableDiscount = viewModelRoomBookingResponseGetDataGetRoomSemiannuallyPriceFormat.isAvailableDiscount();
                        viewModelRoomBookingResponseGetDataGetRoomSemiannuallyPriceFormatNormalPrice = viewModelRoomBookingResponseGetDataGetRoomSemiannuallyPriceFormat.getNormalPrice();
                        viewModelRoomBookingResponseGetDataGetRoomSemiannuallyPriceFormatCurrentFormat = viewModelRoomBookingResponseGetDataGetRoomSemiannuallyPriceFormat.getCurrentFormat();
                    }
                    if (viewModelRoomBookingResponseGetDataGetRoomWeeklyPriceFormat != null) {
                        viewModelRoomBookingResponseGetDataGetRoomWeeklyPriceFormatNormalPrice = viewModelRoomBookingResponseGetDataGetRoomWeeklyPriceFormat.getNormalPrice();
                        viewModelRoomBookingResponseGetDataGetRoomWeeklyPriceFormatDisplayedPrice = viewModelRoomBookingResponseGetDataGetRoomWeeklyPriceFormat.getDisplayedPrice();
                        viewModelRoomBookingResponseGetDataGetRoomWeeklyPriceFormatCurrentFormat = viewModelRoomBookingResponseGetDataGetRoomWeeklyPriceFormat.getCurrentFormat();
                        viewModelWeeklyAvailableDiscount = viewModelRoomBookingResponseGetDataGetRoomWeeklyPriceFormat.isAvailableDiscount();
                    }
                    if (viewModelRoomBookingResponseGetDataGetRoomMonthlyPriceFormat != null) {
                        viewModelRoomBookingResponseGetDataGetRoomMonthlyPriceFormatNormalPrice = viewModelRoomBookingResponseGetDataGetRoomMonthlyPriceFormat.getNormalPrice();
                        viewModelRoomBookingResponseGetDataGetRoomMonthlyPriceFormatCurrentFormat = viewModelRoomBookingResponseGetDataGetRoomMonthlyPriceFormat.getCurrentFormat();
                        viewModelRoomBookingResponseGetDataGetRoomMonthlyPriceFormatDisplayedPrice = viewModelRoomBookingResponseGetDataGetRoomMonthlyPriceFormat.getDisplayedPrice();
                        viewModelMonthlyAvailableDiscount = viewModelRoomBookingResponseGetDataGetRoomMonthlyPriceFormat.isAvailableDiscount();
                    }
                }
                // With no room, the available count stays 0, and that 0 is still passed to the
                // fragment below.
                if (viewModelRoomBookingResponseGetDataGetRoom != null) {
                    viewModelRoomBookingResponseGetDataGetRoomAvailableRoom = viewModelRoomBookingResponseGetDataGetRoom.getAvailableRoom();
                }
                // If the fragment is null, the available-room text is set to null even when a room
                // was loaded.
                if (fragment != null) {
                    fragmentGetAvailableCount = fragment.getAvailableCount(viewModelRoomBookingResponseGetDataGetRoomAvailableRoom);
                }
            }
        }
        // The listener object never changes, so it is attached only on a full refresh, which the
        // constructor guarantees happens once.
        if ((dirtyFlags & 0x20L) != 0) {

            this.dateEditText.setOnClickListener(mCallback1);
        }

        // Uses the same mask as the block that computed the text. With no fragment, or no matching
        // flag, the value is never stale.
        if ((dirtyFlags & 0x3cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstBookingFormAvailableRoomValue, fragmentGetAvailableCount);
        }
        // Passes the duration format, possibly null, to IncrementDecrementView as its counter
        // type.
        if ((dirtyFlags & 0x31L) != 0) {

            com.dormelor.pay.ui.views.IncrementDecrementView.setCounterType(this.incrementDecrementView, viewModelCurrentDurationFormatGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The maximum count is passed as a boxed Integer, so a LiveData with no value reaches
            // the view as null, not 0.
            com.dormelor.pay.ui.views.IncrementDecrementView.setMaximumCount(this.incrementDecrementView, viewModelMaxCountGetValue);
        }
        // Each of the five buttons gets five values from its own period's price format: displayed
        // price, discount flag, validity flag, normal price and current-format key. The validity
        // flags come straight from the room and stay false when the room is null.
        if ((dirtyFlags & 0x34L) != 0) {

            com.dormelor.pay.ui.views.RentPriceRadioButtonView.setDisplayPriceBooking(this.monthlyRadioButton, viewModelRoomBookingResponseGetDataGetRoomMonthlyPriceFormatDisplayedPrice);
            com.dormelor.pay.ui.views.RentPriceRadioButtonView.showDiscountPriceBooking(this.monthlyRadioButton, viewModelMonthlyAvailableDiscount);
            com.dormelor.pay.ui.views.RentPriceRadioButtonView.showBasePriceBooking(this.monthlyRadioButton, viewModelIsValidMonthlyPrice);
            com.dormelor.pay.ui.views.RentPriceRadioButtonView.setNormalPriceBooking(this.monthlyRadioButton, viewModelRoomBookingResponseGetDataGetRoomMonthlyPriceFormatNormalPrice);
            com.dormelor.pay.ui.views.RentPriceRadioButtonView.setTypeKeyBooking(this.monthlyRadioButton, viewModelRoomBookingResponseGetDataGetRoomMonthlyPriceFormatCurrentFormat);
            com.dormelor.pay.ui.views.RentPriceRadioButtonView.setDisplayPriceBooking(this.quarterlyRadioButton, viewModelRoomBookingResponseGetDataGetRoomQuarterlyPriceFormatDisplayedPrice);
            com.dormelor.pay.ui.views.RentPriceRadioButtonView.showDiscountPriceBooking(this.quarterlyRadioButton, viewModelQuaterlyAvailableDiscount);
            com.dormelor.pay.ui.views.RentPriceRadioButtonView.showBasePriceBooking(this.quarterlyRadioButton, viewModelIsValidQuarterlyPrice);
            com.dormelor.pay.ui.views.RentPriceRadioButtonView.setNormalPriceBooking(this.quarterlyRadioButton, viewModelRoomBookingResponseGetDataGetRoomQuarterlyPriceFormatNormalPrice);
            com.dormelor.pay.ui.views.RentPriceRadioButtonView.setTypeKeyBooking(this.quarterlyRadioButton, viewModelRoomBookingResponseGetDataGetRoomQuarterlyPriceFormatCurrentFormat);
            com.dormelor.pay.ui.views.RentPriceRadioButtonView.setDisplayPriceBooking(this.semiannuallyRadioButton, viewModelRoomBookingResponseGetDataGetRoomSemiannuallyPriceFormatDisplayedPrice);
            com.dormelor.pay.ui.views.RentPriceRadioButtonView.showDiscountPriceBooking(this.semiannuallyRadioButton, viewModelSemiannuallyAvailableDiscount);
            com.dormelor.pay.ui.views.RentPriceRadioButtonView.showBasePriceBooking(this.semiannuallyRadioButton, viewModelIsValidSemuannuallyPrice);
            com.dormelor.pay.ui.views.RentPriceRadioButtonView.setNormalPriceBooking(this.semiannuallyRadioButton, viewModelRoomBookingResponseGetDataGetRoomSemiannuallyPriceFormatNormalPrice);
            com.dormelor.pay.ui.views.RentPriceRadioButtonView.setTypeKeyBooking(this.semiannuallyRadioButton, viewModelRoomBookingResponseGetDataGetRoomSemiannuallyPriceFormatCurrentFormat);
            com.dormelor.pay.ui.views.RentPriceRadioButtonView.setDisplayPriceBooking(this.weeklyRadioButton, viewModelRoomBookingResponseGetDataGetRoomWeeklyPriceFormatDisplayedPrice);
            com.dormelor.pay.ui.views.RentPriceRadioButtonView.showDiscountPriceBooking(this.weeklyRadioButton, viewModelWeeklyAvailableDiscount);
            com.dormelor.pay.ui.views.RentPriceRadioButtonView.showBasePriceBooking(this.weeklyRadioButton, viewModelIsValidWeeklyPrice);
            com.dormelor.pay.ui.views.RentPriceRadioButtonView.setNormalPriceBooking(this.weeklyRadioButton, viewModelRoomBookingResponseGetDataGetRoomWeeklyPriceFormatNormalPrice);
            com.dormelor.pay.ui.views.RentPriceRadioButtonView.setTypeKeyBooking(this.weeklyRadioButton, viewModelRoomBookingResponseGetDataGetRoomWeeklyPriceFormatCurrentFormat);
            com.dormelor.pay.ui.views.RentPriceRadioButtonView.setDisplayPriceBooking(this.yearlyRadioButton, viewModelRoomBookingResponseGetDataGetRoomYearlyPriceFormatDisplayedPrice);
            com.dormelor.pay.ui.views.RentPriceRadioButtonView.showDiscountPriceBooking(this.yearlyRadioButton, viewModelYearlyPriceAvailableDiscount);
            com.dormelor.pay.ui.views.RentPriceRadioButtonView.showBasePriceBooking(this.yearlyRadioButton, viewModelIsValidYearlyPrice);
            com.dormelor.pay.ui.views.RentPriceRadioButtonView.setNormalPriceBooking(this.yearlyRadioButton, viewModelRoomBookingResponseGetDataGetRoomYearlyPriceFormatNormalPrice);
            com.dormelor.pay.ui.views.RentPriceRadioButtonView.setTypeKeyBooking(this.yearlyRadioButton, viewModelRoomBookingResponseGetDataGetRoomYearlyPriceFormatCurrentFormat);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.weldelin.dabang.ui.fragments.FirstBookingFormFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1, with id 1, is the only callback routed here.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            // Clicks that arrive while no fragment is set are dropped instead of throwing.
            fragment.openCalendarView();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.currentDurationFormat
        flag 1 (0x2L): viewModel.maxCount
        flag 2 (0x4L): viewModel.roomBookingResponse
        flag 3 (0x8L): fragment
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
