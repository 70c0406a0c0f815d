/*
 * Declares the binding contract for the change-phone-number layout: four typed view fields,
 * bindable fragment and view-model references with getters, and abstract setters a subclass must
 * supply. The static inflate and bind methods all pass R.layout.fragment_change_phone_number to
 * ViewDataBinding, so each returns the concrete binding created for that layout, cast to this
 * type. The overloads without a component argument fill in DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated ones.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.R;
import com.weldelin.dabang.fragments.ownerOnboardingRegister.ChangePhoneNumberFragment;
import com.weldelin.dabang.viewModels.RegisterOwnerViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dormelor.pay.ui.views.MamiButtonView;

public abstract class FragmentChangePhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText phoneNumberEditText;

  @NonNull
  public final TextInputLayout phoneNumberInputLayout;

  @NonNull
  public final MamiButtonView sendPhoneNumberButton;

  @NonNull
  public final TextView titleChangePhoneNumberTextView;

  /**
   * Protected so the subclass can assign it in setFragment; getFragment returns null until then.
   */
  @Bindable
  protected ChangePhoneNumberFragment mFragment;

  @Bindable
  protected RegisterOwnerViewModel mViewModel;

  /**
   * The views arrive already resolved by the subclass; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected FragmentChangePhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText phoneNumberEditText,
      TextInputLayout phoneNumberInputLayout, MamiButtonView sendPhoneNumberButton,
      TextView titleChangePhoneNumberTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneNumberInputLayout = phoneNumberInputLayout;
    this.sendPhoneNumberButton = sendPhoneNumberButton;
    this.titleChangePhoneNumberTextView = titleChangePhoneNumberTextView;
  }

  /**
   * Abstract, so the concrete binding decides whether a new fragment marks bindings dirty or
   * requests a rebind.
   */
  public abstract void setFragment(@Nullable ChangePhoneNumberFragment fragment);

  @Nullable
  public ChangePhoneNumberFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable RegisterOwnerViewModel viewModel);

  @Nullable
  public RegisterOwnerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and lets the four-argument overload do the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout params for the inflated root, and attachToRoot
    // decides whether the view is added to it.
    return ViewDataBinding.<FragmentChangePhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_change_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means layout params declared on the layout's root are
    // not applied and nothing is attached.
    return ViewDataBinding.<FragmentChangePhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_change_phone_number, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it must be the root of this layout.
   */
  public static FragmentChangePhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePhoneNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout is a FragmentChangePhoneNumberBinding.
    return (FragmentChangePhoneNumberBinding)bind(component, view, R.layout.fragment_change_phone_number);
  }
}
