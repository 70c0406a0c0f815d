/*
 * Declares the typed view handles and the two bindable variables for the owner registration
 * personal-data form, and offers static ways to get an instance. Callers can either inflate a
 * fresh view tree from fragment_owner_register_personal_data or bind to a view already inflated
 * from it. The fields are assigned once in the constructor and never change; setFragment and
 * setViewModel are abstract, so the concrete binding decides what a change triggers. The
 * deprecated overloads take an explicit binding component, while the others pass DataBindingUtil's
 * default component and delegate to them.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.R;
import com.weldelin.dabang.fragments.ownerOnboardingRegister.PersonalDataFragment;
import com.weldelin.dabang.viewModels.RegisterOwnerViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dormelor.pay.ui.views.MamiButtonView;

public abstract class FragmentOwnerRegisterPersonalDataBinding extends ViewDataBinding {
    @NonNull
    public final TextView alreadyAccountTextView;
    @NonNull
    public final TextInputEditText emailEditText;
    @NonNull
    public final TextInputLayout emailTextInputLayout;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final TextInputEditText fullNameEditText;
    @NonNull
    public final TextInputLayout fullNameTextInputLayout;
    @NonNull
    public final TextView loginTextView;
    @NonNull
    public final MamiButtonView ownerRegisterButton;
    @NonNull
    public final TextInputEditText passwordEditText;
    @NonNull
    public final TextInputLayout passwordTextInputLayout;
    @NonNull
    public final TextView personalDataTextView;
    @NonNull
    public final TextInputEditText phoneNumberEditText;
    @NonNull
    public final TextInputLayout phoneNumberTextInputLayout;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final TextView titleEmailTextView;
    @NonNull
    public final TextView titleFullNameTextView;
    @NonNull
    public final TextView titlePasswordTextView;
    @NonNull
    public final TextView titlePhoneNumberTextView;
    /**
     * Both variables stay null until a setter runs; getFragment and getViewModel return whatever
     * was last set, including null.
     */
    @Bindable
    protected PersonalDataFragment mFragment;
    @Bindable
    protected RegisterOwnerViewModel mViewModel;
    /**
     * A subclass must pass views in exactly this parameter order; two TextViews or two
     * TextInputEditTexts swapped would still compile and land in the wrong fields.
     */
    protected FragmentOwnerRegisterPersonalDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView alreadyAccountTextView, TextInputEditText emailEditText,
      TextInputLayout emailTextInputLayout, Guideline endGuideline,
      TextInputEditText fullNameEditText, TextInputLayout fullNameTextInputLayout,
      TextView loginTextView, MamiButtonView ownerRegisterButton,
      TextInputEditText passwordEditText, TextInputLayout passwordTextInputLayout,
      TextView personalDataTextView, TextInputEditText phoneNumberEditText,
      TextInputLayout phoneNumberTextInputLayout, Guideline startGuideline,
      TextView titleEmailTextView, TextView titleFullNameTextView, TextView titlePasswordTextView,
      TextView titlePhoneNumberTextView) {
        // _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks;
        // the concrete subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.alreadyAccountTextView = alreadyAccountTextView;
        this.emailEditText = emailEditText;
        this.emailTextInputLayout = emailTextInputLayout;
        this.endGuideline = endGuideline;
        this.fullNameEditText = fullNameEditText;
        this.fullNameTextInputLayout = fullNameTextInputLayout;
        this.loginTextView = loginTextView;
        this.ownerRegisterButton = ownerRegisterButton;
        this.passwordEditText = passwordEditText;
        this.passwordTextInputLayout = passwordTextInputLayout;
        this.personalDataTextView = personalDataTextView;
        this.phoneNumberEditText = phoneNumberEditText;
        this.phoneNumberTextInputLayout = phoneNumberTextInputLayout;
        this.startGuideline = startGuideline;
        this.titleEmailTextView = titleEmailTextView;
        this.titleFullNameTextView = titleFullNameTextView;
        this.titlePasswordTextView = titlePasswordTextView;
        this.titlePhoneNumberTextView = titlePhoneNumberTextView;
    }

    @Nullable
    public PersonalDataFragment getFragment() {
        return mFragment;
    }

    /**
     * The concrete binding implements this by marking a dirty bit, notifying under id 6 and
     * requesting a rebind.
     */
    public abstract void setFragment(@Nullable PersonalDataFragment fragment);

    @Nullable
    public RegisterOwnerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The concrete binding implements this by storing the reference only.
     */
    public abstract void setViewModel(@Nullable RegisterOwnerViewModel viewModel);

    @NonNull
    public static FragmentOwnerRegisterPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for auto-Component detection.
     */
    @Deprecated
    @NonNull
    public static FragmentOwnerRegisterPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; with attachToRoot true the
        // new tree is added to root, with false root only supplies layout parameters.
        return ViewDataBinding.<FragmentOwnerRegisterPersonalDataBinding>inflateInternal(inflater, R.layout.fragment_owner_register_personal_data, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOwnerRegisterPersonalDataBinding inflate(
      @NonNull LayoutInflater inflater) {
        // Same delegation as above, for inflation without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} for auto-Component detection.
     */
    @Deprecated
    @NonNull
    public static FragmentOwnerRegisterPersonalDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and attachToRoot false, so the caller must add getRoot() to a
        // hierarchy itself.
        return ViewDataBinding.<FragmentOwnerRegisterPersonalDataBinding>inflateInternal(inflater, R.layout.fragment_owner_register_personal_data, null, false, component);
    }

    /**
     * Expects a view inflated from fragment_owner_register_personal_data, because the lookup below
     * is keyed by that layout id.
     */
    public static FragmentOwnerRegisterPersonalDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} for auto-Component detection.
     */
    @Deprecated
    public static FragmentOwnerRegisterPersonalDataBinding bind(@NonNull View view,
      @Nullable Object component) {
        // The cast assumes the binding found for this layout id is of this type.
        return (FragmentOwnerRegisterPersonalDataBinding)bind(component, view, R.layout.fragment_owner_register_personal_data);
    }
}
