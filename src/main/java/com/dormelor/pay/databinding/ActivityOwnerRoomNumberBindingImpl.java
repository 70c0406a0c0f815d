/*
 * Binds the owner room-number screen to an OwnerRoomNumberViewModel and an
 * OwnerRoomNumberActivity. It drives the loading and empty-result views, the empty-state titles, a
 * formatted rooms-left count and two-way search text. Five view model LiveData values are observed
 * as local fields 0 to 4. Their change callbacks, along with setViewModel, setActivity and
 * invalidateAll, set bits in mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears the bits, recomputes only the values whose bits are set, then pushes them to the views.
 * Search-bar typing flows back through an inverse listener into searchKey, and taps on the insert
 * action reach the activity through mCallback1.
 */
package com.dormelor.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelor.pay.BR;
import com.dormelor.pay.R;

/**
 * Implements the generated click Listener so mCallback1 can forward taps to
 * _internalCallbackOnClick.
 */
public class ActivityOwnerRoomNumberBindingImpl extends androidx.databinding.ViewDataBinding implements com.dormelor.pay.generated.callback.OnClickListener.Listener {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView actionInsertTextView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.button.ButtonCV confirmRoomNumberButtonCV;
    @NonNull
    public final android.widget.LinearLayout emptyResultView;
    @NonNull
    public final android.widget.TextView emptySubTitleTextView;
    @NonNull
    public final android.widget.TextView emptyTitleTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconEmptyImageView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline leftLine;
    @NonNull
    public final android.widget.TextView leftNumberTextView;
    @NonNull
    public final com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView loadingView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainRoomNumberView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline rightLine;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView roomNumberRecyclerView;
    @NonNull
    public final android.widget.RelativeLayout searchRoomCardView;
    @NonNull
    public final com.dormelor.pay.ui.views.SearchBarView searchRoomView;
    @NonNull
    public final android.widget.TextView titleSelectRoomTextView;
    /**
     * Read only at tap time in _internalCallbackOnClick, never during executeBindings.
     */
    @Nullable
    protected com.dormelor.pay.ui.activities.OwnerRoomNumberActivity mActivity;
    @Nullable
    protected com.dormelor.pay.viewModels.OwnerRoomNumberViewModel mViewModel;

    /**
     * Maps ids of views without binding expressions to slots 9 to 15 of the bindings array; the
     * lower slots are filled from the layout's binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftLine, 9);
        sViewsWithIds.put(R.id.rightLine, 10);
        sViewsWithIds.put(R.id.titleSelectRoomTextView, 11);
        sViewsWithIds.put(R.id.searchRoomCardView, 12);
        sViewsWithIds.put(R.id.roomNumberRecyclerView, 13);
        sViewsWithIds.put(R.id.confirmRoomNumberButtonCV, 14);
        sViewsWithIds.put(R.id.iconEmptyImageView, 15);
    }
    /**
     * Click listener with source id 1; the initial pass attaches it to actionInsertTextView, and
     * it routes taps back to _internalCallbackOnClick.
     */
    @Nullable
    public final com.dormelor.pay.generated.callback.OnClickListener mCallback1;
    // Inverse binding for searchRoomView's text into viewModel.searchKey
    public final androidx.databinding.InverseBindingListener searchRoomViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the search bar reports a text change and copies the current text into
        // viewModel.searchKey; it does nothing if the view model or its searchKey LiveData is
        // null.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchKey.getValue()
            //         is viewModel.searchKey.setValue((java.lang.String) searchInputText)
            java.lang.String searchInputText = com.dormelor.pay.ui.views.SearchBarView.getSearchInputText(searchRoomView);
            // viewModel
            com.dormelor.pay.viewModels.OwnerRoomNumberViewModel viewModel = mViewModel;
            // viewModel.searchKey != null
            boolean viewModelSearchKeyJavaLangObjectNull = false;
            // viewModel.searchKey
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchKey = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSearchKey = viewModel.getSearchKey();

                viewModelSearchKeyJavaLangObjectNull = (viewModelSearchKey) != (null);
                if (viewModelSearchKeyJavaLangObjectNull) {




                    // Once searchKey is observed, this write sets bit 0x8 through
                    // onChangeViewModelSearchKey, so the next pass writes the same text back
                    // through setSearchInputText.
                    viewModelSearchKey.setValue(((java.lang.String) (searchInputText)));
                }
            }
        }
    };

    public ActivityOwnerRoomNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, indices 0 to 15, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivityOwnerRoomNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable fields, one per LiveData read in executeBindings, numbered as in
        // onFieldChange.
        super(bindingComponent, root, 5);
        this.actionInsertTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.confirmRoomNumberButtonCV = (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[14];
        this.emptyResultView = (android.widget.LinearLayout) bindings[4];
        this.emptySubTitleTextView = (android.widget.TextView) bindings[6];
        this.emptyTitleTextView = (android.widget.TextView) bindings[5];
        this.iconEmptyImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[15];
        this.leftLine = (androidx.constraintlayout.widget.Guideline) bindings[9];
        this.leftNumberTextView = (android.widget.TextView) bindings[2];
        this.loadingView = (com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView) bindings[7];
        this.mainRoomNumberView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rightLine = (androidx.constraintlayout.widget.Guideline) bindings[10];
        this.roomNumberRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[13];
        this.searchRoomCardView = (android.widget.RelativeLayout) bindings[12];
        this.searchRoomView = (com.dormelor.pay.ui.views.SearchBarView) bindings[1];
        this.titleSelectRoomTextView = (android.widget.TextView) bindings[11];
        this.actionInsertTextView.setTag(null);
        this.emptyResultView.setTag(null);
        this.emptySubTitleTextView.setTag(null);
        this.emptyTitleTextView.setTag(null);
        this.leftNumberTextView.setTag(null);
        this.loadingView.setTag(null);
        this.mainRoomNumberView.setTag(null);
        // Slot 8 holds the root of an included toolbar layout, which is bound only when the layout
        // contains it.
        Object toolbarView = bindings[8];
        if (toolbarView != null) {
            OldMamiToolbarBinding.bind((View) toolbarView);
        }
        this.searchRoomView.setTag(null);
        setRootTag(root);
        // Must exist before the initial pass, which attaches it to actionInsertTextView under flag
        // 0x80.
        mCallback1 = new com.dormelor.pay.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the initial flag; every mask in executeBindings includes it, so this one
                // bit forces a full pass including listener setup.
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
        if (BR.activity == variableId) {
            setActivity((com.dormelor.pay.ui.activities.OwnerRoomNumberActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dormelor.pay.viewModels.OwnerRoomNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dormelor.pay.ui.activities.OwnerRoomNumberActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x20 lies outside every mask in executeBindings, so changing the activity
            // recomputes nothing; clicks read mActivity directly.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dormelor.pay.viewModels.OwnerRoomNumberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in all five value masks, so a new view model causes every LiveData to be
            // re-read and re-registered.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateLiveDataRegistration slots: 0 masterRoomDatas, 1
        // isEmptyListResult, 2 bookingRoomAllotment, 3 searchKey, 4 isLoading.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMasterRoomDatas((androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.Object>>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyListResult(fieldId);
            case 2 :
                return onChangeViewModelBookingRoomAllotment(fieldId);
            case 3 :
                return onChangeViewModelSearchKey(fieldId);
            case 4 :
                return onChangeViewModelIsLoading(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMasterRoomDatas(androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.Object>> ViewModelMasterRoomDatas, int fieldId) {
        // Each handler sets its own bit (0x1 to 0x10) only for a whole-object change and reports
        // any other property id as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmptyListResult(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBookingRoomAllotment(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSearchKey(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during the pass start another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.dormelor.pay.viewModels.OwnerRoomNumberViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<? extends java.util.ArrayList<?>> viewModelMasterRoomDatas = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEmptyListResult = null;
        androidx.lifecycle.MutableLiveData<com.dormelor.pay.networks.responses.OwnerRoomNumberResponse> viewModelBookingRoomAllotment = null;
        int viewModelBookingRoomAllotmentDataRoomAvailable = 0;
        com.dormelor.pay.networks.responses.OwnerRoomNumberResponse.OwnerDataNumberResponse viewModelBookingRoomAllotmentGetValueData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchKey = null;
        java.lang.String emptySubTitleText = null;
        java.lang.String emptyTitleText = null;
        java.lang.String leftNumberText = null;
        boolean emptyListResultViewAndroidxDatabindingViewDataBindingSafeUnboxViewModelEmptyListResultGetValue = false;
        java.lang.String viewModelSearchKeyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.util.ArrayList<?> viewModelMasterRoomDatasGetValue = null;
        boolean viewModelMasterRoomDatasGetValueEmpty = false;
        boolean loadingViewAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        com.dormelor.pay.networks.responses.OwnerRoomNumberResponse viewModelBookingRoomAllotmentGetValue = null;
        java.lang.Boolean viewModelEmptyListResultGetValue = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;

        // 0xdf is every low bit except the activity bit 0x20; each nested block tests its own
        // LiveData bit together with the view model (0x40) and initial (0x80) bits.
        if ((dirtyFlags & 0xdfL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.masterRoomDatas
                        viewModelMasterRoomDatas = viewModel.getMasterRoomDatas();
                    }
                    // Registration moves observation to the current LiveData, or drops slot 0 when
                    // it is null.
                    updateLiveDataRegistration(0, viewModelMasterRoomDatas);


                    if (viewModelMasterRoomDatas != null) {
                        // read viewModel.masterRoomDatas.getValue()
                        viewModelMasterRoomDatasGetValue = viewModelMasterRoomDatas.getValue();
                    }


                    // A null list leaves the empty flag false, so the not-found texts are used; an
                    // empty list selects title_room_number_empty_data and
                    // msg_add_room_number_empty.
                    if (viewModelMasterRoomDatasGetValue != null) {
                        // read viewModel.masterRoomDatas.getValue().isEmpty()
                        viewModelMasterRoomDatasGetValueEmpty = viewModelMasterRoomDatasGetValue.isEmpty();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelMasterRoomDatasGetValueEmpty) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.masterRoomDatas.getValue().isEmpty() ? @string/msg_add_room_number_empty : @string/msg_suggestion_room_number_not_found
                    emptySubTitleText = emptySubTitleTextView.getResources().getString(viewModelMasterRoomDatasGetValueEmpty ? R.string.msg_add_room_number_empty : R.string.msg_suggestion_room_number_not_found);
                    // read viewModel.masterRoomDatas.getValue().isEmpty() ? @string/title_room_number_empty_data : @string/title_room_number_not_found
                    emptyTitleText = ((viewModelMasterRoomDatasGetValueEmpty) ? (emptyTitleTextView.getResources().getString(R.string.title_room_number_empty_data)) : (emptyTitleTextView.getResources().getString(R.string.title_room_number_not_found)));
            }
            // A null LiveData or value unboxes to false, which hides emptyResultView.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmptyListResult
                        viewModelEmptyListResult = viewModel.isEmptyListResult();
                    }
                    updateLiveDataRegistration(1, viewModelEmptyListResult);


                    if (viewModelEmptyListResult != null) {
                        // read viewModel.isEmptyListResult().getValue()
                        viewModelEmptyListResultGetValue = viewModelEmptyListResult.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmptyListResult().getValue())
                    emptyListResultViewAndroidxDatabindingViewDataBindingSafeUnboxViewModelEmptyListResultGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyListResultGetValue);
            }
            // Worked example: a missing LiveData, null response or null data leaves roomAvailable
            // at 0; with roomAvailable 3, the title_format_room_left_number pattern is formatted
            // with 3 in the default locale.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bookingRoomAllotment
                        viewModelBookingRoomAllotment = viewModel.getBookingRoomAllotment();
                    }
                    updateLiveDataRegistration(2, viewModelBookingRoomAllotment);


                    if (viewModelBookingRoomAllotment != null) {
                        // read viewModel.bookingRoomAllotment.getValue()
                        viewModelBookingRoomAllotmentGetValue = viewModelBookingRoomAllotment.getValue();
                    }


                    if (viewModelBookingRoomAllotmentGetValue != null) {
                        // read viewModel.bookingRoomAllotment.getValue().getData()
                        viewModelBookingRoomAllotmentGetValueData = viewModelBookingRoomAllotmentGetValue.getData();
                    }


                    if (viewModelBookingRoomAllotmentGetValueData != null) {
                        // read viewModel.bookingRoomAllotment.getValue().getData().getRoomAvailable()
                        viewModelBookingRoomAllotmentDataRoomAvailable = viewModelBookingRoomAllotmentGetValueData.getRoomAvailable();
                    }


                    // read String.format(@string/title_format_room_left_number, viewModel.bookingRoomAllotment.getValue().getData().getRoomAvailable())
                    leftNumberText = String.format(leftNumberTextView.getResources().getString(R.string.title_format_room_left_number), java.lang.Integer.valueOf(viewModelBookingRoomAllotmentDataRoomAvailable));
            }
            // Only reads searchKey here; the text reaches the search bar in the final 0xc8 block.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchKey
                        viewModelSearchKey = viewModel.getSearchKey();
                    }
                    updateLiveDataRegistration(3, viewModelSearchKey);


                    if (viewModelSearchKey != null) {
                        // read viewModel.searchKey.getValue()
                        viewModelSearchKeyGetValue = viewModelSearchKey.getValue();
                    }
            }
            // A null isLoading value unboxes to false, which hides the loading view.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(4, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    loadingViewAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            }
        }
        // Listeners are attached only under the initial flag; the inverse listener reads
        // mViewModel each time it fires, so it follows later view models without being reattached.
        if ((dirtyFlags & 0x80L) != 0) {

            this.actionInsertTextView.setOnClickListener(mCallback1);
            com.dormelor.pay.ui.views.SearchBarView.setListener(this.searchRoomView, searchRoomViewandroidTextAttrChanged);
        }
        // Each view update uses the same mask as the block that computed its value, so only views
        // whose inputs changed are touched.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.dormelor.pay.helpers.AnyViewExtensionKt.setVisible(this.emptyResultView, emptyListResultViewAndroidxDatabindingViewDataBindingSafeUnboxViewModelEmptyListResultGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptySubTitleTextView, emptySubTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyTitleTextView, emptyTitleText);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftNumberTextView, leftNumberText);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.dormelor.pay.helpers.AnyViewExtensionKt.setVisible(this.loadingView, loadingViewAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Pushes searchKey into the bar, including text that came from the bar itself through
            // the inverse listener.
            com.dormelor.pay.ui.views.SearchBarView.setSearchInputText(this.searchRoomView, viewModelSearchKeyGetValue);
        }
    }
    /**
     * There is only one click callback, so sourceId is not checked; the activity is read at tap
     * time, and a null activity makes the tap do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // activity
        com.dormelor.pay.ui.activities.OwnerRoomNumberActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.openOwnerUpdateRoomAllotment();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.masterRoomDatas
        flag 1 (0x2L): viewModel.isEmptyListResult
        flag 2 (0x4L): viewModel.bookingRoomAllotment
        flag 3 (0x8L): viewModel.searchKey
        flag 4 (0x10L): viewModel.isLoading
        flag 5 (0x20L): activity
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flags 8-11 (0x100L-0x800L): viewModel.masterRoomDatas.getValue().isEmpty() branches
    flag mapping end*/
}
