/*
 * Binds a payment form layout to a FormPaymentFragment and a FormAddTenantViewModel, turning
 * Boolean LiveData values from the view model into enabled states, text colors, visibility, texts
 * and click listeners on the form's views. Setting either variable, a LiveData change, or
 * invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock, recomputes only the groups whose bits are set, and
 * writes them to the views. Fixed clicks arrive through numbered OnClickListener callbacks that
 * _internalCallbackOnClick routes to the fragment, while three small listener classes forward the
 * remaining clicks to other fragment methods. View references are fixed at construction;
 * afterwards only mFragment, mViewModel, the flag bits and the listener caches change.
 */
package com.dormelor.pay.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.dormelor.pay.BR;
import com.dormelor.pay.R;
import com.dormelor.pay.generated.callback.OnClickListener;
import com.dormelor.pay.helpers.AnyViewExtensionKt;
import com.dormelor.pay.ui.fragments.FormPaymentFragment;
import com.dormelor.pay.viewModels.FormAddTenantViewModel;

public class FragmentFormPaymentBindingImpl extends FragmentFormPaymentBinding implements com.dormelor.pay.generated.callback.OnClickListener.Listener {

    /**
     * Passed to mapBindings as the include description; the static block sets it to null, so no
     * included layouts are bound through this class.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 42 to 53 of the bindings array, so mapBindings can place views that
     * are found by id; slots 0 to 41 hold the views this class binds directly.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id fixedBillingDateView ends up in bindings[42], which the
        // private constructor casts to LinearLayout and hands to the superclass.
        sViewsWithIds.put(R.id.fixedBillingDateView, 42);
        sViewsWithIds.put(R.id.fixedBillingDateTextView, 43);
        sViewsWithIds.put(R.id.proratedFeeView, 44);
        sViewsWithIds.put(R.id.proratedTextView, 45);
        sViewsWithIds.put(R.id.proratedDescTextView, 46);
        sViewsWithIds.put(R.id.penaltyFeeEditText, 47);
        sViewsWithIds.put(R.id.expiredPenaltyTextView, 48);
        sViewsWithIds.put(R.id.expiredPenaltyView, 49);
        sViewsWithIds.put(R.id.penaltyDurationEditText, 50);
        sViewsWithIds.put(R.id.penaltyDurationTypeEditText, 51);
        sViewsWithIds.put(R.id.penaltyDurationTypeSpinner, 52);
        sViewsWithIds.put(R.id.priceFormRecyclerView, 53);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.Button mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView30;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.ImageView mboundView35;
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final android.widget.RelativeLayout mboundView37;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelExtendContractClickAndroidViewViewOnClickListener;
    /**
     * This field and the two beside it cache one listener object per fragment method;
     * executeBindings creates each on first need and afterwards only calls setValue on it, so
     * repeated rebinds reuse the same instance.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelCancelDownpaymentClickAndroidViewViewOnClickListener;
    /**
     * Shared by two paths in executeBindings, the change-data text view and the down payment
     * switch while no down payment is active; both read this same cached instance.
     */
    @Nullable
    private OnClickListenerImpl2 mViewModelUpdateDownPaymentClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 54-slot array from the tagged views and from
     * sViewsWithIds. mDirtyFlags starts with every bit set, but the private constructor ends in
     * invalidateAll, which narrows it to 0x8000.
     */
    public FragmentFormPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private FragmentFormPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable local field slots, matching ids 0 to 12 used by
        // updateLiveDataRegistration and onFieldChange; the remaining arguments fill the
        // superclass's named view fields from the mapped array.
        super(bindingComponent, root, 13
            , (android.widget.TextView) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (android.widget.Spinner) bindings[26]
            , (android.widget.TextView) bindings[40]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[39]
            , (android.widget.Switch) bindings[38]
            , (android.widget.TextView) bindings[48]
            , (android.widget.LinearLayout) bindings[49]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (android.widget.Spinner) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (android.widget.Switch) bindings[24]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[42]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[50]
            , (com.google.android.material.textfield.TextInputEditText) bindings[51]
            , (android.widget.Spinner) bindings[52]
            , (com.google.android.material.textfield.TextInputEditText) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.TextView) bindings[46]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[45]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.Spinner) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.Button) bindings[41]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            );
        // Bound views are located through their layout tags during mapping; once each is
        // referenced from a field its tag is cleared, so it no longer carries a binding marker.
        this.addAdditionalPriceButton.setTag(null);
        this.billingDateEditText.setTag(null);
        this.billingDateSpinner.setTag(null);
        this.changeDataTextView.setTag(null);
        this.depositFeeEditText.setTag(null);
        this.depositTextView.setTag(null);
        this.descriptionToggleTextView.setTag(null);
        this.downPaymentActivatedSwitch.setTag(null);
        this.extendDurationEditText.setTag(null);
        this.extendDurationSpinner.setTag(null);
        this.firstAmountFeeEditText.setTag(null);
        this.fixedBillingDateSwitch.setTag(null);
        // Views without a named field in the superclass are kept as mboundViewN, where N is their
        // slot in the bindings array, e.g. mboundView23 is bindings[23].
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView22 = (android.widget.Button) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.ImageView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.RelativeLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.originPriceRentEditText.setTag(null);
        this.priceRentEditText.setTag(null);
        this.proratedHelpImageView.setTag(null);
        this.rentDurationEditText.setTag(null);
        this.rentDurationSpinner.setTag(null);
        this.rentTypeEditText.setTag(null);
        this.rentTypeSpinner.setTag(null);
        this.saveButton.setTag(null);
        this.startDateEditText.setTag(null);
        this.startDateView.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        // These callbacks each carry a numeric id back into _internalCallbackOnClick; the ids 1 to
        // 6 here must match the cases there. They are created once and attached only on a full
        // rebind.
        mCallback6 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        // Schedules the first full bind, which also attaches the six fixed click callbacks; a
        // later setFragment or setViewModel refreshes only the groups tied to its own bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8000 is part of every group mask in executeBindings
                // (0xa000, 0xc0xx, 0xd000, 0xe004, 0x8000), so this single bit recomputes every
                // value and re-attaches the fixed callbacks.
                mDirtyFlags = 0x8000L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that executeBindings uses to take and clear the flags, so the
        // caller sees either the pending bits or the cleared state, never a half-updated value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare. A value of the wrong type
        // for fragment or viewModel fails the cast with a ClassCastException before anything is
        // stored.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.dormelor.pay.ui.fragments.FormPaymentFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dormelor.pay.viewModels.FormAddTenantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dormelor.pay.ui.fragments.FormPaymentFragment Fragment) {
        // Bit 0x2000 marks the fragment as changed; executeBindings reads it through masks 0xa000
        // and 0xe004 to rebuild the fragment-backed listeners. The six numbered callbacks need no
        // rebuild because they read mFragment at click time.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // The new fragment is stored before observers are notified and before the rebind is
        // requested, so both see the new value.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dormelor.pay.viewModels.FormAddTenantViewModel ViewModel) {
        // Bit 0x4000 is part of every 0xc0xx, 0xd000 and 0xe004 mask, so a new view model
        // recomputes every LiveData-driven group and moves each observer registration over to the
        // new LiveData objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; slot n
        // sets bit 1 << n, e.g. slot 10 (canEditDeposit) sets 0x400. Unknown slots fall through
        // and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanEditProratedPayment((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEnableButtonSave((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDownPayment((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCanEditRentPrice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelConfirmWillExtendDuration((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelMamiRoomStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelCanEditExtendDuration((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelCanBookOnNonMamiRooms((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelCanEditRentType((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelCanEditStartRent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelCanEditDeposit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            // Slot 11 is filled from the same getter as slot 4 but drives a separate group: 0x10
            // refreshes the billing date controls and 0x800 the visibility of three sections.
            case 11 :
                return onChangeViewModelInverseConfirmWillExtendDuration((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelCanEditRentDuration((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanEditProratedPayment(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanEditProratedPayment, int fieldId) {
        // Only a whole-value notification (fieldId BR._all) marks the bit; returning true makes
        // the superclass request a rebind, while false leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableButtonSave(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableButtonSave, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownPayment(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDownPayment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanEditRentPrice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanEditRentPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmWillExtendDuration(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelConfirmWillExtendDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMamiRoomStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMamiRoomStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanEditExtendDuration(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanEditExtendDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanBookOnNonMamiRooms(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanBookOnNonMamiRooms, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanEditRentType(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanEditRentType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanEditStartRent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanEditStartRent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanEditDeposit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanEditDeposit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInverseConfirmWillExtendDuration(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelInverseConfirmWillExtendDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the handlers above, for slot 12 and bit 0x1000, which executeBindings tests
     * through mask 0xd000.
     */
    private boolean onChangeViewModelCanEditRentDuration(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCanEditRentDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while views are being
        // written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once for the whole pass; either may be null, and each use below
        // is guarded by a null check.
        FormPaymentFragment fragment = mFragment;
        FormAddTenantViewModel viewModel = mViewModel;
        // Stay null when fragment is null, which leaves changeDataTextView and mboundView22
        // without a click listener.
        OnClickListenerImpl fragmentShowExtendContractConfirmationDialog = null;
        OnClickListenerImpl2 fragmentUpdateDataDownPaymentClicked = null;

        // Runs on a full rebind (0x8000) or a new fragment (0x2000). Example: after setFragment
        // only 0x2000 is set, 0x2000 & 0xa000 is non-zero, and both listeners are pointed at the
        // new fragment.
        if ((dirtyFlags & 0xa000L) != 0 && fragment != null) {
            OnClickListenerImpl extendContractListener = mViewModelExtendContractClickAndroidViewViewOnClickListener;
            if (extendContractListener == null) {
                extendContractListener = new OnClickListenerImpl();
                mViewModelExtendContractClickAndroidViewViewOnClickListener = extendContractListener;
            }
            // setValue returns the listener itself for a non-null fragment, which the guard above
            // ensures here.
            fragmentShowExtendContractConfirmationDialog = extendContractListener.setValue(fragment);
            OnClickListenerImpl2 updateDownPaymentListener = mViewModelUpdateDownPaymentClickAndroidViewViewOnClickListener;
            if (updateDownPaymentListener == null) {
                updateDownPaymentListener = new OnClickListenerImpl2();
                mViewModelUpdateDownPaymentClickAndroidViewViewOnClickListener = updateDownPaymentListener;
            }
            fragmentUpdateDataDownPaymentClicked = updateDownPaymentListener.setValue(fragment);
        }

        // Defaults apply when viewModel or a LiveData value is null, since safeUnbox maps null to
        // false. Each setter block below uses the same mask as the block that computed its values,
        // so values of skipped groups are not written.
        boolean viewModelCanEditProratedPayment = false;
        int firstAmountFeeEditTextColor = 0;
        int mboundView27TextColor = 0;
        boolean viewModelEnableButtonSave = false;
        boolean viewModelDownPayment = false;
        String viewModelDownPaymentDescView = null;
        boolean viewModelCanEditRentPrice = false;
        int originPriceRentEditTextColor = 0;
        int mboundView8TextColor = 0;
        int priceRentEditTextColor = 0;
        int mboundView4TextColor = 0;
        int mboundView23TextColor = 0;
        boolean viewModelConfirmWillExtendDurationInverse = false;
        boolean viewModelEditingTenantInverse = false;
        boolean booleanForBooking = false;
        boolean viewModelMamiRoomStatusInverse = false;
        boolean viewModelCanEditExtendDuration = false;
        int mboundView19TextColor = 0;
        int extendDurationEditTextColor = 0;
        boolean viewModelCanBookOnNonMamiRooms = false;
        String rentPriceLabelText = null;
        boolean viewModelCanEditRentType = false;
        int mboundView1TextColor = 0;
        int rentTypeEditTextColor = 0;
        boolean viewModelCanEditStartRent = false;
        int mboundView15TextColor = 0;
        int startDateEditTextColor = 0;
        Drawable startDateIconDrawable = null;
        boolean viewModelCanEditDeposit = false;
        int depositFeeEditTextColor = 0;
        int depositTextViewColor = 0;
        boolean viewModelInverseConfirmWillExtendDuration = false;
        boolean viewModelCanEditRentDuration = false;
        int mboundView12TextColor = 0;
        int rentDurationEditTextColor = 0;

        // 0xffff covers the thirteen LiveData bits, the fragment and view model bits and the
        // full-rebind bit; with none of them set, the view model groups are skipped entirely.
        if ((dirtyFlags & 0xffffL) != 0) {
            // Each group mask combines one LiveData bit with 0xc000; e.g. 0xc001 runs when
            // canEditProratedPayment changes, when the view model is replaced, or when everything
            // is invalidated.
            if ((dirtyFlags & 0xc001L) != 0) {
                MutableLiveData<Boolean> canEditProratedPayment = null;
                if (viewModel != null) {
                    canEditProratedPayment = viewModel.isCanEditProratedPayment();
                }
                // Registers slot 0 against the current LiveData, or drops the registration when it
                // is null, so later changes come back through onFieldChange case 0.
                updateLiveDataRegistration(0, canEditProratedPayment);
                viewModelCanEditProratedPayment = ViewDataBinding.safeUnbox(canEditProratedPayment != null ? canEditProratedPayment.getValue() : null);
                // These higher bits record which branch was taken in the local copy of the flags
                // only; they are not stored back into mDirtyFlags.
                if (viewModelCanEditProratedPayment) {
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x80000000000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x40000000000000L;
                }
                // Editable fields use greyish_brown and their labels boulder; when not editable
                // both fall back to brown_grey_nine. The other can-edit groups below follow the
                // same color pattern.
                firstAmountFeeEditTextColor = getColorFromResource(firstAmountFeeEditText,
                        viewModelCanEditProratedPayment ? R.color.greyish_brown : R.color.brown_grey_nine);
                mboundView27TextColor = getColorFromResource(mboundView27,
                        viewModelCanEditProratedPayment ? R.color.boulder : R.color.brown_grey_nine);
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                MutableLiveData<Boolean> enableButtonSave = null;
                if (viewModel != null) {
                    enableButtonSave = viewModel.isEnableButtonSave();
                }
                // Slot 1; the value only feeds the save button's enabled state at the end of the
                // pass.
                updateLiveDataRegistration(1, enableButtonSave);
                viewModelEnableButtonSave = ViewDataBinding.safeUnbox(enableButtonSave != null ? enableButtonSave.getValue() : null);
            }
            // Uses 0xe004 rather than 0xc004 because the switch listener also depends on the
            // fragment (0x2000); a fragment change alone reaches this block but skips the text and
            // checked-state update.
            if ((dirtyFlags & 0xe004L) != 0) {
                MutableLiveData<Boolean> downPayment = null;
                if (viewModel != null) {
                    downPayment = viewModel.isDownPayment();
                }
                updateLiveDataRegistration(2, downPayment);
                viewModelDownPayment = ViewDataBinding.safeUnbox(downPayment != null ? downPayment.getValue() : null);
                // 0x200000000 and 0x100000000 steer the listener choice after the view model
                // groups: with downPayment true the cancel listener is prepared, with false the
                // update listener.
                if (viewModelDownPayment) {
                    dirtyFlags |= 0x200000000L;
                }
                else {
                    dirtyFlags |= 0x100000000L;
                }
                // Runs only when the value or view model changed, not when only the fragment did;
                // e.g. with downPayment false the description becomes msg_no.
                if ((dirtyFlags & 0xc004L) != 0) {
                    dirtyFlags |= viewModelDownPayment ? 0x200000000000L : 0x100000000000L;
                }
                if ((dirtyFlags & 0xc004L) != 0) {
                    // downPayment ? msg_yes : msg_no
                    viewModelDownPaymentDescView = viewModelDownPayment
                            ? descriptionToggleTextView.getResources().getString(R.string.msg_yes)
                            : descriptionToggleTextView.getResources().getString(R.string.msg_no);
                }
            }
            // Both price fields and their two labels follow canEditRentPrice; mboundView4 is also
            // the label whose text the 0xc080 group sets.
            if ((dirtyFlags & 0xc008L) != 0) {
                MutableLiveData<Boolean> canEditRentPrice = null;
                if (viewModel != null) {
                    canEditRentPrice = viewModel.isCanEditRentPrice();
                }
                updateLiveDataRegistration(3, canEditRentPrice);
                viewModelCanEditRentPrice = ViewDataBinding.safeUnbox(canEditRentPrice != null ? canEditRentPrice.getValue() : null);
                if (viewModelCanEditRentPrice) {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x20000000L;
                    dirtyFlags |= 0x800000000L;
                    dirtyFlags |= 0x2000000000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x10000000L;
                    dirtyFlags |= 0x400000000L;
                    dirtyFlags |= 0x1000000000L;
                }
                originPriceRentEditTextColor = getColorFromResource(originPriceRentEditText,
                        viewModelCanEditRentPrice ? R.color.greyish_brown : R.color.brown_grey_nine);
                mboundView8TextColor = viewModelCanEditRentPrice
                        ? getColorFromResource(mboundView8, R.color.boulder)
                        : getColorFromResource(mboundView8, R.color.brown_grey_nine);
                priceRentEditTextColor = getColorFromResource(priceRentEditText,
                        viewModelCanEditRentPrice ? R.color.greyish_brown : R.color.brown_grey_nine);
                mboundView4TextColor = viewModelCanEditRentPrice
                        ? getColorFromResource(mboundView4, R.color.boulder)
                        : getColorFromResource(mboundView4, R.color.brown_grey_nine);
            }
            // Slot 4 drives the billing date controls: they are enabled only while no contract
            // extension is confirmed, and the mboundView23 label turns brown_grey_nine once one
            // is.
            if ((dirtyFlags & 0xc010L) != 0) {
                MutableLiveData<Boolean> confirmWillExtendDuration = null;
                if (viewModel != null) {
                    confirmWillExtendDuration = viewModel.isConfirmWillExtendDuration();
                }
                updateLiveDataRegistration(4, confirmWillExtendDuration);
                boolean viewModelConfirmWillExtendDuration = ViewDataBinding.safeUnbox(confirmWillExtendDuration != null ? confirmWillExtendDuration.getValue() : null);
                if (viewModelConfirmWillExtendDuration) {
                    dirtyFlags |= 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x4000000L;
                }
                mboundView23TextColor = viewModelConfirmWillExtendDuration
                        ? getColorFromResource(mboundView23, R.color.brown_grey_nine)
                        : getColorFromResource(mboundView23, R.color.boulder);
                // Example: a null LiveData value unboxes to false, its inverse is true, and the
                // billing date edit text, spinner and switch stay enabled.
                viewModelConfirmWillExtendDurationInverse = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelConfirmWillExtendDuration));
            }
            // isEditingTenant and isForBooking are plain values, not LiveData, so they are read
            // only under 0xc000, on a new view model or a full rebind; a change inside the view
            // model alone does not reach the views.
            if ((dirtyFlags & 0xc000L) != 0) {
                boolean viewModelEditingTenant = false;
                if (viewModel != null) {
                    viewModelEditingTenant = viewModel.isEditingTenant();
                    booleanForBooking = viewModel.isForBooking();
                }
                // With no view model, editing reads as false, so the add-price button is shown.
                viewModelEditingTenantInverse = !viewModelEditingTenant;
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                MutableLiveData<Boolean> mamiRoomStatus = null;
                if (viewModel != null) {
                    mamiRoomStatus = viewModel.isMamiRoomStatus();
                }
                updateLiveDataRegistration(5, mamiRoomStatus);
                // A null status unboxes to false and inverts to true, so mboundView8 and
                // mboundView9 are shown unless the status is true.
                viewModelMamiRoomStatusInverse = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(mamiRoomStatus != null ? mamiRoomStatus.getValue() : null)));
            }
            // Drives both the enabled and the focusable state of the extend duration field, plus
            // the spinner and the mboundView19 label color.
            if ((dirtyFlags & 0xc040L) != 0) {
                MutableLiveData<Boolean> canEditExtendDuration = null;
                if (viewModel != null) {
                    canEditExtendDuration = viewModel.isCanEditExtendDuration();
                }
                updateLiveDataRegistration(6, canEditExtendDuration);
                viewModelCanEditExtendDuration = ViewDataBinding.safeUnbox(canEditExtendDuration != null ? canEditExtendDuration.getValue() : null);
                if (viewModelCanEditExtendDuration) {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
                }
                mboundView19TextColor = viewModelCanEditExtendDuration
                        ? getColorFromResource(mboundView19, R.color.boulder)
                        : getColorFromResource(mboundView19, R.color.brown_grey_nine);
                extendDurationEditTextColor = getColorFromResource(extendDurationEditText,
                        viewModelCanEditExtendDuration ? R.color.greyish_brown : R.color.brown_grey_nine);
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                MutableLiveData<Boolean> canBookOnNonMamiRooms = null;
                if (viewModel != null) {
                    canBookOnNonMamiRooms = viewModel.isCanBookOnNonMamiRooms();
                }
                // Besides the label text, this value shows mboundView5 and mboundView7 only when
                // it is true.
                updateLiveDataRegistration(7, canBookOnNonMamiRooms);
                viewModelCanBookOnNonMamiRooms = ViewDataBinding.safeUnbox(canBookOnNonMamiRooms != null ? canBookOnNonMamiRooms.getValue() : null);
                if (viewModelCanBookOnNonMamiRooms) {
                    dirtyFlags |= 0x8000000000000L;
                }
                else {
                    dirtyFlags |= 0x4000000000000L;
                }
                // canBookOnNonMamiRooms ? msg_rental_price_is_booking : price_rent
                rentPriceLabelText = viewModelCanBookOnNonMamiRooms
                        ? mboundView4.getResources().getString(R.string.msg_rental_price_is_booking)
                        : mboundView4.getResources().getString(R.string.price_rent);
            }
            // Enables the rent type edit text and spinner together and colors the mboundView1
            // label to match.
            if ((dirtyFlags & 0xc100L) != 0) {
                MutableLiveData<Boolean> canEditRentType = null;
                if (viewModel != null) {
                    canEditRentType = viewModel.isCanEditRentType();
                }
                updateLiveDataRegistration(8, canEditRentType);
                viewModelCanEditRentType = ViewDataBinding.safeUnbox(canEditRentType != null ? canEditRentType.getValue() : null);
                if (viewModelCanEditRentType) {
                    dirtyFlags |= 0x80000000L;
                    dirtyFlags |= 0x20000000000L;
                }
                else {
                    dirtyFlags |= 0x40000000L;
                    dirtyFlags |= 0x10000000000L;
                }
                mboundView1TextColor = viewModelCanEditRentType
                        ? getColorFromResource(mboundView1, R.color.boulder)
                        : getColorFromResource(mboundView1, R.color.brown_grey_nine);
                rentTypeEditTextColor = getColorFromResource(rentTypeEditText,
                        viewModelCanEditRentType ? R.color.greyish_brown : R.color.brown_grey_nine);
            }
            // Start date controls change enabled and focusable state, colors and the icon; the
            // icon drawable is loaded with the icon view's own context.
            if ((dirtyFlags & 0xc200L) != 0) {
                MutableLiveData<Boolean> canEditStartRent = null;
                if (viewModel != null) {
                    canEditStartRent = viewModel.isCanEditStartRent();
                }
                updateLiveDataRegistration(9, canEditStartRent);
                viewModelCanEditStartRent = ViewDataBinding.safeUnbox(canEditStartRent != null ? canEditStartRent.getValue() : null);
                if (viewModelCanEditStartRent) {
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x8000000000L;
                    dirtyFlags |= 0x80000000000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x4000000000L;
                    dirtyFlags |= 0x40000000000L;
                }
                mboundView15TextColor = viewModelCanEditStartRent
                        ? getColorFromResource(mboundView15, R.color.boulder)
                        : getColorFromResource(mboundView15, R.color.brown_grey_nine);
                startDateEditTextColor = getColorFromResource(startDateEditText,
                        viewModelCanEditStartRent ? R.color.greyish_brown : R.color.brown_grey_nine);
                // canEditStartRent ? @drawable/ic_date : @drawable/ic_date_gray
                startDateIconDrawable = viewModelCanEditStartRent
                        ? AppCompatResources.getDrawable(mboundView18.getContext(), R.drawable.ic_date)
                        : AppCompatResources.getDrawable(mboundView18.getContext(), R.drawable.ic_date_gray);
            }
            // The deposit fee field and the depositTextView label share this value; a null value
            // leaves both disabled-colored.
            if ((dirtyFlags & 0xc400L) != 0) {
                MutableLiveData<Boolean> canEditDeposit = null;
                if (viewModel != null) {
                    canEditDeposit = viewModel.isCanEditDeposit();
                }
                updateLiveDataRegistration(10, canEditDeposit);
                viewModelCanEditDeposit = ViewDataBinding.safeUnbox(canEditDeposit != null ? canEditDeposit.getValue() : null);
                if (viewModelCanEditDeposit) {
                    dirtyFlags |= 0x2000000000000L;
                    dirtyFlags |= 0x20000000000000L;
                }
                else {
                    dirtyFlags |= 0x1000000000000L;
                    dirtyFlags |= 0x10000000000000L;
                }
                depositFeeEditTextColor = viewModelCanEditDeposit
                        ? getColorFromResource(depositFeeEditText, R.color.greyish_brown)
                        : getColorFromResource(depositFeeEditText, R.color.brown_grey_nine);
                depositTextViewColor = getColorFromResource(depositTextView,
                        viewModelCanEditDeposit ? R.color.boulder : R.color.brown_grey_nine);
            }
            // Slot 11 re-reads isConfirmWillExtendDuration to drive visibility: mboundView11,
            // mboundView22 and mboundView30 are shown only while no extension is confirmed.
            if ((dirtyFlags & 0xc800L) != 0) {
                MutableLiveData<Boolean> confirmWillExtendDuration = null;
                if (viewModel != null) {
                    confirmWillExtendDuration = viewModel.isConfirmWillExtendDuration();
                }
                updateLiveDataRegistration(11, confirmWillExtendDuration);
                // Example: with a confirmed extension the value is true, the inverse false, and
                // the three sections plus the extend button are hidden.
                viewModelInverseConfirmWillExtendDuration = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(confirmWillExtendDuration != null ? confirmWillExtendDuration.getValue() : null)));
            }
            // Mask 0xd000 is 0x8000 | 0x4000 | 0x1000, the last being the rent duration bit from
            // slot 12.
            if ((dirtyFlags & 0xd000L) != 0) {
                MutableLiveData<Boolean> canEditRentDuration = null;
                if (viewModel != null) {
                    canEditRentDuration = viewModel.isCanEditRentDuration();
                }
                updateLiveDataRegistration(12, canEditRentDuration);
                viewModelCanEditRentDuration = ViewDataBinding.safeUnbox(canEditRentDuration != null ? canEditRentDuration.getValue() : null);
                if (viewModelCanEditRentDuration) {
                    dirtyFlags |= 0x800000000000L;
                    dirtyFlags |= 0x200000000000000L;
                }
                else {
                    dirtyFlags |= 0x400000000000L;
                    dirtyFlags |= 0x100000000000000L;
                }
                mboundView12TextColor = viewModelCanEditRentDuration
                        ? getColorFromResource(mboundView12, R.color.boulder)
                        : getColorFromResource(mboundView12, R.color.brown_grey_nine);
                rentDurationEditTextColor = getColorFromResource(rentDurationEditText,
                        viewModelCanEditRentDuration ? R.color.greyish_brown : R.color.brown_grey_nine);
            }
        }

        // the down payment switch cancels an active down payment or updates it otherwise
        View.OnClickListener downPaymentSwitchListener = null;
        // These bits are set only inside the 0xe004 block, so on a pass without it this block is
        // skipped.
        if ((dirtyFlags & 0x300000000L) != 0) {
            OnClickListenerImpl1 fragmentShowCancelDownpaymentDialog = null;
            // The cancel listener is prepared only when downPayment is true; with a null fragment
            // it stays null.
            if ((dirtyFlags & 0x200000000L) != 0 && fragment != null) {
                OnClickListenerImpl1 cancelDownpaymentListener = mViewModelCancelDownpaymentClickAndroidViewViewOnClickListener;
                if (cancelDownpaymentListener == null) {
                    cancelDownpaymentListener = new OnClickListenerImpl1();
                    mViewModelCancelDownpaymentClickAndroidViewViewOnClickListener = cancelDownpaymentListener;
                }
                fragmentShowCancelDownpaymentDialog = cancelDownpaymentListener.setValue(fragment);
            }
            // Reuses the same cached update listener that the 0xa000 block may already have
            // prepared in this pass.
            if ((dirtyFlags & 0x100000000L) != 0 && fragment != null) {
                OnClickListenerImpl2 updateDownPaymentListener = mViewModelUpdateDownPaymentClickAndroidViewViewOnClickListener;
                if (updateDownPaymentListener == null) {
                    updateDownPaymentListener = new OnClickListenerImpl2();
                    mViewModelUpdateDownPaymentClickAndroidViewViewOnClickListener = updateDownPaymentListener;
                }
                fragmentUpdateDataDownPaymentClicked = updateDownPaymentListener.setValue(fragment);
            }
            // Starts from the cancel listener, and the next check swaps it when downPayment is
            // false. Example: downPayment false sets 0x100000000, the cancel listener stays null,
            // and the switch gets the update listener.
            downPaymentSwitchListener = fragmentShowCancelDownpaymentDialog;
        }
        if ((dirtyFlags & 0xe004L) != 0) {
            if (!viewModelDownPayment) {
                downPaymentSwitchListener = fragmentUpdateDataDownPaymentClicked;
            }
        }
        else {
            downPaymentSwitchListener = null;
        }
        // batch finished
        if ((dirtyFlags & 0x8000L) != 0) {
            // These six callbacks read mFragment at click time, so they are attached once and need
            // no replacing when the fragment changes; startDateView and startDateEditText map to
            // ids 1 and 2, mboundView35 to 5.
            this.addAdditionalPriceButton.setOnClickListener(mCallback4);
            this.mboundView35.setOnClickListener(mCallback5);
            this.proratedHelpImageView.setOnClickListener(mCallback3);
            this.saveButton.setOnClickListener(mCallback6);
            this.startDateEditText.setOnClickListener(mCallback2);
            this.startDateView.setOnClickListener(mCallback1);
        }
        // The booking rows mboundView34 to mboundView37 follow isForBooking together, while the
        // add-price button is hidden while a tenant is being edited.
        if ((dirtyFlags & 0xc000L) != 0) {
            AnyViewExtensionKt.setVisible(this.addAdditionalPriceButton, viewModelEditingTenantInverse);
            AnyViewExtensionKt.setVisible(this.mboundView34, booleanForBooking);
            AnyViewExtensionKt.setVisible(this.mboundView35, booleanForBooking);
            AnyViewExtensionKt.setVisible(this.mboundView36, booleanForBooking);
            AnyViewExtensionKt.setVisible(this.mboundView37, booleanForBooking);
        }
        // Enabled state uses the inverse of the confirmation, so confirming an extension locks the
        // billing date edit text, spinner and fixed date switch.
        if ((dirtyFlags & 0xc010L) != 0) {
            this.billingDateEditText.setEnabled(viewModelConfirmWillExtendDurationInverse);
            this.billingDateSpinner.setEnabled(viewModelConfirmWillExtendDurationInverse);
            this.fixedBillingDateSwitch.setEnabled(viewModelConfirmWillExtendDurationInverse);
            this.mboundView23.setTextColor(mboundView23TextColor);
        }
        // changeDataTextView always gets the update listener, whatever downPayment is; its
        // visibility below follows downPayment.
        if ((dirtyFlags & 0xa000L) != 0) {
            this.changeDataTextView.setOnClickListener(fragmentUpdateDataDownPaymentClicked);
            this.mboundView22.setOnClickListener(fragmentShowExtendContractConfirmationDialog);
        }
        // The switch shows downPayment as its checked state; its click listener is set separately
        // below under the wider 0xe004 mask.
        if ((dirtyFlags & 0xc004L) != 0) {
            AnyViewExtensionKt.setVisible(this.changeDataTextView, viewModelDownPayment);
            TextViewBindingAdapter.setText(this.descriptionToggleTextView, viewModelDownPaymentDescView);
            CompoundButtonBindingAdapter.setChecked(this.downPaymentActivatedSwitch, viewModelDownPayment);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            this.depositFeeEditText.setEnabled(viewModelCanEditDeposit);
            this.depositFeeEditText.setTextColor(depositFeeEditTextColor);
            this.depositTextView.setTextColor(depositTextViewColor);
        }
        // Written whenever the fragment, view model or down payment state changes, so the switch's
        // listener matches the current state and fragment.
        if ((dirtyFlags & 0xe004L) != 0) {
            this.downPaymentActivatedSwitch.setOnClickListener(downPaymentSwitchListener);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            this.extendDurationEditText.setEnabled(viewModelCanEditExtendDuration);
            // Focusable is switched along with enabled, so a disabled extend duration field also
            // cannot take focus.
            this.extendDurationEditText.setFocusable(viewModelCanEditExtendDuration);
            this.extendDurationEditText.setTextColor(extendDurationEditTextColor);
            this.extendDurationSpinner.setEnabled(viewModelCanEditExtendDuration);
            this.mboundView19.setTextColor(mboundView19TextColor);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            this.firstAmountFeeEditText.setEnabled(viewModelCanEditProratedPayment);
            this.firstAmountFeeEditText.setTextColor(firstAmountFeeEditTextColor);
            this.mboundView27.setTextColor(mboundView27TextColor);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            this.mboundView1.setTextColor(mboundView1TextColor);
            this.rentTypeEditText.setEnabled(viewModelCanEditRentType);
            this.rentTypeEditText.setTextColor(rentTypeEditTextColor);
            this.rentTypeSpinner.setEnabled(viewModelCanEditRentType);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            // A single inverted value keeps the three sections and the extend button in step with
            // each other.
            AnyViewExtensionKt.setVisible(this.mboundView11, viewModelInverseConfirmWillExtendDuration);
            AnyViewExtensionKt.setVisible(this.mboundView22, viewModelInverseConfirmWillExtendDuration);
            AnyViewExtensionKt.setVisible(this.mboundView30, viewModelInverseConfirmWillExtendDuration);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            this.mboundView12.setTextColor(mboundView12TextColor);
            this.rentDurationEditText.setEnabled(viewModelCanEditRentDuration);
            this.rentDurationEditText.setTextColor(rentDurationEditTextColor);
            this.rentDurationSpinner.setEnabled(viewModelCanEditRentDuration);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            this.mboundView15.setTextColor(mboundView15TextColor);
            // The icon is written in the same group as the start date field, so icon and field
            // state change together.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView18, startDateIconDrawable);
            this.startDateEditText.setEnabled(viewModelCanEditStartRent);
            this.startDateEditText.setFocusable(viewModelCanEditStartRent);
            this.startDateEditText.setTextColor(startDateEditTextColor);
            this.startDateView.setEnabled(viewModelCanEditStartRent);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, rentPriceLabelText);
            // mboundView5 and mboundView7 are shown only while booking on these rooms is allowed;
            // a null value hides them.
            AnyViewExtensionKt.setVisible(this.mboundView5, viewModelCanBookOnNonMamiRooms);
            AnyViewExtensionKt.setVisible(this.mboundView7, viewModelCanBookOnNonMamiRooms);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            this.mboundView4.setTextColor(mboundView4TextColor);
            this.mboundView8.setTextColor(mboundView8TextColor);
            this.originPriceRentEditText.setEnabled(viewModelCanEditRentPrice);
            this.originPriceRentEditText.setTextColor(originPriceRentEditTextColor);
            this.priceRentEditText.setEnabled(viewModelCanEditRentPrice);
            this.priceRentEditText.setTextColor(priceRentEditTextColor);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            // Both views use the inverted room status, so a null status shows them.
            AnyViewExtensionKt.setVisible(this.mboundView8, viewModelMamiRoomStatusInverse);
            AnyViewExtensionKt.setVisible(this.mboundView9, viewModelMamiRoomStatusInverse);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            // Save button state follows enableButtonSave through the AnyViewExtensionKt helper; a
            // null value passes false.
            AnyViewExtensionKt.setIsEnable(this.saveButton, viewModelEnableButtonSave);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was created with in the constructor; ids 1
        // and 2 both call setActionClickOnDateView, and each other id maps to its own fragment
        // method.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // fragment
                FormPaymentFragment fragment = mFragment;
                // A click before setFragment, or after the fragment was set to null, is ignored.
                if (fragment != null) {
                    fragment.setActionProratedHelpClicked();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // fragment
                FormPaymentFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.setActionClickSaveData();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment
                FormPaymentFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.setActionClickAddPrices();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // fragment
                FormPaymentFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.setActionClickOnDateView();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                FormPaymentFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.setActionClickOnDateView();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // fragment
                FormPaymentFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.setActionDownPaymentHelp();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the fragment the click is forwarded to; executeBindings replaces it on each pass
         * that rebuilds this listener.
         */
        private com.dormelor.pay.ui.fragments.FormPaymentFragment value;
        public OnClickListenerImpl setValue(com.dormelor.pay.ui.fragments.FormPaymentFragment value) {
            this.value = value;
            // Returns null for a null fragment, so the view receives no listener; onClick
            // therefore runs only with value set.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // arg0 is the clicked view, passed straight through to the fragment method.
            this.value.showExtendContractConfirmationDialog(arg0);
        }
    }
    /**
     * Same shape as OnClickListenerImpl, forwarding to showCancelDownpaymentDialog; used on the
     * down payment switch while a down payment is active.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dormelor.pay.ui.fragments.FormPaymentFragment value;
        public OnClickListenerImpl1 setValue(com.dormelor.pay.ui.fragments.FormPaymentFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked switch is passed along so the fragment knows which view was tapped.
            this.value.showCancelDownpaymentDialog(arg0);
        }
    }
    /**
     * Same shape again, forwarding to updateDataDownPaymentCLicked; shared by changeDataTextView
     * and the switch while no down payment is active.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dormelor.pay.ui.fragments.FormPaymentFragment value;
        public OnClickListenerImpl2 setValue(com.dormelor.pay.ui.fragments.FormPaymentFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The method name is called exactly as written on the fragment; renaming it there
            // requires the same change here.
            this.value.updateDataDownPaymentCLicked(arg0);
        }
    }
}
