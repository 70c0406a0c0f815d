/*
 * Drives a balance screen from a view model's three LiveData values. The user flag chooses the
 * description string, the value passed to setVisible for the month view, the total view's
 * background, and whether the total view shows the total income string or a register prompt. The
 * month view's text comes from the month income value. Each input has a dirty bit: 0x1 user flag,
 * 0x2 month, 0x4 total, 0x8 fragment, 0x10 view model, 0x20 full invalidation. executeBindings
 * recomputes only the views whose masks match pending bits, and one click listener on the total
 * view calls into the fragment.
 */
package com.dormelor.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.dormelor.pay.BR;
import com.dormelor.pay.R;

public class FragmentBalanceMamipayBindingImpl extends FragmentBalanceMamipayBinding implements com.dormelor.pay.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map, so every bound view is located through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One listener instance with source id 1, created in the constructor, routes clicks back to
     * _internalCallbackOnClick. executeBindings attaches it only when the full-invalidation bit is
     * set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentBalanceMamipayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 bindings slots: root at 0, description at 1, total at 2, month at 3, as the casts
        // below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBalanceMamipayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, indices 0 to 2, for the user flag, month income and total income
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Every bound view was found by tag, so each one has its tag cleared.
        this.descriptionTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.monthTextView.setTag(null);
        this.totalIncomeTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dormelor.pay.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask tested in executeBindings (0x37, 0x35, 0x31, 0x32
                // and 0x20). A full invalidation therefore recomputes every view and attaches the
                // click listener.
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
        // Only the fragment and viewModel ids are handled; any other id returns false.
        if (BR.fragment == variableId) {
            setFragment((com.dormelor.pay.ui.fragments.BalanceMamiPayFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dormelor.pay.viewModels.BalanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dormelor.pay.ui.fragments.BalanceMamiPayFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x8 appears in none of the masks executeBindings tests, so a new fragment changes no
            // view. Clicks pick it up by reading mFragment at the moment they happen.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dormelor.pay.viewModels.BalanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is inside 0x37, so a new view model re-reads and re-registers all three
            // LiveData and recomputes every text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case numbers follow the indices passed to updateLiveDataRegistration: 0 user
                // flag, 1 month income, 2 total income.
                return onChangeMamiPayUser((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeMonthIncome((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTotalIncome((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMamiPayUser(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMamiPayUser, int fieldId) {
        // Only whole-object notices set the bit; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMonthIncome(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMonthIncome, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 matches only masks 0x37 and 0x32, so a month income change refreshes
                    // the month text alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalIncome(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalIncomeString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 lies in 0x35 but not in 0x31, so a total income change rewrites the
                    // total text but not the description or background.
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
            // Taken and cleared atomically, so changes during the pass set new bits for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMonthIncomeGetValue = null;
        com.dormelor.pay.ui.fragments.BalanceMamiPayFragment fragment = mFragment;
        java.lang.String stringMsgIncreaseIncomeDescriptionTextViewResourcesGetStringRString = null;
        java.lang.Boolean viewModelIsMamiPayUserGetValue = null;
        com.dormelor.pay.viewModels.BalanceViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMonthIncome = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsMamiPayUserGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalIncomeString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMamiPayUser = null;
        android.graphics.drawable.Drawable androidxAppcompatResContentResContextCompatGetDrawableTotalIncomeTextViewContextRBgBorderWhiteViewModelIsMamiPayUserGetValue = null;
        java.lang.String viewModelTotalIncomeStringGetValue = null;
        java.lang.String stringActionRegisterMamipayTotalIncomeTextViewResourcesGetStringRString = null;
        java.lang.String stringMsgIncomeKostDescriptionTextViewResourcesGetStringRString = null;

        if ((dirtyFlags & 0x37L) != 0) {
            // 0x35 covers every input the user flag feeds, so a month-only change (0x2) skips
            // reading the flag.
            if ((dirtyFlags & 0x35L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isMamiPayUser()
                        viewModelIsMamiPayUser = viewModel.isMamiPayUser();
                    }
                    // Registered at index 0 on each qualifying pass, even with a null LiveData, so
                    // the observation follows the current view model.
                    updateLiveDataRegistration(0, viewModelIsMamiPayUser);


                    // A missing LiveData or null value leaves the flag false after safeUnbox, so
                    // the non-user branch is taken.
                    if (viewModelIsMamiPayUser != null) {
                        // read viewModel.isMamiPayUser().getValue()
                        viewModelIsMamiPayUserGetValue = viewModelIsMamiPayUser.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMamiPayUser().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsMamiPayUserGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMamiPayUserGetValue);
                // Bits added from here on exist only in the local copy and record which branch of
                // the user flag applies in this pass.
                if((dirtyFlags & 0x31L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsMamiPayUserGetValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // Example: a true user flag adds 0x800, which makes the block below read the total
                // income LiveData. A false flag adds 0x400 instead, so the total LiveData is
                // neither read nor registered in this pass.
                if((dirtyFlags & 0x35L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsMamiPayUserGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // The description text and background depend only on the user flag, so their mask
                // 0x31 leaves out the month and total bits.
                if ((dirtyFlags & 0x31L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMamiPayUser().getValue()) ? @string/msg_income_kost : @string/msg_increase_income
                    stringMsgIncreaseIncomeDescriptionTextViewResourcesGetStringRString = (androidxDatabindingViewDataBindingSafeUnboxViewModelIsMamiPayUserGetValue) ? descriptionTextView.getResources().getString(R.string.msg_income_kost) : descriptionTextView.getResources().getString(R.string.msg_increase_income);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMamiPayUser().getValue()) ? @drawable/bg_no_border : @drawable/bg_border_white
                    androidxAppcompatResContentResContextCompatGetDrawableTotalIncomeTextViewContextRBgBorderWhiteViewModelIsMamiPayUserGetValue = AppCompatResources.getDrawable(totalIncomeTextView.getContext(), ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsMamiPayUserGetValue) ? R.drawable.bg_no_border : R.drawable.bg_border_white));
                }
            }
                // 0x32: the month text needs only month income, a view model change or a full
                // invalidation.
                if ((dirtyFlags & 0x32L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.getMonthIncome()
                            viewModelMonthIncome = viewModel.getMonthIncome();
                        }
                        // Index 1, matching onChangeMonthIncome.
                        updateLiveDataRegistration(1, viewModelMonthIncome);


                        if (viewModelMonthIncome != null) {
                            // read viewModel.getMonthIncome().getValue()
                            viewModelMonthIncomeGetValue = viewModelMonthIncome.getValue();
                        }
                }
                // 0x800 can only be set in the 0x35 block above, so this runs only when the user
                // flag was evaluated as true.
                if ((dirtyFlags & 0x800L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.getTotalIncomeString()
                            viewModelTotalIncomeString = viewModel.getTotalIncomeString();
                        }
                        // Index 2; for non-users this registration step is skipped in this pass.
                        updateLiveDataRegistration(2, viewModelTotalIncomeString);


                        if (viewModelTotalIncomeString != null) {
                            // read viewModel.getTotalIncomeString().getValue()
                            viewModelTotalIncomeStringGetValue = viewModelTotalIncomeString.getValue();
                        }
                }

                // Example: a true flag with a total value of "1.500.000" puts that string in the
                // total view. A false flag puts the register-action string there, and a true flag
                // with a null total value yields null text.
                if ((dirtyFlags & 0x35L) != 0) {


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMamiPayUser().getValue()) ? viewModel.getTotalIncomeString().getValue() : @string/action_register_mamipay
                        stringActionRegisterMamipayTotalIncomeTextViewResourcesGetStringRString = (androidxDatabindingViewDataBindingSafeUnboxViewModelIsMamiPayUserGetValue) ? viewModelTotalIncomeStringGetValue : totalIncomeTextView.getResources().getString(R.string.action_register_mamipay);
                }
        }
        // Each write block reuses its compute mask, so a view is written only when its inputs were
        // recomputed in this pass.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextView, stringMsgIncreaseIncomeDescriptionTextViewResourcesGetStringRString);
            // The month view receives the raw user flag, so it changes together with the
            // description and background.
            com.dormelor.pay.helpers.AnyViewExtensionKt.setVisible(this.monthTextView, androidxDatabindingViewDataBindingSafeUnboxViewModelIsMamiPayUserGetValue);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.totalIncomeTextView, androidxAppcompatResContentResContextCompatGetDrawableTotalIncomeTextViewContextRBgBorderWhiteViewModelIsMamiPayUserGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthTextView, viewModelMonthIncomeGetValue);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalIncomeTextView, stringActionRegisterMamipayTotalIncomeTextViewResourcesGetStringRString);
        }
        // Attached only on full invalidation. A fragment set later needs no reattachment, since
        // the handler reads mFragment at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.totalIncomeTextView.setOnClickListener(mCallback1);
        }
    }

    /**
     * sourceId is not checked because this binding has a single callback; with no fragment set, a
     * click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // read the fragment once so the null check and the call see the same instance
        com.dormelor.pay.ui.fragments.BalanceMamiPayFragment fragment = mFragment;
        if (fragment != null) {
            fragment.registerMamiPayClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
