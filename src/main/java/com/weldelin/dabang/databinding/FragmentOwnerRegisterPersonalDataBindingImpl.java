/*
 * Maps nineteen views out of the ScrollView tree into the fields of
 * FragmentOwnerRegisterPersonalDataBinding, then connects user input on the owner registration
 * personal-data form to the bound PersonalDataFragment. Four text watchers (full name, phone
 * number, email, password) and two click listeners (register button, login text) each carry a
 * source id. Two dispatch methods switch on that id and call the fragment read at event time,
 * dropping the event if no fragment is set. executeBindings attaches the listeners and watchers
 * only when the full-rebind bit is pending, which invalidateAll sets at the end of construction;
 * mDirtyFlags is read and written under the instance lock.
 */
package com.weldelin.dabang.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOwnerRegisterPersonalDataBindingImpl extends FragmentOwnerRegisterPersonalDataBinding implements com.weldelin.dabang.generated.callback.OnClickListener.Listener, com.weldelin.dabang.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7–18 are views found through this id map; slots 0–6 are the tagged views: root,
        // full name, phone, email and password edit texts, register button and login text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldelin.dabang.R.id.startGuideline, 7);
        sViewsWithIds.put(com.weldelin.dabang.R.id.endGuideline, 8);
        sViewsWithIds.put(com.weldelin.dabang.R.id.personalDataTextView, 9);
        sViewsWithIds.put(com.weldelin.dabang.R.id.titleFullNameTextView, 10);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.fullNameTextInputLayout, 11);
        sViewsWithIds.put(com.weldelin.dabang.R.id.titlePhoneNumberTextView, 12);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.phoneNumberTextInputLayout, 13);
        sViewsWithIds.put(com.weldelin.dabang.R.id.titleEmailTextView, 14);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.emailTextInputLayout, 15);
        sViewsWithIds.put(com.weldelin.dabang.R.id.titlePasswordTextView, 16);
        sViewsWithIds.put(com.weldelin.mami.kos.R.id.passwordTextInputLayout, 17);
        sViewsWithIds.put(com.weldelin.dabang.R.id.alreadyAccountTextView, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    /**
     * All six callbacks are built once in the constructor; the text ones have the
     * TextViewBindingAdapter.OnTextChanged type so they can go straight into setTextWatcher.
     */
    @Nullable
    private final android.view.View.OnClickListener loginClickCallback;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged emailTextChangedCallback;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged fullNameTextChangedCallback;
    @Nullable
    private final android.view.View.OnClickListener registerClickCallback;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged passwordTextChangedCallback;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged phoneNumberTextChangedCallback;

    public FragmentOwnerRegisterPersonalDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots, indexes 0–18, reaching the highest index 18 used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentOwnerRegisterPersonalDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, so, for example,
        // bindings[18] becomes alreadyAccountTextView and bindings[3] becomes emailEditText; the
        // local field count is 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (com.dormelor.pay.ui.views.MamiButtonView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            );
        // Tags are cleared only on the seven tagged views, after the parent constructor has stored
        // them in its fields.
        this.emailEditText.setTag(null);
        this.fullNameEditText.setTag(null);
        this.loginTextView.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.ownerRegisterButton.setTag(null);
        this.passwordEditText.setTag(null);
        this.phoneNumberEditText.setTag(null);
        setRootTag(root);
        // listeners
        loginClickCallback = new com.weldelin.dabang.generated.callback.OnClickListener(this, 6);
        emailTextChangedCallback = new com.weldelin.dabang.generated.callback.OnTextChanged(this, 3);
        fullNameTextChangedCallback = new com.weldelin.dabang.generated.callback.OnTextChanged(this, 1);
        registerClickCallback = new com.weldelin.dabang.generated.callback.OnClickListener(this, 5);
        passwordTextChangedCallback = new com.weldelin.dabang.generated.callback.OnTextChanged(this, 4);
        phoneNumberTextChangedCallback = new com.weldelin.dabang.generated.callback.OnTextChanged(this, 2);
        // The field initializer sets every bit, and this replaces them with the full-rebind bit,
        // so the first executeBindings attaches all six callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 outright, dropping a pending fragment bit that the full pass makes
                // redundant.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any setter or invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts variable id 6 for the fragment and 16 for the view model, and returns false for
        // others; a value of the wrong class throws ClassCastException at the cast.
        if (6 == variableId) {
            setFragment((com.weldelin.dabang.fragments.ownerOnboardingRegister.PersonalDataFragment) variable);
        }
        else if (16 == variableId) {
            setViewModel((com.weldelin.dabang.viewModels.RegisterOwnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.weldelin.dabang.fragments.ownerOnboardingRegister.PersonalDataFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets fragment bit 0x1 and notifies under id 6; the rebind that follows attaches
            // nothing new, since the callbacks read mFragment at event time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.weldelin.dabang.viewModels.RegisterOwnerViewModel ViewModel) {
        // Stores only: no dirty bit, notification or rebind, and executeBindings does not read
        // mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock keeps bits set meanwhile for
            // the next pass; with only 0x1 pending, 0x1 & 0x4 is 0 and nothing is re-attached.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldelin.dabang.fragments.ownerOnboardingRegister.PersonalDataFragment fragment = mFragment;
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the on-change slot is filled; before-change, after-change and the inverse
            // listener are null, so edits reach the fragment as notifications and no value is
            // written back to a variable.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, this.emailTextChangedCallback, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fullNameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, this.fullNameTextChangedCallback, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.loginTextView.setOnClickListener(loginClickCallback);
            this.ownerRegisterButton.setOnClickListener(registerClickCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, this.passwordTextChangedCallback, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumberEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, this.phoneNumberTextChangedCallback, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.weldelin.dabang.fragments.ownerOnboardingRegister.PersonalDataFragment fragment = mFragment;
        boolean fragmentJavaLangObjectNull = false;



        // mFragment is read once into a local; a null fragment drops the click.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            // Case 6 is the login text and case 5 the register button, matching the ids given in
            // the constructor.
            switch(sourceId) {
                case 6: {
                    fragment.openLogin();
                    break;
                }
                case 5: {
                    fragment.nextForm();
                    break;
                }
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence text, int start, int before, int count) {
        // localize variables for thread safety
        com.weldelin.dabang.fragments.ownerOnboardingRegister.PersonalDataFragment fragment = mFragment;
        boolean fragmentJavaLangObjectNull = false;



        // As with clicks, a null fragment drops the text change.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            // Ids 1–4 map to full name, phone number, email and password. The text, start, before
            // and count arguments are not passed on, so the fragment handlers receive no text.
            switch(sourceId) {
                case 3: {
                    fragment.onEmailTextChanged();
                    break;
                }
                case 1: {
                    fragment.onFullNameTextChanged();
                    break;
                }
                case 4: {
                    fragment.onPasswordTextChanged();
                    break;
                }
                case 2: {
                    fragment.onPhoneNumberTextChanged();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
