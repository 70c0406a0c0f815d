/*
 * Binds a screen for tenant booking data to a DataTenantBookingFragment and an
 * AcceptBookingViewModel. The screen is a scroll view around a constraint layout that holds a
 * wording text, a room spinner, a next button and an included profile card. Setters and LiveData
 * changes set bits in mDirtyFlags and request a rebind; executeBindings then takes and clears
 * those bits and pushes only the values whose bits select them. The view model supplies the
 * booking numbers, the tenant name for the wording and the observed room name. The fragment goes
 * to the profile card and receives spinner and button clicks through the two callback methods at
 * the end.
 */
package com.dormelor.pay.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormelor.pay.BR;
import com.dormelor.pay.R;

import kotlin.Unit;

public class FragmentDataTenantBookingBindingImpl extends androidx.databinding.ViewDataBinding implements com.dormelor.pay.generated.callback.OnClickListener.Listener, com.dormelor.pay.generated.callback.Function0.Listener {
    @NonNull
    public final android.widget.LinearLayout dataTenantBookingWarning;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline leftLine;
    @NonNull
    public final android.widget.ScrollView mainScrollView;
    @NonNull
    public final android.widget.Button nextButton;
    @NonNull
    public final android.widget.TextView numberRoomTextView;
    /**
     * Binding of the included profile card at slot 5; invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings all forward to it so both bindings stay in step.
     */
    @NonNull
    public final com.dormelor.pay.databinding.PartialProfileCardBinding partialProfileView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline rightLine;
    @NonNull
    public final com.dormelor.pay.ui.views.SpinnerLayoutView roomNamedSpinnerView;
    @NonNull
    public final android.widget.TextView wordingNameTextView;
    @Nullable
    protected com.dormelor.pay.ui.fragments.DataTenantBookingFragment mFragment;
    @Nullable
    protected com.dormelor.pay.viewModels.AcceptBookingViewModel mViewModel;

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 10 slots match the count given to mapBindings; the card layout is included inside
        // the view at slot 1, the constraint layout, and lands in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1
            , new String[] {"partial_profile_card"}
            , new int[] {5}
            , new int[] {R.layout.partial_profile_card});
        // Views that have ids but no bound expressions get the fixed slots 6 to 9, so they can
        // still be exposed as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leftLine, 6);
        sViewsWithIds.put(R.id.rightLine, 7);
        sViewsWithIds.put(R.id.numberRoomTextView, 8);
        sViewsWithIds.put(R.id.dataTenantBookingWarning, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mNextClickCallback;
    @Nullable
    private final kotlin.jvm.functions.Function0 mSpinnerClickCallback;
    // dirty bits: 0x1 roomName, 0x2 partialProfileView, 0x4 fragment, 0x8 viewModel, 0x10 listeners
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDataTenantBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 10-slot array; the private
        // constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDataTenantBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: slot 0 for the room name LiveData and slot 1 for
        // the included card, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        this.dataTenantBookingWarning = (android.widget.LinearLayout) bindings[9];
        this.leftLine = (androidx.constraintlayout.widget.Guideline) bindings[6];
        this.mainScrollView = (android.widget.ScrollView) bindings[0];
        this.nextButton = (android.widget.Button) bindings[4];
        this.numberRoomTextView = (android.widget.TextView) bindings[8];
        this.partialProfileView = (com.dormelor.pay.databinding.PartialProfileCardBinding) bindings[5];
        this.rightLine = (androidx.constraintlayout.widget.Guideline) bindings[7];
        this.roomNamedSpinnerView = (com.dormelor.pay.ui.views.SpinnerLayoutView) bindings[3];
        this.wordingNameTextView = (android.widget.TextView) bindings[2];
        // Tags that only marked views for slot mapping are cleared once mapped; setRootTag then
        // links this binding to the root view.
        this.mainScrollView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.nextButton.setTag(null);
        this.roomNamedSpinnerView.setTag(null);
        this.wordingNameTextView.setTag(null);
        setRootTag(root);
        // listeners
        mNextClickCallback = new com.dormelor.pay.generated.callback.OnClickListener(this, 2);
        // Both callbacks are built once with this object and a source id and reused on every bind;
        // neither handler below reads the id, so each acts the same whatever id it gets.
        mSpinnerClickCallback = new com.dormelor.pay.generated.callback.Function0(this, 1);
        // Replaces the all-ones start value with the single 0x10 bit, so the first bind applies
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x19, 0x18, 0x14, 0x10), so this
                // one bit reapplies all bindings.
                mDirtyFlags = 0x10L;
        }
        partialProfileView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means a bit is set here or the included card still has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (partialProfileView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.dormelor.pay.ui.fragments.DataTenantBookingFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dormelor.pay.viewModels.AcceptBookingViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.dormelor.pay.ui.fragments.DataTenantBookingFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 selects only the 0x14 block, which hands the fragment to the profile card.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dormelor.pay.viewModels.AcceptBookingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 selects the 0x18 and 0x19 blocks, so a new view model re-reads the booking
            // data, the wording and the room name.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The card gets the same owner so its own LiveData follows the same lifecycle.
        partialProfileView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered by updateLiveDataRegistration in executeBindings.
                return onRoomNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onPartialProfileChanged((com.dormelor.pay.databinding.PartialProfileCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onRoomNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRoomName, int fieldId) {
        // Only the whole-object id marks the binding dirty; any other field id returns false and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPartialProfileChanged(com.dormelor.pay.databinding.PartialProfileCardBinding PartialProfileView, int fieldId) {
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
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives while values
            // are pushed sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dormelor.pay.ui.fragments.DataTenantBookingFragment fragment = mFragment;
        java.lang.String viewModelRoomNameGetValue = null;
        com.dormelor.pay.viewModels.AcceptBookingViewModel viewModel = mViewModel;
        Spanned wordingViewwordingNameTextViewResourcesGetStringRoomForTenantCurrentName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRoomName = null;
        com.dormelor.pay.models.BookingRequestModel viewModelBookingRequestModel = null;
        com.dormelor.pay.models.BookingModel viewModelBookingModel = null;
        java.lang.Integer viewModelBookingModelRoomAvailable = null;
        java.lang.String viewModelBookingRequestModelCurrentName = null;

        // A room name change sets only 0x1: 0x1 & 0x19 is nonzero, so the room name value is read
        // and shown, while 0x1 & 0x18 is zero, so booking data and wording are left alone.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {



                // Each read is null-guarded, so a missing view model or model leaves the values
                // null and they are still pushed as null below.
                if (viewModel != null) {
                    // read viewModel.bookingModel
                    viewModelBookingModel = viewModel.getBookingModel();
                    // read viewModel.bookingRequestModel
                    viewModelBookingRequestModel = viewModel.getBookingRequestModel();
                }


                if (viewModelBookingModel != null) {
                    // read viewModel.bookingModel.roomAvailable
                    viewModelBookingModelRoomAvailable = viewModelBookingModel.getRoomAvailable();
                }
                if (viewModelBookingRequestModel != null) {
                    // read viewModel.bookingRequestModel.currentName
                    viewModelBookingRequestModelCurrentName = viewModelBookingRequestModel.getCurrentName();
                }


                // read com.dormelor.pay.helpers.StringExtensionKt.convertFromHtml(wordingNameTextView.getResources().getString(R.string.msg_room_for_tenant, viewModelBookingRequestModelCurrentName))
                wordingViewwordingNameTextViewResourcesGetStringRoomForTenantCurrentName = com.dormelor.pay.helpers.StringExtensionKt.convertFromHtml(wordingNameTextView.getResources().getString(R.string.msg_room_for_tenant, viewModelBookingRequestModelCurrentName));
            }
            if (viewModel != null) {
                // read viewModel.roomName
                viewModelRoomName = viewModel.getRoomName();
            }
            // Registering again on each pass keeps slot 0 on the current view model's LiveData, so
            // its changes reach onRoomNameChanged.
            updateLiveDataRegistration(0, viewModelRoomName);


            if (viewModelRoomName != null) {
                // read viewModel.roomName.getValue()
                viewModelRoomNameGetValue = viewModelRoomName.getValue();
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {

            // The card receives the view model even when it is null.
            this.partialProfileView.setModel(viewModel);
            com.dormelor.pay.ui.views.SpinnerLayoutView.setSpinnerGreenTextValue(this.roomNamedSpinnerView, viewModelBookingModelRoomAvailable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wordingNameTextView, wordingViewwordingNameTextViewResourcesGetStringRoomForTenantCurrentName);
        }
        // Only set by invalidateAll, so the same listeners are attached once per full
        // invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.nextButton.setOnClickListener(mNextClickCallback);
            com.dormelor.pay.ui.views.SpinnerLayoutView.setClickedSpinnerListener(this.roomNamedSpinnerView, mSpinnerClickCallback);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.partialProfileView.setPartial(fragment);
        }
        // The room name text is refreshed on its own change as well as on view model changes,
        // unlike the green availability value above.
        if ((dirtyFlags & 0x19L) != 0) {

            com.dormelor.pay.ui.views.SpinnerLayoutView.setSpinnerTextValue(this.roomNamedSpinnerView, viewModelRoomNameGetValue);
        }
        // Runs the card's bindings after its model and fragment have been set in this pass.
        executeBindingsOn(partialProfileView);
    }
    public final Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // fragment
        com.dormelor.pay.ui.fragments.DataTenantBookingFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // The fragment field is copied to a local once, so the null check and the call below use
        // the same reference even if setFragment runs meanwhile.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            // A spinner click with no fragment set does nothing.
            fragment.openRoomAllotment();
        }
        // Returns null as the Unit result whether or not the fragment was called.
        return null;
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // fragment
        com.dormelor.pay.ui.fragments.DataTenantBookingFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            // A button click with no fragment set does nothing.
            fragment.nextForm();
        }
    }
}
