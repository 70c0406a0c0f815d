/*
 * Declares the typed handle for the change-phone-number OTP layout. Its public final fields expose
 * seven views of that layout, and two bindable fields hold the activity and view model the layout
 * reads. Static inflate and bind methods create an instance for
 * R.layout.partial_verification_otp_change_phone_number or attach one to a view already built from
 * it. The setters are abstract, so a subclass decides how a new value schedules a rebind, and the
 * getters return whatever that setter stored.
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

import com.weldelin.dabang.BaseVerificationOtpActivity;
import com.weldelin.dabang.R;
import com.weldelin.dabang.viewModels.BaseVerificationOtpViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dormelor.pay.ui.views.MamiButtonView;

public abstract class PartialVerificationOtpChangePhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextInputEditText phoneNumberEditText;

  @NonNull
  public final TextInputLayout phoneNumberTextInputLayout;

  @NonNull
  public final MamiButtonView sendPhoneNumberButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView titleChangePhoneNumberTextView;

  @NonNull
  public final TextView titlePhoneNumberTextView;

  /**
   * Both bindable fields start as null and stay null until a subclass setter stores a value, so
   * getActivity and getViewModel can return null.
   */
  @Bindable
  protected BaseVerificationOtpActivity mActivity;

  @Bindable
  protected BaseVerificationOtpViewModel mViewModel;

  /**
   * Receives views the subclass has already located, in this parameter order. Swapping two
   * arguments of the same type, such as the two guidelines or the two text views, still compiles
   * but wires the fields to the wrong views.
   */
  protected PartialVerificationOtpChangePhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline endGuideline, TextInputEditText phoneNumberEditText,
      TextInputLayout phoneNumberTextInputLayout, MamiButtonView sendPhoneNumberButton,
      Guideline startGuideline, TextView titleChangePhoneNumberTextView,
      TextView titlePhoneNumberTextView) {
    // _localFieldCount sizes the base class's table of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.endGuideline = endGuideline;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneNumberTextInputLayout = phoneNumberTextInputLayout;
    this.sendPhoneNumberButton = sendPhoneNumberButton;
    this.startGuideline = startGuideline;
    this.titleChangePhoneNumberTextView = titleChangePhoneNumberTextView;
    this.titlePhoneNumberTextView = titlePhoneNumberTextView;
  }

  public abstract void setActivity(@Nullable BaseVerificationOtpActivity activity);

  @Nullable
  public BaseVerificationOtpActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable BaseVerificationOtpViewModel viewModel);

  @Nullable
  public BaseVerificationOtpViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. root supplies layout parameters and, when attachToRoot is
   * true, also becomes the parent of the inflated view.
   */
  @NonNull
  public static PartialVerificationOtpChangePhoneNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialVerificationOtpChangePhoneNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<PartialVerificationOtpChangePhoneNumberBinding>inflateInternal(
        inflater, R.layout.partial_verification_otp_change_phone_number, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * view to a hierarchy itself.
   */
  @NonNull
  public static PartialVerificationOtpChangePhoneNumberBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialVerificationOtpChangePhoneNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PartialVerificationOtpChangePhoneNumberBinding>inflateInternal(
        inflater, R.layout.partial_verification_otp_change_phone_number, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one; the cast
   * relies on the view being that layout.
   */
  @NonNull
  public static PartialVerificationOtpChangePhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialVerificationOtpChangePhoneNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PartialVerificationOtpChangePhoneNumberBinding)bind(component, view, R.layout.partial_verification_otp_change_phone_number);
  }
}
