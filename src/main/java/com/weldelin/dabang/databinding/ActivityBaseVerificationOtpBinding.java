/*
 * Declares the typed view fields and two bindable variables, an activity and a view model, for the
 * OTP verification layout, plus static entry points that inflate or attach that layout. Each
 * inflate and bind overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. That twin hands R.layout.activity_base_verification_otp to
 * ViewDataBinding, which builds the concrete subclass. Subclasses pass already-cast views into the
 * protected constructor and implement setActivity and setViewModel, which must write mActivity and
 * mViewModel for the getters to return them.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.BaseVerificationOtpActivity;
import com.weldelin.dabang.R;
import com.weldelin.dabang.helper.LoadingView;
import com.weldelin.dabang.helper.ToolbarView;
import com.weldelin.dabang.viewModels.BaseVerificationOtpViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.dormelor.pay.ui.views.LabelInfoView;
import com.dormelor.pay.ui.views.MamiButtonView;

public abstract class ActivityBaseVerificationOtpBinding extends ViewDataBinding {
  @NonNull
  public final TextView changePhoneNumberTextView;

  /**
   * This holds the binding of an included partial layout, not a plain view. The constructor
   * registers it as a contained binding.
   */
  @NonNull
  public final PartialVerificationOtpChangePhoneNumberBinding changePhoneNumberView;

  @NonNull
  public final LinearLayout codeVerificationView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final LabelInfoView otpLabelView;

  @NonNull
  public final ScrollView otpVerificationScrollView;

  @NonNull
  public final ToolbarView otpVerificationToolbar;

  @NonNull
  public final TextView phoneNumberTextView;

  @NonNull
  public final TextView requestCodeButton;

  @NonNull
  public final TextView verificationTextView;

  /**
   * The four code entry fields, numbered 1 to 4; each is a separate TextInputEditText rather than
   * one field.
   */
  @NonNull
  public final TextInputEditText verify1EditText;

  @NonNull
  public final TextInputEditText verify2EditText;

  @NonNull
  public final TextInputEditText verify3EditText;

  @NonNull
  public final TextInputEditText verify4EditText;

  @NonNull
  public final MamiButtonView verifyButton;

  @NonNull
  public final TextView verifyMessageTextView;

  @NonNull
  public final TextView wrongCodeTextView;

  @Bindable
  protected BaseVerificationOtpActivity mActivity;

  @Bindable
  protected BaseVerificationOtpViewModel mViewModel;

  protected ActivityBaseVerificationOtpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView changePhoneNumberTextView,
      PartialVerificationOtpChangePhoneNumberBinding changePhoneNumberView,
      LinearLayout codeVerificationView, LoadingView loadingView, LabelInfoView otpLabelView,
      ScrollView otpVerificationScrollView, ToolbarView otpVerificationToolbar,
      TextView phoneNumberTextView, TextView requestCodeButton, TextView verificationTextView,
      TextInputEditText verify1EditText, TextInputEditText verify2EditText,
      TextInputEditText verify3EditText, TextInputEditText verify4EditText,
      MamiButtonView verifyButton, TextView verifyMessageTextView, TextView wrongCodeTextView) {
    // _localFieldCount sizes the base class's table of watched observable fields. The concrete
    // binding passes 1 for the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.changePhoneNumberTextView = changePhoneNumberTextView;
    this.changePhoneNumberView = changePhoneNumberView;
    // Registering the include makes this binding its container. Rebind requests from the include
    // are then routed through this binding instead of being scheduled separately.
    setContainedBinding(this.changePhoneNumberView);
    this.codeVerificationView = codeVerificationView;
    this.loadingView = loadingView;
    this.otpLabelView = otpLabelView;
    this.otpVerificationScrollView = otpVerificationScrollView;
    this.otpVerificationToolbar = otpVerificationToolbar;
    this.phoneNumberTextView = phoneNumberTextView;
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

  public BaseVerificationOtpActivity getActivity() {
    return mActivity;
  }

  public BaseVerificationOtpViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract so the concrete binding can both store the value and flag it dirty for its next
   * executeBindings.
   */
  public abstract void setActivity(BaseVerificationOtpActivity activity);

  public abstract void setViewModel(BaseVerificationOtpViewModel viewModel);

  @NonNull
  public static ActivityBaseVerificationOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. With false, root only supplies layout
    // params for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseVerificationOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseVerificationOtpBinding>inflateInternal(inflater, R.layout.activity_base_verification_otp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseVerificationOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseVerificationOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back detached, and the XML root's layout params are not
    // resolved against any parent.
    return ViewDataBinding.<ActivityBaseVerificationOtpBinding>inflateInternal(inflater, R.layout.activity_base_verification_otp, null, false, component);
  }

  @NonNull
  public static ActivityBaseVerificationOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseVerificationOtpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an existing view tree instead of inflating one. The view is expected to be the
    // root of an activity_base_verification_otp layout.
    return (ActivityBaseVerificationOtpBinding)bind(component, view, R.layout.activity_base_verification_otp);
  }
}
