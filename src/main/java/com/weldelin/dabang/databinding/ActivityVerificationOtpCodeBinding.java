/*
 * Declares the view fields and bindable variables for the OTP code verification screen, plus the
 * static factories that inflate or bind its layout. The inflate overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads, which hand
 * R.layout.activity_verification_otp_code to ViewDataBinding.inflateInternal. bind casts whatever
 * binding the library builds for an existing view of that layout. The setters for the activity and
 * view model are abstract, so ActivityVerificationOtpCodeBindingImpl decides what a change
 * triggers, while the getters here return the protected fields as last set.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.R;
import com.weldelin.dabang.helper.LoadingView;
import com.weldelin.dabang.helper.ToolbarView;
import com.weldelin.dabang.ui.activities.VerificationOtpCodeActivity;
import com.weldelin.dabang.viewModels.VerificationOtpCodeViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityVerificationOtpCodeBinding extends ViewDataBinding {

    /**
     * Kept here so the getters can return them; ActivityVerificationOtpCodeBindingImpl writes them
     * in its setters before marking its dirty bits.
     */
    @Bindable
    protected VerificationOtpCodeActivity mOtpActivity;
    @Bindable
    protected VerificationOtpCodeViewModel mViewModel;

    public final LinearLayout codeVerificationView;
    public final LoadingView loadingView;
    public final ToolbarView otpVerificationToolbar;
    public final TextView requestCodeButton;
    public final TextView verificationTextView;
    public final TextInputEditText verify1EditText;
    public final TextInputEditText verify2EditText;
    public final TextInputEditText verify3EditText;
    public final TextInputEditText verify4EditText;
    public final Button verifyButton;
    public final TextView verifyMessageTextView;
    public final TextView wrongCodeTextView;
    /**
     * _localFieldCount goes straight to the base class, which sizes its tracking of observables by
     * it; the views are stored exactly as the subclass picks them from its bindings array.
     */
    protected ActivityVerificationOtpCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout codeVerificationView, LoadingView loadingView, ToolbarView otpVerificationToolbar, TextView requestCodeButton, TextView verificationTextView, TextInputEditText verify1EditText, TextInputEditText verify2EditText, TextInputEditText verify3EditText, TextInputEditText verify4EditText, Button verifyButton, TextView verifyMessageTextView, TextView wrongCodeTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeVerificationView = codeVerificationView;
        this.loadingView = loadingView;
        this.otpVerificationToolbar = otpVerificationToolbar;
        this.requestCodeButton = requestCodeButton;
        this.verificationTextView = verificationTextView;
        this.verify1EditText = verify1EditText;
        this.verify2EditText = verify2EditText;
        this.verify3EditText = verify3EditText;
        this.verify4EditText = verify4EditText;
        this.verifyButton = verifyButton;
        this.verifyMessageTextView = verifyMessageTextView;
        this.wrongCodeTextView = wrongCodeTextView;
    }

    /**
     * Abstract so the implementing class can set its dirty bit and request a rebind along with
     * storing the activity.
     */
    public abstract void setOtpActivity(@Nullable VerificationOtpCodeActivity otpActivity);

    @Nullable
    public VerificationOtpCodeActivity getOtpActivity() {
        return mOtpActivity;
    }

    public abstract void setViewModel(@Nullable VerificationOtpCodeViewModel viewModel);

    @Nullable
    public VerificationOtpCodeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityVerificationOtpCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVerificationOtpCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVerificationOtpCodeBinding>inflateInternal(inflater, R.layout.activity_verification_otp_code, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVerificationOtpCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVerificationOtpCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated layout is returned without
        // parent layout parameters and not attached anywhere.
        return ViewDataBinding.<ActivityVerificationOtpCodeBinding>inflateInternal(inflater, R.layout.activity_verification_otp_code, null, false, component);
    }

    public static ActivityVerificationOtpCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVerificationOtpCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for this view before the
        // cast.
        return (ActivityVerificationOtpCodeBinding)bind(component, view, R.layout.activity_verification_otp_code);
    }
}
