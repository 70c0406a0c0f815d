/*
 * Binds the tenant contract submission detail screen to its view model through three observed
 * LiveData values: isLoading, isShimmering and detailSubmissionResponse, in observer slots 0, 1
 * and 2. Setters and LiveData changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes the bits and recomputes just the groups they touch. The loading
 * group decides whether the loading view shows and reads the shimmer state only while loading. The
 * response group walks the response, its data and its room with null checks, then writes texts,
 * visibilities and the property photo URL, falling back to null, zero or false for missing parts.
 */
package com.dormelor.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.weldelin.dabang.core.mamipay.models.PhotoUrlModel;
import com.dormelor.pay.BR;
import com.dormelor.pay.R;
import com.dormelor.pay.helpers.AnyViewExtensionKt;
import com.dormelor.pay.models.ContractSubmissionModel;
import com.dormelor.pay.models.RoomContractModel;
import com.dormelor.pay.models.TenantAdditionalPriceModel;
import com.dormelor.pay.networks.responses.ContractSubmissionDetailResponse;

import java.util.ArrayList;

public class ActivityTenantContractSubmissionDetailBindingImpl extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final android.widget.ScrollView detailViewsContainer;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline halfVerticalGuideline;
    @NonNull
    public final com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView loadingView;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmeringView;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.button.ButtonCV tenantContractAcceptButton;
    @NonNull
    public final android.widget.TextView tenantContractAdditionalPriceLabel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tenantContractAdditionalPrices;
    @NonNull
    public final android.widget.TextView tenantContractBillLabel;
    @NonNull
    public final android.widget.TextView tenantContractBillPrice;
    @NonNull
    public final android.widget.TextView tenantContractDisclaimer;
    @NonNull
    public final android.view.View tenantContractDivider;
    @NonNull
    public final android.widget.TextView tenantContractDueDateLabel;
    @NonNull
    public final android.widget.TextView tenantContractDueDateValue;
    @NonNull
    public final android.widget.TextView tenantContractFullName;
    @NonNull
    public final android.widget.TextView tenantContractGender;
    @NonNull
    public final android.widget.TextView tenantContractGoldPlusLabel;
    @NonNull
    public final com.dormelor.pay.ui.views.RoundedImageView tenantContractIdentity;
    @NonNull
    public final android.widget.TextView tenantContractIdentityLabel;
    @NonNull
    public final android.widget.TextView tenantContractJob;
    @NonNull
    public final android.view.View tenantContractLineViewOne;
    @NonNull
    public final android.view.View tenantContractLineViewTwo;
    @NonNull
    public final android.widget.TextView tenantContractPhone;
    @NonNull
    public final android.widget.TextView tenantContractPropertyFloor;
    @NonNull
    public final android.widget.TextView tenantContractPropertyLabel;
    @NonNull
    public final android.widget.TextView tenantContractPropertyName;
    @NonNull
    public final com.dormelor.pay.ui.views.RoundedImageView tenantContractPropertyPhoto;
    @NonNull
    public final com.weldelin.dabang.lib.ui.component.button.ButtonCV tenantContractRejectButton;
    @NonNull
    public final android.widget.TextView tenantContractTotalLabel;
    @NonNull
    public final android.widget.TextView tenantContractTotalValue;
    @NonNull
    public final android.widget.TextView tenantContractWorkplace;
    @NonNull
    public final com.weldelin.dabang.core.mamipay.views.MamiToolbarView toolbarView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline verticalGuideline;
    @Nullable
    protected com.dormelor.pay.ui.activities.TenantContractSubmissionDetailActivity mActivity;
    @Nullable
    protected com.dormelor.pay.viewModels.TenantContractSubmissionDetailViewModel mViewModel;

    /**
     * These ids fill slots 20 to 34; slots 0 to 19 hold the root, the shimmer container, the bound
     * detail views, the loading view and the included shimmer layout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.verticalGuideline, 20);
        sViewsWithIds.put(R.id.toolbarView, 21);
        sViewsWithIds.put(R.id.detailViewsContainer, 22);
        sViewsWithIds.put(R.id.halfVerticalGuideline, 23);
        sViewsWithIds.put(R.id.tenantContractDivider, 24);
        sViewsWithIds.put(R.id.tenantContractPropertyLabel, 25);
        sViewsWithIds.put(R.id.barrier, 26);
        sViewsWithIds.put(R.id.tenantContractBillPrice, 27);
        sViewsWithIds.put(R.id.tenantContractAdditionalPrices, 28);
        sViewsWithIds.put(R.id.tenantContractLineViewOne, 29);
        sViewsWithIds.put(R.id.tenantContractTotalLabel, 30);
        sViewsWithIds.put(R.id.tenantContractLineViewTwo, 31);
        sViewsWithIds.put(R.id.tenantContractDisclaimer, 32);
        sViewsWithIds.put(R.id.tenantContractRejectButton, 33);
        sViewsWithIds.put(R.id.tenantContractAcceptButton, 34);
    }

    public ActivityTenantContractSubmissionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 35 slots from root and hands them to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }
    private ActivityTenantContractSubmissionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots: 0 for isLoading, 1 for isShimmering, 2 for
        // detailSubmissionResponse.
        super(bindingComponent, root, 3);
        this.barrier = (androidx.constraintlayout.widget.Barrier) bindings[26];
        this.detailViewsContainer = (android.widget.ScrollView) bindings[22];
        this.halfVerticalGuideline = (androidx.constraintlayout.widget.Guideline) bindings[23];
        this.loadingView = (com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView) bindings[18];
        this.shimmeringView = (com.facebook.shimmer.ShimmerFrameLayout) bindings[1];
        this.tenantContractAcceptButton = (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[34];
        this.tenantContractAdditionalPriceLabel = (android.widget.TextView) bindings[16];
        this.tenantContractAdditionalPrices = (androidx.recyclerview.widget.RecyclerView) bindings[28];
        this.tenantContractBillLabel = (android.widget.TextView) bindings[15];
        this.tenantContractBillPrice = (android.widget.TextView) bindings[27];
        this.tenantContractDisclaimer = (android.widget.TextView) bindings[32];
        this.tenantContractDivider = (android.view.View) bindings[24];
        this.tenantContractDueDateLabel = (android.widget.TextView) bindings[13];
        this.tenantContractDueDateValue = (android.widget.TextView) bindings[14];
        this.tenantContractFullName = (android.widget.TextView) bindings[2];
        this.tenantContractGender = (android.widget.TextView) bindings[4];
        this.tenantContractGoldPlusLabel = (android.widget.TextView) bindings[12];
        this.tenantContractIdentity = (com.dormelor.pay.ui.views.RoundedImageView) bindings[7];
        this.tenantContractIdentityLabel = (android.widget.TextView) bindings[8];
        this.tenantContractJob = (android.widget.TextView) bindings[5];
        this.tenantContractLineViewOne = (android.view.View) bindings[29];
        this.tenantContractLineViewTwo = (android.view.View) bindings[31];
        this.tenantContractPhone = (android.widget.TextView) bindings[3];
        this.tenantContractPropertyFloor = (android.widget.TextView) bindings[11];
        this.tenantContractPropertyLabel = (android.widget.TextView) bindings[25];
        this.tenantContractPropertyName = (android.widget.TextView) bindings[10];
        this.tenantContractPropertyPhoto = (com.dormelor.pay.ui.views.RoundedImageView) bindings[9];
        this.tenantContractRejectButton = (com.weldelin.dabang.lib.ui.component.button.ButtonCV) bindings[33];
        this.tenantContractTotalLabel = (android.widget.TextView) bindings[30];
        this.tenantContractTotalValue = (android.widget.TextView) bindings[17];
        this.tenantContractWorkplace = (android.widget.TextView) bindings[6];
        this.toolbarView = (com.weldelin.dabang.core.mamipay.views.MamiToolbarView) bindings[21];
        this.verticalGuideline = (androidx.constraintlayout.widget.Guideline) bindings[20];
        // Tags of the mapped views in slots 0 to 19 are reset to null after mapping.
        this.loadingView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Slot 19 is the included shimmer placeholder layout, bound only if present; its binding
        // is not kept.
        if (bindings[19] != null) {
            PartialShimmeringTenantContractSubmissionDetailBinding.bind((android.view.View) bindings[19]);
        }
        this.shimmeringView.setTag(null);
        this.tenantContractAdditionalPriceLabel.setTag(null);
        this.tenantContractBillLabel.setTag(null);
        this.tenantContractDueDateLabel.setTag(null);
        this.tenantContractDueDateValue.setTag(null);
        this.tenantContractFullName.setTag(null);
        this.tenantContractGender.setTag(null);
        this.tenantContractGoldPlusLabel.setTag(null);
        this.tenantContractIdentity.setTag(null);
        this.tenantContractIdentityLabel.setTag(null);
        this.tenantContractJob.setTag(null);
        this.tenantContractPhone.setTag(null);
        this.tenantContractPropertyFloor.setTag(null);
        this.tenantContractPropertyName.setTag(null);
        this.tenantContractPropertyPhoto.setTag(null);
        this.tenantContractTotalValue.setTag(null);
        this.tenantContractWorkplace.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate bit; both group masks, 0x33 and 0x34, contain it, so both
                // groups are recomputed.
                mDirtyFlags = 0x20L;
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
        // Accepts only the activity and viewModel ids and returns false for any other id.
        if (BR.activity == variableId) {
            setActivity((com.dormelor.pay.ui.activities.TenantContractSubmissionDetailActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dormelor.pay.viewModels.TenantContractSubmissionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.dormelor.pay.ui.activities.TenantContractSubmissionDetailActivity Activity) {
        // Stored only: no expression reads the activity, so no bit is set and no rebind is
        // requested.
        this.mActivity = Activity;
    }
    public void setViewModel(@Nullable com.dormelor.pay.viewModels.TenantContractSubmissionDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is the view-model bit; it is in both group masks because every observed
            // LiveData is obtained from the view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot passed to updateLiveDataRegistration in executeBindings, and
        // the bit it sets selects the group to recompute.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShimmering(fieldId);
            case 2 :
                return onChangeViewModelDetailSubmissionResponse(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Bit 0x1 marks a change of isLoading and feeds the loading group through mask 0x33.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsShimmering(int fieldId) {
        // Bit 0x2 marks a change of isShimmering; it sits in mask 0x33 because the loading view's
        // visibility depends on it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDetailSubmissionResponse(int fieldId) {
        // Bit 0x4 marks a new response value and feeds only the response group through mask 0x34.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes that arrive during the pass set
        // new bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelor.pay.viewModels.TenantContractSubmissionDetailViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelIsLoading = null;
        Boolean viewModelIsLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        LiveData<Boolean> viewModelIsShimmering = null;
        Boolean viewModelIsShimmeringGetValue = null;
        boolean notShimmering = false;
        boolean loadingViewVisible = false;
        LiveData<ContractSubmissionDetailResponse> viewModelDetailSubmissionResponse = null;
        ContractSubmissionDetailResponse viewModelDetailSubmissionResponseGetValue = null;
        ContractSubmissionModel viewModelDetailSubmissionResponseData = null;
        RoomContractModel viewModelDetailSubmissionResponseDataRoom = null;
        ArrayList<TenantAdditionalPriceModel> viewModelDetailSubmissionResponseDataAdditionalPrice = null;
        String viewModelDetailSubmissionResponseDataGender = null;
        String viewModelDetailSubmissionResponseDataJob = null;
        String viewModelDetailSubmissionResponseDataBillLabel = null;
        String viewModelDetailSubmissionResponseDataWorkPlace = null;
        Integer viewModelDetailSubmissionResponseDataDueDate = null;
        String viewModelDetailSubmissionResponseDataPhone = null;
        PhotoUrlModel viewModelDetailSubmissionResponseDataIdentity = null;
        String viewModelDetailSubmissionResponseDataTotalPriceLabel = null;
        String viewModelDetailSubmissionResponseDataFullname = null;
        String viewModelDetailSubmissionResponseDataRoomFullName = null;
        Boolean viewModelDetailSubmissionResponseDataRoomGoldplus = null;
        String viewModelDetailSubmissionResponseDataRoomFullFloor = null;
        PhotoUrlModel viewModelDetailSubmissionResponseDataRoomImage = null;
        String viewModelDetailSubmissionResponseDataRoomImageSmall = null;
        String viewModelDetailSubmissionResponseDataDueDateToString = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelDetailSubmissionResponseDataDueDate = 0;
        int javaUtilArrayListTenantAdditionalPriceModelSize = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDetailSubmissionResponseDataRoomGoldplusGetValue = false;
        boolean additionalPriceVisible = false;
        boolean dueDateVisible = false;
        boolean identityVisible = false;

        // 0x37 is the union of all input bits: loading 0x1, shimmering 0x2, response 0x4, view
        // model 0x10 and invalidate 0x20.
        if ((dirtyFlags & 0x37L) != 0) {
            // Loading group: recomputed when isLoading, isShimmering, the view model or everything
            // changed.
            if ((dirtyFlags & 0x33L) != 0) {
                    if (viewModel != null) {
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Keeps observer slot 0 on the current LiveData; a null view model clears it.
                    updateLiveDataRegistration(0, viewModelIsLoading);
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }
                // null unboxes to false, so a missing view model or unset value counts as not
                // loading.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            if((dirtyFlags & 0x33L) != 0) {
                // The result is recorded as local bits, 0x80 for loading and 0x40 for not loading.
                // These bits never reach mDirtyFlags and only steer the rest of this pass.
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            }
            // Response group: recomputed when the response, the view model or everything changed.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        viewModelDetailSubmissionResponse = viewModel.getDetailSubmissionResponse();
                    }
                    // Keeps observer slot 2 on the current response LiveData, or clears it when
                    // there is no view model.
                    updateLiveDataRegistration(2, viewModelDetailSubmissionResponse);
                if (viewModelDetailSubmissionResponse != null) {
                    viewModelDetailSubmissionResponseGetValue = viewModelDetailSubmissionResponse.getValue();
                }
                // Each level is read only if the one above is non-null; any null leaves the later
                // locals at their defaults of null, 0 or false.
                if (viewModelDetailSubmissionResponseGetValue != null) {
                    viewModelDetailSubmissionResponseData = viewModelDetailSubmissionResponseGetValue.getData();
                }
                if (viewModelDetailSubmissionResponseData != null) {
                    viewModelDetailSubmissionResponseDataRoom = viewModelDetailSubmissionResponseData.getRoom();
                    viewModelDetailSubmissionResponseDataAdditionalPrice = viewModelDetailSubmissionResponseData.getAdditionalPrice();
                    viewModelDetailSubmissionResponseDataGender = viewModelDetailSubmissionResponseData.getGender();
                    viewModelDetailSubmissionResponseDataJob = viewModelDetailSubmissionResponseData.getJob();
                    viewModelDetailSubmissionResponseDataBillLabel = viewModelDetailSubmissionResponseData.getBillLabel();
                    viewModelDetailSubmissionResponseDataWorkPlace = viewModelDetailSubmissionResponseData.getWorkPlace();
                    viewModelDetailSubmissionResponseDataDueDate = viewModelDetailSubmissionResponseData.getDueDate();
                    viewModelDetailSubmissionResponseDataPhone = viewModelDetailSubmissionResponseData.getPhone();
                    viewModelDetailSubmissionResponseDataIdentity = viewModelDetailSubmissionResponseData.getIdentity();
                    viewModelDetailSubmissionResponseDataTotalPriceLabel = viewModelDetailSubmissionResponseData.getTotalPriceLabel();
                    viewModelDetailSubmissionResponseDataFullname = viewModelDetailSubmissionResponseData.getFullname();
                }

                // Room values stay null when the data or its room is missing, so the property name
                // and floor get null text and the gold-plus flag unboxes to false.
                if (viewModelDetailSubmissionResponseDataRoom != null) {
                    viewModelDetailSubmissionResponseDataRoomFullName = viewModelDetailSubmissionResponseDataRoom.getFullName();
                    viewModelDetailSubmissionResponseDataRoomGoldplus = viewModelDetailSubmissionResponseDataRoom.isGoldplus();
                    viewModelDetailSubmissionResponseDataRoomFullFloor = viewModelDetailSubmissionResponseDataRoom.getFullFloor();
                    viewModelDetailSubmissionResponseDataRoomImage = viewModelDetailSubmissionResponseDataRoom.getImage();
                }

                if (viewModelDetailSubmissionResponseDataAdditionalPrice != null) {
                    // A null list counts as size 0.
                    javaUtilArrayListTenantAdditionalPriceModelSize = viewModelDetailSubmissionResponseDataAdditionalPrice.size();
                }
                // Text form of the due date, e.g. 5 becomes "5"; it stays null when the due date
                // is missing.
                if (viewModelDetailSubmissionResponseDataDueDate != null) {
                    viewModelDetailSubmissionResponseDataDueDateToString = viewModelDetailSubmissionResponseDataDueDate.toString();
                }
                androidxDatabindingViewDataBindingSafeUnboxViewModelDetailSubmissionResponseDataDueDate = ViewDataBinding.safeUnbox(viewModelDetailSubmissionResponseDataDueDate);
                // The identity photo and its label show whenever an identity object exists,
                // whatever it holds.
                identityVisible = viewModelDetailSubmissionResponseDataIdentity != null;
                androidxDatabindingViewDataBindingSafeUnboxViewModelDetailSubmissionResponseDataRoomGoldplusGetValue = ViewDataBinding.safeUnbox(viewModelDetailSubmissionResponseDataRoomGoldplus);
                // The additional prices label shows only for a non-empty list, e.g. size 2 shows
                // it, while size 0 or a null list hides it.
                additionalPriceVisible = javaUtilArrayListTenantAdditionalPriceModelSize != 0;
                // Only a positive due date shows the due-date views. Null unboxes to 0 and hides
                // them, and 0 or a negative value also hides them, while the value view still
                // receives its text, e.g. "0".
                dueDateVisible = androidxDatabindingViewDataBindingSafeUnboxViewModelDetailSubmissionResponseDataDueDate > 0;
                // The small image URL stays null if the room or its image is missing, and that
                // null is passed on to loadUrl.
                if (viewModelDetailSubmissionResponseDataRoomImage != null) {
                    viewModelDetailSubmissionResponseDataRoomImageSmall = viewModelDetailSubmissionResponseDataRoomImage.getSmall();
                }
            }
        }
        // the shimmering state is only read while loading
        if ((dirtyFlags & 0x80L) != 0) {
                if (viewModel != null) {
                    viewModelIsShimmering = viewModel.isShimmering();
                }
                // Slot 1 is updated only in passes where loading is true; in other passes it keeps
                // whatever registration it already had.
                updateLiveDataRegistration(1, viewModelIsShimmering);
            if (viewModelIsShimmering != null) {
                viewModelIsShimmeringGetValue = viewModelIsShimmering.getValue();
            }
            // notShimmering is true when the shimmer value is false or null, since null unboxes to
            // false.
            notShimmering = !ViewDataBinding.safeUnbox(viewModelIsShimmeringGetValue);
        }
        // the loading view shows only while loading and not shimmering
        if ((dirtyFlags & 0x33L) != 0 && androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
            // Example: loading true with shimmering false gives true, and loading true with
            // shimmering true gives false; with loading false this line is skipped and the view is
            // hidden.
            loadingViewVisible = notShimmering;
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // Written on any loading-group change, so a pass with loading false actively hides the
            // view.
            AnyViewExtensionKt.setVisible(this.loadingView, loadingViewVisible);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Every response-derived view is written in one block whenever a response-group bit is
            // set, using the defaults above when parts of the response are missing.
            AnyViewExtensionKt.setVisible(this.tenantContractAdditionalPriceLabel, additionalPriceVisible);
            TextViewBindingAdapter.setText(this.tenantContractBillLabel, viewModelDetailSubmissionResponseDataBillLabel);
            AnyViewExtensionKt.setVisible(this.tenantContractDueDateLabel, dueDateVisible);
            TextViewBindingAdapter.setText(this.tenantContractDueDateValue, viewModelDetailSubmissionResponseDataDueDateToString);
            AnyViewExtensionKt.setVisible(this.tenantContractDueDateValue, dueDateVisible);
            TextViewBindingAdapter.setText(this.tenantContractFullName, viewModelDetailSubmissionResponseDataFullname);
            TextViewBindingAdapter.setText(this.tenantContractGender, viewModelDetailSubmissionResponseDataGender);
            AnyViewExtensionKt.setVisible(this.tenantContractGoldPlusLabel, androidxDatabindingViewDataBindingSafeUnboxViewModelDetailSubmissionResponseDataRoomGoldplusGetValue);
            AnyViewExtensionKt.setVisible(this.tenantContractIdentity, identityVisible);
            AnyViewExtensionKt.setVisible(this.tenantContractIdentityLabel, identityVisible);
            TextViewBindingAdapter.setText(this.tenantContractJob, viewModelDetailSubmissionResponseDataJob);
            TextViewBindingAdapter.setText(this.tenantContractPhone, viewModelDetailSubmissionResponseDataPhone);
            TextViewBindingAdapter.setText(this.tenantContractPropertyFloor, viewModelDetailSubmissionResponseDataRoomFullFloor);
            TextViewBindingAdapter.setText(this.tenantContractPropertyName, viewModelDetailSubmissionResponseDataRoomFullName);
            // The property photo is loaded from the room's small image URL, which may be null.
            AnyViewExtensionKt.loadUrl(this.tenantContractPropertyPhoto, viewModelDetailSubmissionResponseDataRoomImageSmall);
            TextViewBindingAdapter.setText(this.tenantContractTotalValue, viewModelDetailSubmissionResponseDataTotalPriceLabel);
            TextViewBindingAdapter.setText(this.tenantContractWorkplace, viewModelDetailSubmissionResponseDataWorkPlace);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
