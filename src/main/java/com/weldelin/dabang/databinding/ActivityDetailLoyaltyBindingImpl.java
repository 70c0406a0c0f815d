/*
 * Binds the detail-loyalty screen's views to a DetailLoyaltyViewModel and a DetailLoyaltyActivity.
 * It copies LiveData values into text and visibility, and routes six click targets back to the
 * activity. The constructor maps the inflated view tree into fields, builds the click listeners
 * and forces a full first pass through invalidateAll. Setters, LiveData observers and invalidation
 * each set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits and updates only the view groups whose mask they hit. mDirtyFlags is shared across threads,
 * so each read and write of it is done under the instance lock.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the Listener interface so that each of its six click listeners, built with a numeric
 * source id, calls back into _internalCallbackOnClick on this binding.
 */
public class ActivityDetailLoyaltyBindingImpl extends androidx.databinding.ViewDataBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener {
    @NonNull
    public final android.widget.ImageView arrowTermConditionImageView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView bookingLoyaltyRecyclerView;
    @NonNull
    public final android.widget.TextView bookingLoyaltyTextView;
    @NonNull
    public final android.widget.TextView bookingResponseTextView;
    @NonNull
    public final android.widget.ImageView coinBigImageView;
    @NonNull
    public final android.widget.TextView descTotalLoyaltyTextView;
    @NonNull
    public final android.widget.LinearLayout expiredLoyaltyView;
    @NonNull
    public final android.widget.ImageView helpBookingImageView;
    @NonNull
    public final android.widget.ImageView helpReviewImageView;
    @NonNull
    public final android.widget.ImageView helpRoomImageView;
    @NonNull
    public final android.widget.ImageView helpTotalPointImageView;
    @NonNull
    public final android.widget.ImageView helpTransactionImageView;
    @NonNull
    public final com.weldelin.dabang.helper.LoadingView loyaltyLoadingView;
    @NonNull
    public final com.weldelin.dabang.helper.ToolbarView loyaltyToolbar;
    @NonNull
    public final android.widget.TextView nameOwnerTextView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView progressLoyaltyRecyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView reviewLoyaltyRecyclerView;
    @NonNull
    public final android.widget.TextView reviewLoyaltyTextView;
    @NonNull
    public final android.widget.TextView reviewTextView;
    @NonNull
    public final android.widget.TextView termConditionTextView;
    @NonNull
    public final android.widget.TextView totalBookingTextView;
    @NonNull
    public final android.widget.TextView totalGainTextView;
    @NonNull
    public final android.widget.TextView totalLoyaltyTextView;
    @NonNull
    public final android.widget.TextView totalReviewTextView;
    @NonNull
    public final android.widget.LinearLayout totalRoomView;
    @NonNull
    public final android.widget.TextView totalTransactionTextView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView transactionLoyaltyRecyclerView;
    @NonNull
    public final android.widget.TextView transactionLoyaltyTextView;
    @NonNull
    public final android.widget.TextView transactionTextView;
    /**
     * Not used by any view update; clicks read it at click time. Changing it sets bit 0x20, which
     * no mask in executeBindings includes, so no view is refreshed.
     */
    @Nullable
    protected com.weldelin.dabang.ui.activities.DetailLoyaltyActivity mActivity;
    /**
     * Supplies the five LiveData observed through slots 0–4. Replacing it sets bit 0x40, which
     * every LiveData mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0) contains, so all five are re-read and
     * re-registered on the next pass.
     */
    @Nullable
    protected com.weldelin.dabang.viewModels.DetailLoyaltyViewModel mViewModel;

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 19–32 of the bindings array. Views in slots 0–18 are found by
     * their binding tags instead, and the constructor clears those tags afterwards.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.loyaltyToolbar, 19);
        sViewsWithIds.put(com.weldelin.dabang.R.id.coinBigImageView, 20);
        sViewsWithIds.put(com.weldelin.dabang.R.id.totalGainTextView, 21);
        sViewsWithIds.put(com.weldelin.dabang.R.id.descTotalLoyaltyTextView, 22);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.progressLoyaltyRecyclerView, 23);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.totalRoomView, 24);
        sViewsWithIds.put(com.weldelin.dabang.R.id.bookingResponseTextView, 25);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.bookingLoyaltyRecyclerView, 26);
        sViewsWithIds.put(com.weldelin.dabang.R.id.transactionTextView, 27);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.transactionLoyaltyRecyclerView, 28);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.reviewTextView, 29);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.reviewLoyaltyRecyclerView, 30);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.arrowTermConditionImageView, 31);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.termConditionTextView, 32);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;
    @NonNull
    private final android.widget.LinearLayout termConditionLayout;
    @NonNull
    private final android.widget.TextView totalRoomTextView;
    @NonNull
    private final android.widget.TextView expiredDateTextView;
    // listeners
    private final android.view.View.OnClickListener transactionTooltipListener;
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on: gift 1, room
     * total 2, booking 3, transaction 4, review 5, terms 6.
     */
    private final android.view.View.OnClickListener giftTooltipListener;
    private final android.view.View.OnClickListener roomTotalTooltipListener;
    private final android.view.View.OnClickListener reviewTooltipListener;
    private final android.view.View.OnClickListener bookingTooltipListener;
    private final android.view.View.OnClickListener termConditionListener;

    /**
     * mapBindings walks root and fills a 33-element array (slots 0–32) from binding tags and from
     * sViewsWithIds. The private constructor then casts each slot to its field type.
     */
    public ActivityDetailLoyaltyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityDetailLoyaltyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields. It matches LiveData slots 0–4 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5);
        this.arrowTermConditionImageView = (android.widget.ImageView) bindings[31];
        this.bookingLoyaltyRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[26];
        this.bookingLoyaltyTextView = (android.widget.TextView) bindings[10];
        this.bookingResponseTextView = (android.widget.TextView) bindings[25];
        this.coinBigImageView = (android.widget.ImageView) bindings[20];
        this.descTotalLoyaltyTextView = (android.widget.TextView) bindings[22];
        this.expiredLoyaltyView = (android.widget.LinearLayout) bindings[6];
        this.helpBookingImageView = (android.widget.ImageView) bindings[9];
        this.helpReviewImageView = (android.widget.ImageView) bindings[15];
        this.helpRoomImageView = (android.widget.ImageView) bindings[4];
        this.helpTotalPointImageView = (android.widget.ImageView) bindings[1];
        this.helpTransactionImageView = (android.widget.ImageView) bindings[12];
        this.loyaltyLoadingView = (com.weldelin.dabang.helper.LoadingView) bindings[18];
        this.loyaltyToolbar = (com.weldelin.dabang.helper.ToolbarView) bindings[19];
        this.nameOwnerTextView = (android.widget.TextView) bindings[3];
        this.progressLoyaltyRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[23];
        this.reviewLoyaltyRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[30];
        this.reviewLoyaltyTextView = (android.widget.TextView) bindings[16];
        this.reviewTextView = (android.widget.TextView) bindings[29];
        this.termConditionTextView = (android.widget.TextView) bindings[32];
        this.totalBookingTextView = (android.widget.TextView) bindings[8];
        this.totalGainTextView = (android.widget.TextView) bindings[21];
        this.totalLoyaltyTextView = (android.widget.TextView) bindings[2];
        this.totalReviewTextView = (android.widget.TextView) bindings[14];
        this.totalRoomView = (android.widget.LinearLayout) bindings[24];
        this.totalTransactionTextView = (android.widget.TextView) bindings[11];
        this.transactionLoyaltyRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[28];
        this.transactionLoyaltyTextView = (android.widget.TextView) bindings[13];
        this.transactionTextView = (android.widget.TextView) bindings[27];
        // Slots 0–18 were located through their binding tags. Clearing each tag here means those
        // views carry no leftover tag value, while slots 19–32, found by id, are left as they are.
        this.bookingLoyaltyTextView.setTag(null);
        this.expiredLoyaltyView.setTag(null);
        this.helpBookingImageView.setTag(null);
        this.helpReviewImageView.setTag(null);
        this.helpRoomImageView.setTag(null);
        this.helpTotalPointImageView.setTag(null);
        this.helpTransactionImageView.setTag(null);
        this.loyaltyLoadingView.setTag(null);
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootRelativeLayout.setTag(null);
        this.termConditionLayout = (android.widget.LinearLayout) bindings[17];
        this.termConditionLayout.setTag(null);
        this.totalRoomTextView = (android.widget.TextView) bindings[5];
        this.totalRoomTextView.setTag(null);
        this.expiredDateTextView = (android.widget.TextView) bindings[7];
        this.expiredDateTextView.setTag(null);
        this.nameOwnerTextView.setTag(null);
        this.reviewLoyaltyTextView.setTag(null);
        this.totalBookingTextView.setTag(null);
        this.totalLoyaltyTextView.setTag(null);
        this.totalReviewTextView.setTag(null);
        this.totalTransactionTextView.setTag(null);
        this.transactionLoyaltyTextView.setTag(null);
        // Records this binding on the root view so the root can later be mapped back to it.
        setRootTag(root);
        // listeners
        transactionTooltipListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 4);
        giftTooltipListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 1);
        roomTotalTooltipListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 2);
        reviewTooltipListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 5);
        bookingTooltipListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 3);
        termConditionListener = new com.weldelin.dabang.generated.callback.OnClickListener(this, 6);
        // Field initializers run before this body, so mDirtyFlags starts all ones. invalidateAll
        // narrows it to 0x80 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
            setActivity((com.weldelin.dabang.ui.activities.DetailLoyaltyActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.DetailLoyaltyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity, sets bit 0x20, notifies property 1 and requests a rebind. No
     * executeBindings mask tests 0x20, so views stay as they are and only the next click sees the
     * new activity.
     */
    public void setActivity(@Nullable com.weldelin.dabang.ui.activities.DetailLoyaltyActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets bit 0x40, which every LiveData section tests, so the next pass re-reads all five
     * LiveData from the new model and moves the observer slots to them. With null, each section
     * falls back to null text, false flags and a room count of "0".
     */
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.DetailLoyaltyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onLoyaltyBookingModelChanged((androidx.lifecycle.MutableLiveData<com.weldelin.dabang.models.StatisticLoyaltyModel>) object, fieldId);
            case 2 :
                return onLoyaltyReviewModelChanged((androidx.lifecycle.MutableLiveData<com.weldelin.dabang.models.StatisticLoyaltyModel>) object, fieldId);
            case 3 :
                return onLoyaltyModelChanged((androidx.lifecycle.MutableLiveData<com.weldelin.dabang.models.DetailLoyaltyModel>) object, fieldId);
            case 4 :
                return onLoyaltyTransactionModelChanged((androidx.lifecycle.MutableLiveData<com.weldelin.dabang.models.StatisticLoyaltyModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these five handlers sets its own bit (loading 0x1, booking 0x2, review 0x4, loyalty
     * 0x8, transaction 0x10), and only for fieldId 0. Any other fieldId reports no change and
     * leaves the flags alone.
     */
    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoyaltyBookingModelChanged(androidx.lifecycle.MutableLiveData<com.weldelin.dabang.models.StatisticLoyaltyModel> ViewModelLoyaltyBookingModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoyaltyReviewModelChanged(androidx.lifecycle.MutableLiveData<com.weldelin.dabang.models.StatisticLoyaltyModel> ViewModelLoyaltyReviewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoyaltyModelChanged(androidx.lifecycle.MutableLiveData<com.weldelin.dabang.models.DetailLoyaltyModel> ViewModelLoyaltyModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoyaltyTransactionModelChanged(androidx.lifecycle.MutableLiveData<com.weldelin.dabang.models.StatisticLoyaltyModel> ViewModelLoyaltyTransactionModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags in one locked step. A change that arrives while views are being
        // written then lands in the fresh mDirtyFlags and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldelin.dabang.ui.activities.DetailLoyaltyActivity activity = mActivity;
        // These locals keep their defaults (null, false, 0) unless a value is found, so a missing
        // view model or LiveData value still produces a defined write to each view.
        java.lang.String totalRoomViewModelLoyaltyModelTotalListedRoom = null;
        int viewModelLoyaltyModelTotalListedRoom = 0;
        boolean viewModelLoyaltyModelIsExpiredDateAvailable = false;
        java.lang.String viewModelLoyaltyTransactionModelTotalStatistic = null;
        com.weldelin.dabang.models.StatisticLoyaltyModel viewModelLoyaltyTransactionModelGetValue = null;
        java.lang.String reviewLoyaltyTextViewValueWithRpReviewViewModelLoyaltyReviewModelTotalLoyalty = null;
        java.lang.String reviewTextViewValueWithRpXReviewViewModelLoyaltyReviewModelTotalStatistic = null;
        com.weldelin.dabang.viewModels.DetailLoyaltyViewModel viewModel = mViewModel;
        java.lang.String viewModelLoyaltyBookingModelTotalLoyalty = null;
        java.lang.String viewModelLoyaltyBookingModelTotalStatistic = null;
        com.weldelin.dabang.models.DetailLoyaltyModel viewModelLoyaltyModelGetValue = null;
        androidx.lifecycle.MutableLiveData<com.weldelin.dabang.models.StatisticLoyaltyModel> viewModelLoyaltyBookingModel = null;
        boolean viewModelLoadingValue = false;
        java.lang.String expiredDateTextViewValueWithYearsViewModelLoyaltyModelExpiredDateInBahasa = null;
        androidx.lifecycle.MutableLiveData<com.weldelin.dabang.models.StatisticLoyaltyModel> viewModelLoyaltyTransactionModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        com.weldelin.dabang.models.StatisticLoyaltyModel viewModelLoyaltyBookingModelGetValue = null;
        java.lang.String totalLoyaltyTextViewValueWithXViewModelLoyaltyModelTotalLoyalty = null;
        androidx.lifecycle.MutableLiveData<com.weldelin.dabang.models.StatisticLoyaltyModel> viewModelLoyaltyReviewModel = null;
        java.lang.String viewModelLoyaltyTransactionModelTotalLoyalty = null;
        androidx.lifecycle.MutableLiveData<com.weldelin.dabang.models.DetailLoyaltyModel> viewModelLoyaltyModel = null;
        java.lang.String viewModelLoyaltyModelGreetName = null;
        com.weldelin.dabang.models.StatisticLoyaltyModel viewModelLoyaltyReviewModelGetValue = null;

        // 0xdf covers every bit except 0x20, so a pass caused by setActivity alone reads nothing;
        // the write masks below also exclude 0x20.
        if ((dirtyFlags & 0xdfL) != 0) {



                // Example: after setViewModel, dirtyFlags = 0x40. Because 0x40 & 0xc1 = 0x40, this
                // section runs, as do the four below it, while the 0x80 listener block further
                // down does not.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelLoading = viewModel.isLoading();
                        }
                        // Runs even when viewModelLoading is null. This moves slot 0 to the
                        // current LiveData, or to none, so a replaced view model's LiveData stops
                        // triggering rebinds.
                        updateLiveDataRegistration(0, viewModelLoading);


                        if (viewModelLoading != null) {
                            // read viewModel.isLoading.getValue()
                            viewModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loyaltyBookingModel
                            viewModelLoyaltyBookingModel = viewModel.getLoyaltyBookingModel();
                        }
                        // Slot 1 follows the same order as slot 0: register the observer first,
                        // then read the current value.
                        updateLiveDataRegistration(1, viewModelLoyaltyBookingModel);


                        if (viewModelLoyaltyBookingModel != null) {
                            // read viewModel.loyaltyBookingModel.getValue()
                            viewModelLoyaltyBookingModelGetValue = viewModelLoyaltyBookingModel.getValue();
                        }


                        // With no value in the LiveData, both strings stay null and the booking
                        // text views receive null text.
                        if (viewModelLoyaltyBookingModelGetValue != null) {
                            // read viewModel.loyaltyBookingModel.getValue().totalLoyalty
                            viewModelLoyaltyBookingModelTotalLoyalty = viewModelLoyaltyBookingModelGetValue.getTotalLoyalty();
                            // read viewModel.loyaltyBookingModel.getValue().totalStatistic
                            viewModelLoyaltyBookingModelTotalStatistic = viewModelLoyaltyBookingModelGetValue.getTotalStatistic();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loyaltyReviewModel
                            viewModelLoyaltyReviewModel = viewModel.getLoyaltyReviewModel();
                        }
                        updateLiveDataRegistration(2, viewModelLoyaltyReviewModel);


                        if (viewModelLoyaltyReviewModel != null) {
                            // read viewModel.loyaltyReviewModel.getValue()
                            viewModelLoyaltyReviewModelGetValue = viewModelLoyaltyReviewModel.getValue();
                        }


                        if (viewModelLoyaltyReviewModelGetValue != null) {
                            // read viewModel.loyaltyReviewModel.getValue().totalLoyalty
                            reviewLoyaltyTextViewValueWithRpReviewViewModelLoyaltyReviewModelTotalLoyalty = viewModelLoyaltyReviewModelGetValue.getTotalLoyalty();
                            // read viewModel.loyaltyReviewModel.getValue().totalStatistic
                            reviewTextViewValueWithRpXReviewViewModelLoyaltyReviewModelTotalStatistic = viewModelLoyaltyReviewModelGetValue.getTotalStatistic();
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loyaltyModel
                            viewModelLoyaltyModel = viewModel.getLoyaltyModel();
                        }
                        // Slot 3 holds the main loyalty model, whose five fields drive the header,
                        // room count and expiry row.
                        updateLiveDataRegistration(3, viewModelLoyaltyModel);


                        if (viewModelLoyaltyModel != null) {
                            // read viewModel.loyaltyModel.getValue()
                            viewModelLoyaltyModelGetValue = viewModelLoyaltyModel.getValue();
                        }


                        // When the model is absent, the room count stays 0, isExpiredDateAvailable
                        // stays false and the three strings stay null.
                        if (viewModelLoyaltyModelGetValue != null) {
                            // read viewModel.loyaltyModel.getValue().totalListedRoom
                            viewModelLoyaltyModelTotalListedRoom = viewModelLoyaltyModelGetValue.getTotalListedRoom();
                            // read viewModel.loyaltyModel.getValue().totalLoyalty
                            totalLoyaltyTextViewValueWithXViewModelLoyaltyModelTotalLoyalty = viewModelLoyaltyModelGetValue.getTotalLoyalty();
                            // read viewModel.loyaltyModel.getValue().isExpiredDateAvailable
                            viewModelLoyaltyModelIsExpiredDateAvailable = viewModelLoyaltyModelGetValue.isExpiredDateAvailable();
                            // read viewModel.loyaltyModel.getValue().greetName
                            viewModelLoyaltyModelGreetName = viewModelLoyaltyModelGetValue.getGreetName();
                            // read viewModel.loyaltyModel.getValue().expiredDateInBahasa
                            expiredDateTextViewValueWithYearsViewModelLoyaltyModelExpiredDateInBahasa = viewModelLoyaltyModelGetValue.getExpiredDateInBahasa();
                        }
                        // room count is shown as "0" when no model is loaded
                        totalRoomViewModelLoyaltyModelTotalListedRoom = java.lang.Integer.toString(viewModelLoyaltyModelTotalListedRoom);
                }
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loyaltyTransactionModel
                            viewModelLoyaltyTransactionModel = viewModel.getLoyaltyTransactionModel();
                        }
                        // Slot 4, the transaction statistics, is the last of the five observed
                        // LiveData slots.
                        updateLiveDataRegistration(4, viewModelLoyaltyTransactionModel);


                        if (viewModelLoyaltyTransactionModel != null) {
                            // read viewModel.loyaltyTransactionModel.getValue()
                            viewModelLoyaltyTransactionModelGetValue = viewModelLoyaltyTransactionModel.getValue();
                        }


                        if (viewModelLoyaltyTransactionModelGetValue != null) {
                            // read viewModel.loyaltyTransactionModel.getValue().totalStatistic
                            viewModelLoyaltyTransactionModelTotalStatistic = viewModelLoyaltyTransactionModelGetValue.getTotalStatistic();
                            // read viewModel.loyaltyTransactionModel.getValue().totalLoyalty
                            viewModelLoyaltyTransactionModelTotalLoyalty = viewModelLoyaltyTransactionModelGetValue.getTotalLoyalty();
                        }
                }
        }
        // Write phase: each block reuses the mask of the read that produced its values. A pass
        // therefore touches only views whose source changed, or all of them after invalidateAll or
        // setViewModel.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingLoyaltyTextView, viewModelLoyaltyBookingModelTotalLoyalty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalBookingTextView, viewModelLoyaltyBookingModelTotalStatistic);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The expiry row's visibility follows isExpiredDateAvailable, which is false when no
            // model is loaded.
            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.expiredLoyaltyView, viewModelLoyaltyModelIsExpiredDateAvailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalRoomTextView, totalRoomViewModelLoyaltyModelTotalListedRoom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiredDateTextView, expiredDateTextViewValueWithYearsViewModelLoyaltyModelExpiredDateInBahasa);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameOwnerTextView, viewModelLoyaltyModelGreetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalLoyaltyTextView, totalLoyaltyTextViewValueWithXViewModelLoyaltyModelTotalLoyalty);
        }
        // Only a full invalidation (bit 0x80) attaches the click listeners. The listener objects
        // never change, so passes without that bit skip this block.
        if ((dirtyFlags & 0x80L) != 0) {

            this.helpBookingImageView.setOnClickListener(bookingTooltipListener);
            this.helpReviewImageView.setOnClickListener(reviewTooltipListener);
            this.helpRoomImageView.setOnClickListener(roomTotalTooltipListener);
            this.helpTotalPointImageView.setOnClickListener(giftTooltipListener);
            this.helpTransactionImageView.setOnClickListener(transactionTooltipListener);
            this.termConditionLayout.setOnClickListener(termConditionListener);
        }
        // The loading view's visibility follows the isLoading value, which is false when it is
        // unset or there is no view model.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.weldelin.dabang.helper.extensions.ViewKt.setVisible(this.loyaltyLoadingView, viewModelLoadingValue);
        }
        // The review statistic strings go to their two text views; both are null when the review
        // LiveData holds no value.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewLoyaltyTextView, reviewLoyaltyTextViewValueWithRpReviewViewModelLoyaltyReviewModelTotalLoyalty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalReviewTextView, reviewTextViewValueWithRpXReviewViewModelLoyaltyReviewModelTotalStatistic);
        }
        // The transaction strings are written last, under the same mask (0xd0) as their read.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalTransactionTextView, viewModelLoyaltyTransactionModelTotalStatistic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transactionLoyaltyTextView, viewModelLoyaltyTransactionModelTotalLoyalty);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            com.weldelin.dabang.ui.activities.DetailLoyaltyActivity activity = mActivity;
            // activity.showGiftTooltip()
            boolean activityJavaLangObjectNull = false;



            // The same null guard repeats in each case below. A click that arrives before
            // setActivity, or after it was given null, is dropped.
            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {



                activity.showGiftTooltip();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            com.weldelin.dabang.ui.activities.DetailLoyaltyActivity activity = mActivity;
            // activity.showRoomTotalTooltip()
            boolean activityJavaLangObjectNull = false;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {



                activity.showRoomTotalTooltip();
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            com.weldelin.dabang.ui.activities.DetailLoyaltyActivity activity = mActivity;
            // activity.showBookingTooltip()
            boolean activityJavaLangObjectNull = false;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {



                activity.showBookingTooltip();
            }
            break;
        }
        case 4: {
            // localize variables for thread safety
            com.weldelin.dabang.ui.activities.DetailLoyaltyActivity activity = mActivity;
            // activity.showTransactionTooltip()
            boolean activityJavaLangObjectNull = false;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {



                activity.showTransactionTooltip();
            }
            break;
        }
        case 5: {
            // localize variables for thread safety
            com.weldelin.dabang.ui.activities.DetailLoyaltyActivity activity = mActivity;
            // activity.showReviewTooltip()
            boolean activityJavaLangObjectNull = false;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {



                activity.showReviewTooltip();
            }
            break;
        }
        // Case 6 comes from the listener on termConditionLayout, the only click target that is not
        // a help icon.
        case 6: {
            // localize variables for thread safety
            com.weldelin.dabang.ui.activities.DetailLoyaltyActivity activity = mActivity;
            // activity.onExpandTermCondition()
            boolean activityJavaLangObjectNull = false;



            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {



                activity.onExpandTermCondition();
            }
            break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.loyaltyBookingModel
        flag 2 (0x4L): viewModel.loyaltyReviewModel
        flag 3 (0x8L): viewModel.loyaltyModel
        flag 4 (0x10L): viewModel.loyaltyTransactionModel
        flag 5 (0x20L): activity
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
