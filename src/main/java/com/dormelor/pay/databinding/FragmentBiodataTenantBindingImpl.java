/*
 * Binds a tenant biodata screen's views to a BiodataTenantFragment and a DetailTenantViewModel.
 * Setting either variable, or a change in one of two observed LiveData values (contract status and
 * contract detail), sets bits in mDirtyFlags and requests a rebind. executeBindings then reads
 * those bits once, recomputes only the values whose masks match, and pushes them into text views,
 * an image loader and visibility helpers. Profile fields fill the text views, isTypeMamiPay and
 * the contract status decide which controls show, and the fragment decides whether the parents
 * section shows. The flag bits are shared by the setters, the change callbacks and
 * executeBindings, which all synchronize on the binding.
 */
package com.dormelor.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dormelor.pay.BR;
import com.dormelor.pay.R;
import com.dormelor.pay.helpers.AnyViewExtensionKt;
import com.dormelor.pay.models.ContractStatusModel;
import com.weldelin.dabang.core.mamipay.models.PhotoUrlModel;
import com.weldelin.dabang.core.mamipay.models.TenantProfileModel;
import com.dormelor.pay.networks.responses.ContractStatusResponse;
import com.dormelor.pay.networks.responses.DetailContractResponse;
import com.dormelor.pay.ui.fragments.BiodataTenantFragment;
import com.dormelor.pay.viewModels.DetailTenantViewModel;

public class FragmentBiodataTenantBindingImpl extends FragmentBiodataTenantBinding  {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 16 to 20 of the 21-slot bindings array are found by these view ids; the other slots
     * are found by their binding tags. Each index here must match the cast of the same slot in the
     * private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.photoDocumentImageView, 16);
        sViewsWithIds.put(R.id.nameDocumentTextView, 17);
        sViewsWithIds.put(R.id.titleEmailTextView, 18);
        sViewsWithIds.put(R.id.additionalDataView, 19);
        sViewsWithIds.put(R.id.additionalDataRecyclerView, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mamiPayLayout;
    /**
     * Holds slot 0, the root of the bound tree, kept here only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Shown or hidden together with mamiPayLayout, both driven by isTypeMamiPay.
     */
    @NonNull
    private final android.view.View mamiPayView;
    // listeners
    @Nullable
    private FragmentBiodataTenantBindingImpl.OnClickListenerImpl mViewModelOnDeleteContractAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root view and returns 21 slots, which the private constructor casts
     * into typed fields by index.
     */
    public FragmentBiodataTenantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentBiodataTenantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 given to the superclass is the number of observed local fields, matching
        // LiveData registrations 0 and 1 in executeBindings. Each remaining argument passes one
        // mapped view to the superclass fields by slot index, so slot numbers and layout must stay
        // in step.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.dormelor.pay.ui.views.RoundedImageView) bindings[16]
            , (com.dormelor.pay.ui.views.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tag that marked each bound view for mapping, now that the view is held in a
        // field.
        this.durationTextView.setTag(null);
        this.editBiodataButton.setTag(null);
        this.emailTextView.setTag(null);
        this.endContractButton.setTag(null);
        this.endDateTextView.setTag(null);
        this.genderTextView.setTag(null);
        this.jobTextView.setTag(null);
        this.maritalStatusTextView.setTag(null);
        // Views that only this class references are stored here rather than in the superclass.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mamiPayView = (android.view.View) bindings[10];
        this.mamiPayView.setTag(null);
        this.mamiPayLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mamiPayLayout.setTag(null);
        this.nameParentTextView.setTag(null);
        this.parentsTenantView.setTag(null);
        this.phoneParentTextView.setTag(null);
        this.photoIdImageView.setTag(null);
        this.startDateTextView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; without it the views keep their layout defaults until a
        // variable is set.
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, the full-refresh bit. Every mask tested in executeBindings contains
     * 0x10, so one pass recomputes every view. Assigning instead of OR-ing drops pending bits,
     * which a full pass covers anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including bits set by a change that arrived after a pass had
     * already cleared the field.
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
     * Routes the value by its BR id and returns false for any other id, so the caller knows it was
     * not consumed. A value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((BiodataTenantFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DetailTenantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x4, which only the 0x14 tests contain, so a new fragment refreshes just the
     * visibility of parentsTenantView.
     */
    public void setFragment(@Nullable BiodataTenantFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    /**
     * Marks bit 0x8, which every mask except 0x14 contains, so a new view model re-registers both
     * LiveData observers and recomputes all profile, status and MamiPay-dependent views.
     */
    public void setViewModel(@Nullable DetailTenantViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id passed to updateLiveDataRegistration: 0 for contract status, 1 for
     * contract detail. Any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContractStatusResponse((androidx.lifecycle.MutableLiveData<com.dormelor.pay.networks.responses.ContractStatusResponse>) object, fieldId);
            case 1 :
                return onChangeDetailContractResponse((androidx.lifecycle.MutableLiveData<com.dormelor.pay.networks.responses.DetailContractResponse>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1. Returning true tells the base class that
     * a rebind is needed.
     */
    private boolean onChangeContractStatusResponse(androidx.lifecycle.MutableLiveData<com.dormelor.pay.networks.responses.ContractStatusResponse> ContractStatusResponse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for status, but bit 0x2 drives the profile text views and the photo.
     */
    private boolean onChangeDetailContractResponse(androidx.lifecycle.MutableLiveData<com.dormelor.pay.networks.responses.DetailContractResponse> DetailContractResponse, int fieldId) {
        if (fieldId == BR._all) {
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
        // Takes a snapshot of the flags and clears them under the lock, so a change arriving
        // during this pass sets fresh bits and causes another pass instead of being lost. For
        // example, after setFragment alone the snapshot is 0x4, which matches only the 0x14 tests,
        // so only parentsTenantView is touched.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once, so the whole pass works on one pair of variables even if a
        // setter runs meanwhile.
        BiodataTenantFragment fragment = mFragment;
        DetailTenantViewModel viewModel = mViewModel;
        // Every derived value starts as false or null, and that is what the views receive when the
        // view model, a LiveData or its value is missing.
        boolean fragmentIsStudentTenant = false;
        MutableLiveData<ContractStatusResponse> viewModelContractStatusResponse = null;
        ContractStatusResponse viewModelDataContractStatusResponse = null;
        ContractStatusModel viewModelDataContractStatusResponseContractStatusModel = null;
        boolean contractStatusModelIsNull = false;
        boolean viewModelDataContractStatusResponseContractStatusModelIsContractRejected = false;
        boolean endContractButtonVisible = false;
        boolean viewModelIsTypeMamiPay = false;
        OnClickListenerImpl viewModelOnDeleteContractAndroidViewViewOnClickListener = null;
        MutableLiveData<DetailContractResponse> viewModelDetailContractResponse = null;
        DetailContractResponse viewModelDataDetailContractResponse = null;
        TenantProfileModel viewModelDataDetailContractResponseContractProfile = null;
        PhotoUrlModel viewModelDataDetailContractResponseContractProfileTenantPhotoIdentifier = null;
        String viewModelDataDetailContractResponseContractProfileParentName = null;
        String viewModelDataDetailContractResponseContractProfileEndDate = null;
        String viewModelDataDetailContractResponseContractProfileEmail = null;
        String viewModelDataDetailContractResponseContractProfileMaritalStatus = null;
        String viewModelDataDetailContractResponseContractProfileGender = null;
        String viewModelDataDetailContractResponseContractProfileParentPhoneNumber = null;
        String viewModelDataDetailContractResponseContractProfileDuration = null;
        String viewModelDataDetailContractResponseContractProfileOccupation = null;
        String viewModelDataDetailContractResponseContractProfileStartDate = null;
        String viewModelDataDetailContractResponseContractProfileTenantPhotoIdentifierSmall = null;
        boolean maritalStatusIsNotNull = false;
        String maritalStatusText = null;

        // 0x14 means the fragment changed or a full refresh was requested.
        if ((dirtyFlags & 0x14L) != 0) {
                if (fragment != null) {
                    // read fragment.isStudentTenant()
                    fragmentIsStudentTenant = fragment.isStudentTenant();
                }
        }
        // 0x1b covers the status, detail, view model and full-refresh bits, that is, anything
        // except a fragment-only change.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 means the status LiveData changed, the view model was replaced, or a full
            // refresh was requested.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getContractStatusResponse()
                        viewModelContractStatusResponse = viewModel.getContractStatusResponse();
                    }
                    // Called even with null, so local field 0 always follows the current view
                    // model's LiveData rather than an earlier one.
                    updateLiveDataRegistration(0, viewModelContractStatusResponse);


                    if (viewModelContractStatusResponse != null) {
                        // read viewModel.contractStatusResponse.getValue()
                        viewModelDataContractStatusResponse = viewModelContractStatusResponse.getValue();
                    }


                    if (viewModelDataContractStatusResponse != null) {
                        // read viewModel.contractStatusResponse.contractStatusModel
                        viewModelDataContractStatusResponseContractStatusModel = viewModelDataContractStatusResponse.getContractStatusModel();
                    }

                // read viewModel.contractStatusResponse.contractStatusModel == null
                contractStatusModelIsNull = viewModelDataContractStatusResponseContractStatusModel == null;
                    // The null check chooses local bit 0x100 or 0x80. These bits are set only in
                    // the snapshot, never in mDirtyFlags, and steer later steps of this same pass.
                    if ((dirtyFlags & 0x19L) != 0) {
                        if (contractStatusModelIsNull) {
                            dirtyFlags |= 0x100L;
                        }
                        else {
                            dirtyFlags |= 0x80L;
                        }
                    }
            }

            // 0x18 means the view model was replaced or a full refresh was requested; the values
            // read here depend on no observed LiveData.
            if ((dirtyFlags & 0x18L) != 0) {

                    // The click listener is created on first use and then reused. setValue points
                    // it at the current view model and yields null when there is none.
                    if (viewModel != null) {
                        // read viewModel.isTypeMamiPay()
                        viewModelIsTypeMamiPay = viewModel.isTypeMamiPay();
                        // read viewModel::onDeleteContract
                        viewModelOnDeleteContractAndroidViewViewOnClickListener = (((mViewModelOnDeleteContractAndroidViewViewOnClickListener == null) ? (mViewModelOnDeleteContractAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnDeleteContractAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }

            // 0x1a means the detail LiveData changed, the view model was replaced, or a full
            // refresh was requested.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDetailContractResponse()
                        viewModelDetailContractResponse = viewModel.getDetailContractResponse();
                    }
                    // Local field 1 follows the current detail LiveData, as field 0 does for
                    // status.
                    updateLiveDataRegistration(1, viewModelDetailContractResponse);


                    if (viewModelDetailContractResponse != null) {
                        // read viewModel.detailContractResponse.getValue()
                        viewModelDataDetailContractResponse = viewModelDetailContractResponse.getValue();
                    }


                    if (viewModelDataDetailContractResponse != null) {
                        // read viewModel.detailContractResponse.contractProfile
                        viewModelDataDetailContractResponseContractProfile = viewModelDataDetailContractResponse.getContractProfile();
                    }


                    // Every profile string stays null when the response, its value or its profile
                    // is missing, which blanks the matching text views below.
                    if (viewModelDataDetailContractResponseContractProfile != null) {
                        // read viewModel.detailContractResponse.contractProfile.parentName
                        viewModelDataDetailContractResponseContractProfileParentName = viewModelDataDetailContractResponseContractProfile.getParentName();
                        // read viewModel.detailContractResponse.contractProfile.endDate
                        viewModelDataDetailContractResponseContractProfileEndDate = viewModelDataDetailContractResponseContractProfile.getEndDate();
                        // read viewModel.detailContractResponse.contractProfile.email
                        viewModelDataDetailContractResponseContractProfileEmail = viewModelDataDetailContractResponseContractProfile.getEmail();
                        // read viewModel.detailContractResponse.contractProfile.maritalStatus
                        viewModelDataDetailContractResponseContractProfileMaritalStatus = viewModelDataDetailContractResponseContractProfile.getMaritalStatus();
                        // read viewModel.detailContractResponse.contractProfile.gender
                        viewModelDataDetailContractResponseContractProfileGender = viewModelDataDetailContractResponseContractProfile.getGender();
                        // read viewModel.detailContractResponse.contractProfile.parentPhoneNumber
                        viewModelDataDetailContractResponseContractProfileParentPhoneNumber = viewModelDataDetailContractResponseContractProfile.getParentPhoneNumber();
                        // read viewModel.detailContractResponse.contractProfile.duration
                        viewModelDataDetailContractResponseContractProfileDuration = viewModelDataDetailContractResponseContractProfile.getDuration();
                        // read viewModel.detailContractResponse.contractProfile.occupation
                        viewModelDataDetailContractResponseContractProfileOccupation = viewModelDataDetailContractResponseContractProfile.getOccupation();
                        // read viewModel.detailContractResponse.contractProfile.tenantPhotoIdentifier
                        viewModelDataDetailContractResponseContractProfileTenantPhotoIdentifier = viewModelDataDetailContractResponseContractProfile.getTenantPhotoIdentifier();
                        // read viewModel.detailContractResponse.contractProfile.startDate
                        viewModelDataDetailContractResponseContractProfileStartDate = viewModelDataDetailContractResponseContractProfile.getStartDate();
                    }

                // read viewModel.detailContractResponse.contractProfile.maritalStatus != null
                maritalStatusIsNotNull = viewModelDataDetailContractResponseContractProfileMaritalStatus != null;
                    // Records in bit 0x40 or 0x20, for this pass only, whether a marital status
                    // was supplied.
                    if ((dirtyFlags & 0x1aL) != 0) {
                        if (maritalStatusIsNotNull) {
                            dirtyFlags |= 0x40L;
                        }
                        else {
                            dirtyFlags |= 0x20L;
                        }
                    }


                    // The small photo URL is read only when a photo identifier exists; otherwise
                    // null is passed to loadUrl.
                    if (viewModelDataDetailContractResponseContractProfileTenantPhotoIdentifier != null) {
                        // read viewModel.detailContractResponse.contractProfile.tenantPhotoIdentifier.small
                        viewModelDataDetailContractResponseContractProfileTenantPhotoIdentifierSmall = viewModelDataDetailContractResponseContractProfileTenantPhotoIdentifier.getSmall();
                    }
            }
        }


        // For example, a profile with a null maritalStatus, or no profile at all, shows the
        // R.string.status_belum_kawin text looked up through the text view's resources. A non-null
        // value, even an empty one, is shown as it is.
        if ((dirtyFlags & 0x1aL) != 0) {
                // read (viewModel.detailContractResponse.contractProfile.maritalStatus != null) ? viewModel.detailContractResponse.contractProfile.maritalStatus : @string/status_belum_kawin
                maritalStatusText = ((maritalStatusIsNotNull) ? (viewModelDataDetailContractResponseContractProfileMaritalStatus) : (maritalStatusTextView.getResources().getString(R.string.status_belum_kawin)));
        }


        // isContractRejected is read only when a status model exists (bit 0x80). Otherwise it
        // stays false, and the null-model branch below decides visibility.
        if ((dirtyFlags & 0x80L) != 0) {
                if (viewModelDataContractStatusResponseContractStatusModel != null) {
                    // read viewModel.contractStatusResponse.contractStatusModel.isContractRejected
                    viewModelDataContractStatusResponseContractStatusModelIsContractRejected = viewModelDataContractStatusResponseContractStatusModel.isContractRejected();
                }
        }


        // The button shows only for a MamiPay tenant, and then when no status model is loaded or
        // when the contract is rejected.
        if ((dirtyFlags & 0x19L) != 0) {
                // read (viewModel.contractStatusResponse.contractStatusModel == null) ? true : viewModel.contractStatusResponse.contractStatusModel.isContractRejected
                endContractButtonVisible = viewModel != null && viewModel.isTypeMamiPay() && ((contractStatusModelIsNull) ? (true) : (viewModelDataContractStatusResponseContractStatusModelIsContractRejected));
        }


        // Text and photo are pushed only for detail, view model or full-refresh changes, so a
        // status-only change leaves them untouched.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.durationTextView, viewModelDataDetailContractResponseContractProfileDuration);
            TextViewBindingAdapter.setText(this.emailTextView, viewModelDataDetailContractResponseContractProfileEmail);
            TextViewBindingAdapter.setText(this.endDateTextView, viewModelDataDetailContractResponseContractProfileEndDate);
            TextViewBindingAdapter.setText(this.genderTextView, viewModelDataDetailContractResponseContractProfileGender);
            TextViewBindingAdapter.setText(this.jobTextView, viewModelDataDetailContractResponseContractProfileOccupation);
            TextViewBindingAdapter.setText(this.maritalStatusTextView, maritalStatusText);
            TextViewBindingAdapter.setText(this.nameParentTextView, viewModelDataDetailContractResponseContractProfileParentName);
            TextViewBindingAdapter.setText(this.phoneParentTextView, viewModelDataDetailContractResponseContractProfileParentPhoneNumber);
            AnyViewExtensionKt.loadUrl(this.photoIdImageView, viewModelDataDetailContractResponseContractProfileTenantPhotoIdentifierSmall);
            TextViewBindingAdapter.setText(this.startDateTextView, viewModelDataDetailContractResponseContractProfileStartDate);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            AnyViewExtensionKt.setVisible(this.editBiodataButton, viewModelIsTypeMamiPay);
            // Receives null when there is no view model, which leaves the button without a click
            // handler.
            this.endContractButton.setOnClickListener(viewModelOnDeleteContractAndroidViewViewOnClickListener);
            // The 0x19 block below runs later in the same pass, and its mask contains every bit of
            // 0x18. So the final visibility of endContractButton always comes from
            // endContractButtonVisible.
            AnyViewExtensionKt.setVisible(this.endContractButton, viewModelIsTypeMamiPay);
            AnyViewExtensionKt.setVisible(this.mamiPayView, viewModelIsTypeMamiPay);
            AnyViewExtensionKt.setVisible(this.mamiPayLayout, viewModelIsTypeMamiPay);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Example: for a MamiPay view model whose status model has isContractRejected false,
            // the value is false and the button hides. With no status model loaded it shows.
            AnyViewExtensionKt.setVisible(this.endContractButton, endContractButtonVisible);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The parents section shows only when the fragment reports a student tenant, and stays
            // hidden when no fragment is set.
            AnyViewExtensionKt.setVisible(this.parentsTenantView, fragmentIsStudentTenant);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that receives clicks; it is replaced through setValue on each pass that
         * reads the view model.
         */
        private DetailTenantViewModel value;
        /**
         * Returning null for a null view model means the button gets no listener, so onClick is
         * not reached with a null value through this binding.
         */
        public OnClickListenerImpl setValue(DetailTenantViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view straight to onDeleteContract on the stored view model.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDeleteContract(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contractStatusResponse
        flag 1 (0x2L): viewModel.detailContractResponse
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): contractProfile.maritalStatus == null
        flag 6 (0x40L): contractProfile.maritalStatus != null
        flag 7 (0x80L): contractStatusModel != null
        flag 8 (0x100L): contractStatusModel == null
    flag mapping end*/
}
