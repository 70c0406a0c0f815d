/*
 * Binds a tenant biodata form layout to a fragment and a view model. The constructor unpacks every
 * view from an indexed array, and a 64-bit dirty mask then records which inputs changed so that
 * executeBindings pushes only the affected values onto the views. A new fragment, a new view
 * model, a full invalidation, or a change in one of three observed LiveData values (loading flag,
 * rooms left, room allotment) each sets its own bit and requests a rebind. The view model's
 * booking flag decides whether the form is editable and picks the grey or normal colors and check
 * icons. Clicks go either through fixed callback objects that look up the current fragment when
 * clicked, or through small listener objects holding the fragment captured at the last rebind.
 */
package com.dormelor.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelor.pay.BR;
import com.dormelor.pay.R;

/**
 * One instance serves as listener for every fixed click callback and for the room spinner's
 * Function0 callback, telling them apart by the integer source id each callback object was built
 * with.
 */
public class FragmentFormBiodataBindingImpl extends androidx.databinding.ViewDataBinding implements com.dormelor.pay.generated.callback.Function0.Listener, com.dormelor.pay.generated.callback.OnClickListener.Listener {
    /**
     * Each public view below is assigned once in the private constructor from the bindings array;
     * the slot it reads from is fixed and must match the index the lookup produced for that view.
     */
    @NonNull
    public final android.widget.ImageView addPhotoIDTenantImageView;
    @NonNull
    public final android.widget.ImageButton addPhotoIdButton;
    @NonNull
    public final android.widget.ImageButton addPhotoTenantButton;
    @NonNull
    public final android.widget.ImageView addPhotoTenantImageView;
    @NonNull
    public final android.widget.Button addQuestionButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText emailEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailInputLayout;
    @NonNull
    public final android.widget.ImageView femaleImageView;
    @NonNull
    public final android.widget.ImageView femaleSelectedImageView;
    @NonNull
    public final android.widget.TextView femaleTextView;
    @NonNull
    public final android.widget.RelativeLayout femaleView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout formBiodataView;
    @NonNull
    public final android.widget.LinearLayout identityView;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText infoProfileIdView;
    /**
     * A Spinner despite its name; executeBindings enables it and colors only its currently
     * selected row view.
     */
    @NonNull
    public final android.widget.Spinner jobEditText;
    @NonNull
    public final com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView loadingView;
    @NonNull
    public final android.widget.ImageView maleImageView;
    @NonNull
    public final android.widget.ImageView maleSelectedImageView;
    @NonNull
    public final android.widget.TextView maleTextView;
    @NonNull
    public final android.widget.RelativeLayout maleView;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText maritalStatusEditText;
    @NonNull
    public final android.widget.Spinner maritalStatusSpinner;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText nameEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText nameParentEditText;
    @NonNull
    public final android.widget.LinearLayout parentsTenantView;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText phoneNumberEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText phoneParentEditText;
    @NonNull
    public final com.dormelor.pay.ui.views.RoundedImageView photoIDTenantImageView;
    @NonNull
    public final android.widget.TextView photoIDTenantTextView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout photoTenanView;
    @NonNull
    public final com.dormelor.pay.ui.views.RoundedImageView photoTenantImageView;
    @NonNull
    public final android.widget.TextView photoTenantTextView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView questionFormRecyclerView;
    @NonNull
    public final com.dormelor.pay.ui.views.SpinnerLayoutView roomNamedSpinnerView;
    @NonNull
    public final android.widget.RelativeLayout rootAddPhotoIDTenantView;
    @NonNull
    public final android.widget.RelativeLayout rootAddPhotoTenantView;
    @NonNull
    public final android.widget.RelativeLayout rootPhotoIDTenantView;
    @NonNull
    public final android.widget.RelativeLayout rootPhotoTenantView;
    @NonNull
    public final android.widget.Button saveButton;
    @NonNull
    public final android.widget.LinearLayout textFotoView;
    /**
     * Read by executeBindings to build listeners and, separately, at click time by the two
     * callback dispatch methods; may be null, in which case those clicks do nothing.
     */
    @Nullable
    protected com.dormelor.pay.ui.fragments.FormBiodataFragment mFragment;
    /**
     * Supplies the booking flag and the three LiveData objects observed under local field ids 0, 1
     * and 2; null is allowed and yields default view states.
     */
    @Nullable
    protected com.dormelor.pay.viewModels.FormAddTenantViewModel mViewModel;


    /**
     * No included layouts are bound here, so this stays null and is passed as such to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, with their slots 33 to 48, so
     * mapBindings can still place them in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Views kept only privately; the number in each name is the slot the constructor reads, and
     * executeBindings sets their text colors (and, for mboundView7, visibility).
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Fixed callbacks created once in the constructor and attached only on full invalidation; each
     * carries the source id switched on in _internalCallbackOnClick, except mCallback130, the only
     * Function0, handled by _internalCallbackInvoke.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback130;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    /**
     * Cached listener objects, created lazily the first time a non-null fragment is bound, then
     * re-pointed at the current fragment through setValue on later rebinds instead of being
     * reallocated.
     */
    @Nullable
    private OnClickListenerImpl mFragmentRootPhotoIDTenantKtxAliasesNavControllerViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mFragmentRootPhotoTenantKtxAliasesNavControllerViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mFragmentSelectGenderKtxAliasesNavControllerViewViewOnClickListener;
    /**
     * Bits: 0x1 loading LiveData, 0x2 rooms-left LiveData, 0x4 room-allotment LiveData, 0x8
     * fragment, 0x10 view model, 0x20 full invalidation. Starting at all ones keeps
     * hasPendingBindings true until the constructor's invalidateAll; every read and write happens
     * under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Built once per class in the static block and shared by every instance.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.photoIDTenantImageView, 33);
        sViewsWithIds.put(R.id.addPhotoIDTenantImageView, 34);
        sViewsWithIds.put(R.id.identityView, 35);
        sViewsWithIds.put(R.id.photoIDTenantTextView, 36);
        sViewsWithIds.put(R.id.photoTenanView, 37);
        sViewsWithIds.put(R.id.photoTenantImageView, 38);
        sViewsWithIds.put(R.id.addPhotoTenantImageView, 39);
        sViewsWithIds.put(R.id.textFotoView, 40);
        sViewsWithIds.put(R.id.photoTenantTextView, 41);
        sViewsWithIds.put(R.id.maleImageView, 42);
        sViewsWithIds.put(R.id.maleTextView, 43);
        sViewsWithIds.put(R.id.femaleImageView, 44);
        sViewsWithIds.put(R.id.femaleTextView, 45);
        sViewsWithIds.put(R.id.emailInputLayout, 46);
        sViewsWithIds.put(R.id.parentsTenantView, 47);
        sViewsWithIds.put(R.id.questionFormRecyclerView, 48);
    }

    /**
     * mapBindings walks the root view tree once and fills an array of 49 slots (0 to 48), which
     * the private constructor then unpacks by index.
     */
    public FragmentFormBiodataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private FragmentFormBiodataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching cases 0 to 2 of onFieldChange
        // and the ids used with updateLiveDataRegistration.
        super(bindingComponent, root, 3);
        this.addPhotoIDTenantImageView = (android.widget.ImageView) bindings[34];
        this.addPhotoIdButton = (android.widget.ImageButton) bindings[3];
        this.addPhotoTenantButton = (android.widget.ImageButton) bindings[6];
        this.addPhotoTenantImageView = (android.widget.ImageView) bindings[39];
        this.addQuestionButton = (android.widget.Button) bindings[30];
        this.emailEditText = (com.google.android.material.textfield.TextInputEditText) bindings[22];
        this.emailInputLayout = (com.google.android.material.textfield.TextInputLayout) bindings[46];
        this.femaleImageView = (android.widget.ImageView) bindings[44];
        this.femaleSelectedImageView = (android.widget.ImageView) bindings[15];
        this.femaleTextView = (android.widget.TextView) bindings[45];
        this.femaleView = (android.widget.RelativeLayout) bindings[14];
        // Slot 0 holds the root layout itself.
        this.formBiodataView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.identityView = (android.widget.LinearLayout) bindings[35];
        this.infoProfileIdView = (com.google.android.material.textfield.TextInputEditText) bindings[24];
        this.jobEditText = (android.widget.Spinner) bindings[25];
        this.loadingView = (com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView) bindings[32];
        this.maleImageView = (android.widget.ImageView) bindings[42];
        this.maleSelectedImageView = (android.widget.ImageView) bindings[13];
        this.maleTextView = (android.widget.TextView) bindings[43];
        this.maleView = (android.widget.RelativeLayout) bindings[12];
        this.maritalStatusEditText = (com.google.android.material.textfield.TextInputEditText) bindings[17];
        this.maritalStatusSpinner = (android.widget.Spinner) bindings[18];
        this.nameEditText = (com.google.android.material.textfield.TextInputEditText) bindings[9];
        this.nameParentEditText = (com.google.android.material.textfield.TextInputEditText) bindings[27];
        this.parentsTenantView = (android.widget.LinearLayout) bindings[47];
        this.phoneNumberEditText = (com.google.android.material.textfield.TextInputEditText) bindings[20];
        this.phoneParentEditText = (com.google.android.material.textfield.TextInputEditText) bindings[29];
        this.photoIDTenantImageView = (com.dormelor.pay.ui.views.RoundedImageView) bindings[33];
        this.photoIDTenantTextView = (android.widget.TextView) bindings[36];
        this.photoTenanView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[37];
        this.photoTenantImageView = (com.dormelor.pay.ui.views.RoundedImageView) bindings[38];
        this.photoTenantTextView = (android.widget.TextView) bindings[41];
        this.questionFormRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[48];
        this.roomNamedSpinnerView = (com.dormelor.pay.ui.views.SpinnerLayoutView) bindings[10];
        this.rootAddPhotoIDTenantView = (android.widget.RelativeLayout) bindings[2];
        this.rootAddPhotoTenantView = (android.widget.RelativeLayout) bindings[5];
        this.rootPhotoIDTenantView = (android.widget.RelativeLayout) bindings[1];
        this.rootPhotoTenantView = (android.widget.RelativeLayout) bindings[4];
        this.saveButton = (android.widget.Button) bindings[31];
        this.textFotoView = (android.widget.LinearLayout) bindings[40];
        // Once each bound view has been placed in its field, its tag is reset to null here.
        this.addPhotoIdButton.setTag(null);
        this.addPhotoTenantButton.setTag(null);
        this.addQuestionButton.setTag(null);
        this.emailEditText.setTag(null);
        this.femaleSelectedImageView.setTag(null);
        this.femaleView.setTag(null);
        this.formBiodataView.setTag(null);
        this.jobEditText.setTag(null);
        this.loadingView.setTag(null);
        this.maleSelectedImageView.setTag(null);
        this.maleView.setTag(null);
        this.maritalStatusEditText.setTag(null);
        this.maritalStatusSpinner.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.nameEditText.setTag(null);
        this.nameParentEditText.setTag(null);
        this.phoneNumberEditText.setTag(null);
        this.phoneParentEditText.setTag(null);
        this.roomNamedSpinnerView.setTag(null);
        this.rootAddPhotoIDTenantView.setTag(null);
        this.rootAddPhotoTenantView.setTag(null);
        this.rootPhotoIDTenantView.setTag(null);
        this.rootPhotoTenantView.setTag(null);
        this.saveButton.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback129 = new com.dormelor.pay.generated.callback.OnClickListener(this, 6);
        // Source ids given here and on the line above: 6 save, 4 room spinner, 5 add question, 2
        // add-photo-tenant container, 3 add-photo-tenant button, 1 add-photo-ID container. They
        // must stay in step with the cases in _internalCallbackOnClick, or a click reaches the
        // wrong fragment method or none.
        mCallback130 = new com.dormelor.pay.generated.callback.Function0(this, 4);
        mCallback131 = new com.dormelor.pay.generated.callback.OnClickListener(this, 5);
        mCallback132 = new com.dormelor.pay.generated.callback.OnClickListener(this, 2);
        mCallback133 = new com.dormelor.pay.generated.callback.OnClickListener(this, 3);
        mCallback134 = new com.dormelor.pay.generated.callback.OnClickListener(this, 1);
        // Views stay unset until the scheduled executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the mask with 0x20 alone: every branch of
                // executeBindings tests a mask containing 0x20, so this single bit re-applies all
                // values, listeners and LiveData registrations.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set dirty bit counts, including the initial all-ones value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for any other id, telling the caller the variable
     * does not belong to this layout; a value of the wrong type fails its cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.dormelor.pay.ui.fragments.FormBiodataFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dormelor.pay.viewModels.FormAddTenantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 makes executeBindings rebuild the photo and gender click listeners and re-read the
     * booking flag so the gender views get the right clickable state. The fixed callbacks need
     * nothing from this, since they read mFragment when clicked.
     */
    public void setFragment(@Nullable com.dormelor.pay.ui.fragments.FormBiodataFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies property-change listeners registered on this binding, separately from the
        // rebind request that follows.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    /**
     * Bit 0x10 reaches every branch except the photo-container listeners: all three LiveData are
     * re-registered against the new view model and enabled states and colors are recomputed.
     * Example: a null view model gives forBooking false, so fields are enabled with the normal
     * colors and the loading view is hidden.
     */
    public void setViewModel(@Nullable com.dormelor.pay.viewModels.FormAddTenantViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRoomLeftCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelRoomAllotment((androidx.lifecycle.MutableLiveData<com.weldelin.dabang.core.mamipay.models.RoomNumberModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value notification (BR._all) marks bit 0x1, which makes executeBindings re-read
     * the loading flag; other field ids are ignored.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1, marking bit 0x2 so only the rooms-left text is refreshed.
     */
    private boolean onChangeViewModelRoomLeftCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRoomLeftCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 2, marking bit 0x4 so only the room unit name is refreshed.
     */
    private boolean onChangeViewModelRoomAllotment(androidx.lifecycle.MutableLiveData<com.weldelin.dabang.core.mamipay.models.RoomNumberModel> ViewModelRoomAllotment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the dirty mask under the lock, so bits marked during the pass land in a
     * fresh mask and cause another pass rather than being lost. Values are computed first and
     * applied to views second, each step guarded by the mask of the bits it depends on.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so the whole pass works on one fragment and one view model.
        com.dormelor.pay.ui.fragments.FormBiodataFragment fragment = mFragment;
        com.dormelor.pay.viewModels.FormAddTenantViewModel viewModel = mViewModel;
        // fragment or viewModel changed
        long fragmentOrViewModelFlags = dirtyFlags & 0x38L;
        // These defaults reach the views when a source is null: no listeners, loading false, room
        // values null, editable false unless computed below.
        OnClickListenerImpl rootPhotoIDTenantListener = null;
        OnClickListenerImpl1 rootPhotoTenantListener = null;
        OnClickListenerImpl2 selectGenderListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        java.lang.Integer viewModelRoomLeftCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelRoomLeftCount = null;
        com.weldelin.dabang.core.mamipay.models.RoomNumberModel viewModelRoomAllotmentGetValue = null;
        androidx.lifecycle.MutableLiveData<com.weldelin.dabang.core.mamipay.models.RoomNumberModel> viewModelRoomAllotment = null;
        java.lang.String viewModelRoomAllotmentGetValueUnitFullName = null;
        boolean forBooking = false;
        boolean editable = false;
        int maritalStatusTextColor = 0;
        int phoneNumberTextColor = 0;
        int mboundView26TextColor = 0;
        int phoneParentTextColor = 0;
        int mboundView11TextColor = 0;
        int mboundView19TextColor = 0;
        android.graphics.drawable.Drawable femaleSelectedBackground = null;
        int mboundView21TextColor = 0;
        int emailTextColor = 0;
        int mboundView8TextColor = 0;
        int nameParentTextColor = 0;
        int mboundView16TextColor = 0;
        android.graphics.drawable.Drawable maleSelectedBackground = null;
        int jobTextColor = 0;
        int mboundView23TextColor = 0;
        int mboundView28TextColor = 0;
        int nameTextColor = 0;

        if (fragmentOrViewModelFlags != 0) {
            // Photo-container listeners depend only on the fragment (0x8) or full invalidation
            // (0x20). With a null fragment the locals stay null, and the apply step then clears
            // the listeners.
            if ((dirtyFlags & 0x28L) != 0 && fragment != null) {
                if (this.mFragmentRootPhotoIDTenantKtxAliasesNavControllerViewViewOnClickListener == null) {
                    this.mFragmentRootPhotoIDTenantKtxAliasesNavControllerViewViewOnClickListener = new OnClickListenerImpl();
                }
                rootPhotoIDTenantListener = this.mFragmentRootPhotoIDTenantKtxAliasesNavControllerViewViewOnClickListener.setValue(fragment);

                if (this.mFragmentRootPhotoTenantKtxAliasesNavControllerViewViewOnClickListener == null) {
                    this.mFragmentRootPhotoTenantKtxAliasesNavControllerViewViewOnClickListener = new OnClickListenerImpl1();
                }
                rootPhotoTenantListener = this.mFragmentRootPhotoTenantKtxAliasesNavControllerViewViewOnClickListener.setValue(fragment);
            }
            // Refreshed on any fragment, view model or full change, because its apply step (mask
            // 0x38) is also where the current editable flag is set.
            if (fragment != null) {
                if (this.mFragmentSelectGenderKtxAliasesNavControllerViewViewOnClickListener == null) {
                    this.mFragmentSelectGenderKtxAliasesNavControllerViewViewOnClickListener = new OnClickListenerImpl2();
                }
                selectGenderListener = this.mFragmentSelectGenderKtxAliasesNavControllerViewViewOnClickListener.setValue(fragment);
            }
        }

        // 0x3f covers every input bit; a pass with none of them set skips all reads.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Fetching the LiveData again and passing it to updateLiveDataRegistration moves the
            // observer to the current view model's LiveData, or drops it when the view model is
            // null. safeUnbox turns a null value into false, so the loading view stays hidden
            // until a value is posted.
            if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isLoading
                            viewModelIsLoading = viewModel.isLoading();
                        }
                        updateLiveDataRegistration(0, viewModelIsLoading);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
            }
            // A null LiveData or a null value both leave the rooms-left value null, and null is
            // passed on to the spinner view as is.
            if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.roomLeftCount
                            viewModelRoomLeftCount = viewModel.getRoomLeftCount();
                        }
                        updateLiveDataRegistration(1, viewModelRoomLeftCount);


                        if (viewModelRoomLeftCount != null) {
                            // read viewModel.roomLeftCount.getValue()
                            viewModelRoomLeftCountGetValue = viewModelRoomLeftCount.getValue();
                        }
            }
            // Two null checks: a missing LiveData or a null RoomNumberModel both leave the unit
            // name null.
            if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.roomAllotment
                            viewModelRoomAllotment = viewModel.getRoomAllotment();
                        }
                        updateLiveDataRegistration(2, viewModelRoomAllotment);


                        if (viewModelRoomAllotment != null) {
                            // read viewModel.roomAllotment.getValue()
                            viewModelRoomAllotmentGetValue = viewModelRoomAllotment.getValue();
                        }


                        if (viewModelRoomAllotmentGetValue != null) {
                            // read viewModel.roomAllotment.getValue().unitFullName
                            viewModelRoomAllotmentGetValueUnitFullName = viewModelRoomAllotmentGetValue.getUnitFullName();
                        }
            }
            // forBooking is read on a fragment-only change (0x8) too, because editable feeds the
            // gender click setup; the colors further down need 0x10 or 0x20.
            if (fragmentOrViewModelFlags != 0) {
                if (viewModel != null) {
                    // read viewModel.isForBooking
                    forBooking = viewModel.isForBooking();
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    if (forBooking) {
                        dirtyFlags = dirtyFlags | 0x80L | 0x200L | 0x800L | 0x2000L | 0x8000L | 0x20000L | 0x80000L | 0x200000L
                                | 0x800000L | 0x2000000L | 0x8000000L | 0x20000000L | 0x80000000L | 0x200000000L
                                | 0x800000000L | 0x2000000000L | 0x8000000000L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x40L | 0x100L | 0x400L | 0x1000L | 0x4000L | 0x10000L | 0x40000L | 0x100000L
                                | 0x400000L | 0x1000000L | 0x4000000L | 0x10000000L | 0x40000000L | 0x100000000L
                                | 0x400000000L | 0x1000000000L | 0x4000000000L;
                    }
                }
                // Each field gets brown_grey_nine when forBooking, else greyish_brown for the
                // input fields and boulder for the unnamed text views; the two check icons switch
                // between ic_cheklist_gray and ic_done_paid.
                if ((dirtyFlags & 0x30L) != 0) {
                    maritalStatusTextColor = getColorFromResource(this.maritalStatusEditText, forBooking ? R.color.brown_grey_nine : R.color.greyish_brown);
                    phoneNumberTextColor = getColorFromResource(this.phoneNumberEditText, forBooking ? R.color.brown_grey_nine : R.color.greyish_brown);
                    mboundView26TextColor = getColorFromResource(this.mboundView26, forBooking ? R.color.brown_grey_nine : R.color.boulder);
                    phoneParentTextColor = getColorFromResource(this.phoneParentEditText, forBooking ? R.color.brown_grey_nine : R.color.greyish_brown);
                    mboundView11TextColor = getColorFromResource(this.mboundView11, forBooking ? R.color.brown_grey_nine : R.color.boulder);
                    mboundView19TextColor = getColorFromResource(this.mboundView19, forBooking ? R.color.brown_grey_nine : R.color.boulder);
                    femaleSelectedBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.femaleSelectedImageView.getContext(), forBooking ? R.drawable.ic_cheklist_gray : R.drawable.ic_done_paid);
                    mboundView21TextColor = getColorFromResource(this.mboundView21, forBooking ? R.color.brown_grey_nine : R.color.boulder);
                    emailTextColor = getColorFromResource(this.emailEditText, forBooking ? R.color.brown_grey_nine : R.color.greyish_brown);
                    mboundView8TextColor = getColorFromResource(this.mboundView8, forBooking ? R.color.brown_grey_nine : R.color.boulder);
                    nameParentTextColor = getColorFromResource(this.nameParentEditText, forBooking ? R.color.brown_grey_nine : R.color.greyish_brown);
                    mboundView16TextColor = getColorFromResource(this.mboundView16, forBooking ? R.color.brown_grey_nine : R.color.boulder);
                    maleSelectedBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.maleSelectedImageView.getContext(), forBooking ? R.drawable.ic_cheklist_gray : R.drawable.ic_done_paid);
                    jobTextColor = getColorFromResource(this.jobEditText, forBooking ? R.color.brown_grey_nine : R.color.greyish_brown);
                    mboundView23TextColor = getColorFromResource(this.mboundView23, forBooking ? R.color.brown_grey_nine : R.color.boulder);
                    mboundView28TextColor = getColorFromResource(this.mboundView28, forBooking ? R.color.brown_grey_nine : R.color.boulder);
                    nameTextColor = getColorFromResource(this.nameEditText, forBooking ? R.color.brown_grey_nine : R.color.greyish_brown);
                }
                // the form is read-only when it is filled in for a booking
                editable = !forBooking;
            }
        }

        // Applied only under the same 0x30 mask that computed the colors and drawables, so no view
        // ever receives the placeholder color 0.
        if ((dirtyFlags & 0x30L) != 0) {
                com.dormelor.pay.helpers.AnyViewExtensionKt.setVisible(this.addPhotoIdButton, editable);
                this.emailEditText.setEnabled(editable);
                this.emailEditText.setTextColor(emailTextColor);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.femaleSelectedImageView, femaleSelectedBackground);
                this.femaleView.setEnabled(editable);
                this.jobEditText.setEnabled(editable);
                // getSelectedView can return null (no adapter or no items) or a row that is not a
                // TextView; the instanceof test skips both, and the color reaches only the row
                // shown now, not rows bound later.
                android.view.View jobSelectedView = this.jobEditText.getSelectedView();
                if (jobSelectedView instanceof android.widget.TextView) {
                    ((android.widget.TextView) jobSelectedView).setTextColor(jobTextColor);
                }
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.maleSelectedImageView, maleSelectedBackground);
                this.maleView.setEnabled(editable);
                this.maritalStatusEditText.setEnabled(editable);
                this.maritalStatusEditText.setTextColor(maritalStatusTextColor);
                this.maritalStatusSpinner.setEnabled(editable);
                this.mboundView11.setTextColor(mboundView11TextColor);
                this.mboundView16.setTextColor(mboundView16TextColor);
                this.mboundView19.setTextColor(mboundView19TextColor);
                this.mboundView21.setTextColor(mboundView21TextColor);
                this.mboundView23.setTextColor(mboundView23TextColor);
                this.mboundView26.setTextColor(mboundView26TextColor);
                this.mboundView28.setTextColor(mboundView28TextColor);
                // Visible exactly when the form is for a booking, the inverse of addPhotoIdButton
                // above.
                com.dormelor.pay.helpers.AnyViewExtensionKt.setVisible(this.mboundView7, forBooking);
                this.mboundView8.setTextColor(mboundView8TextColor);
                this.nameEditText.setEnabled(editable);
                this.nameEditText.setTextColor(nameTextColor);
                this.nameParentEditText.setEnabled(editable);
                this.nameParentEditText.setTextColor(nameParentTextColor);
                this.phoneNumberEditText.setEnabled(editable);
                this.phoneNumberEditText.setTextColor(phoneNumberTextColor);
                this.phoneParentEditText.setEnabled(editable);
                this.phoneParentEditText.setTextColor(phoneParentTextColor);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // Attached only on full invalidation; never re-attached because each callback
                // looks up mFragment when invoked.
                this.addPhotoTenantButton.setOnClickListener(mCallback133);
                this.addQuestionButton.setOnClickListener(mCallback131);
                com.dormelor.pay.ui.views.SpinnerLayoutView.setClickedSpinnerListener(this.roomNamedSpinnerView, mCallback130);
                this.rootAddPhotoIDTenantView.setOnClickListener(mCallback134);
                this.rootAddPhotoTenantView.setOnClickListener(mCallback132);
                this.saveButton.setOnClickListener(mCallback129);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                // setOnClick also sets clickable to editable, so in booking mode the gender views
                // ignore taps even with a listener attached. A null fragment leaves the listener
                // null.
                androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.femaleView, selectGenderListener, editable);
                androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.maleView, selectGenderListener, editable);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                // Driven only by bits 0x1, 0x10 and 0x20, so a loading change touches nothing
                // else.
                com.dormelor.pay.helpers.AnyViewExtensionKt.setVisible(this.loadingView, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                // Refreshed by a rooms-left change, a new view model or full invalidation; null is
                // passed through when there is no value.
                com.dormelor.pay.ui.views.SpinnerLayoutView.setSpinnerGreenTextValue(this.roomNamedSpinnerView, viewModelRoomLeftCountGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                // A null unit name is passed through when the view model, its LiveData or the room
                // model is missing.
                com.dormelor.pay.ui.views.SpinnerLayoutView.setSpinnerTextValue(this.roomNamedSpinnerView, viewModelRoomAllotmentGetValueUnitFullName);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // Reached on a fragment change or full invalidation; a null fragment clears both
                // listeners.
                this.rootPhotoIDTenantView.setOnClickListener(rootPhotoIDTenantListener);
                this.rootPhotoTenantView.setOnClickListener(rootPhotoTenantListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dormelor.pay.ui.fragments.FormBiodataFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        switch(sourceId) {
            case 6: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.saveDataClicked();
                }
                break;
            }
            case 5: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.addQuestionButtonClicked();
                }
                break;
            }
            case 1: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.rootAddPhotoIDTenantViewClicked();
                }
                break;
            }
            case 3: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.addPhotoTenantButtonClicked();
                }
                break;
            }
            case 2: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.rootAddPhotoTenantViewClicked();
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because mCallback130, id 4, is the only Function0 wired here; a null
     * fragment means the spinner click does nothing.
     */
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        com.dormelor.pay.ui.fragments.FormBiodataFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

            fragmentJavaLangObjectNull = (fragment) != (null);
            if (fragmentJavaLangObjectNull) {
                fragment.openRoomAllotment();
            }
        return null;
    }

    /**
     * setValue stores the fragment and returns this listener, or null for a null fragment so the
     * caller attaches no listener. Both gender views share this one instance, so the clicked view
     * passed to selectGenderClicked is what tells them apart.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private com.dormelor.pay.ui.fragments.FormBiodataFragment value;

        public OnClickListenerImpl2 setValue(com.dormelor.pay.ui.fragments.FormBiodataFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectGenderClicked(arg0);
        }
    }

    /**
     * Same setValue contract; clicks on rootPhotoTenantView forward the clicked view to
     * rootPhotoTenantViewClicked on the fragment held from the last rebind.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.dormelor.pay.ui.fragments.FormBiodataFragment value;

        public OnClickListenerImpl1 setValue(com.dormelor.pay.ui.fragments.FormBiodataFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.rootPhotoTenantViewClicked(arg0);
        }
    }

    /**
     * Same setValue contract; clicks on rootPhotoIDTenantView forward the clicked view to
     * rootPhotoIDTenantViewClicked on the fragment held from the last rebind.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.dormelor.pay.ui.fragments.FormBiodataFragment value;

        public OnClickListenerImpl setValue(com.dormelor.pay.ui.fragments.FormBiodataFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.rootPhotoIDTenantViewClicked(arg0);
        }
    }
}
