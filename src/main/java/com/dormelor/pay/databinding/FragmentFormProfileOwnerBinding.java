/*
 * Exposes the two text fields of the fragment_form_profile_owner layout and carries one binding
 * variable, a FormDataOwnerViewModel. The static inflate and bind factories create it by handing
 * this layout's id to ViewDataBinding, using the default component unless one is passed. The view
 * model setter is abstract, so the subclass decides how a new view model reaches the fields.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.dormelor.pay.R;
import com.dormelor.pay.viewModels.FormDataOwnerViewModel;

/**
 * Abstract holder for the e-mail and full name fields; a concrete subclass supplies setViewModel
 * and the binding logic.
 */
public abstract class FragmentFormProfileOwnerBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputEditText fullNameEditText;

  @Bindable
  protected FormDataOwnerViewModel mViewModel;

  /**
   * The argument order is e-mail first, then full name. Both are the same type, so swapping them
   * would compile but bind each field to the other view.
   */
  protected FragmentFormProfileOwnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText emailEditText, TextInputEditText fullNameEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEditText = emailEditText;
    this.fullNameEditText = fullNameEditText;
  }

  /**
   * Abstract, so getViewModel returns only what the subclass stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable FormDataOwnerViewModel viewModel);

  @Nullable
  public FormDataOwnerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated tree is added to root or
   * root only supplies layout parameters.
   */
  @NonNull
  public static FragmentFormProfileOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormProfileOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFormProfileOwnerBinding>inflateInternal(inflater, R.layout.fragment_form_profile_owner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFormProfileOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormProfileOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFormProfileOwnerBinding>inflateInternal(inflater, R.layout.fragment_form_profile_owner, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_form_profile_owner tree rather than creating new views.
   */
  @NonNull
  public static FragmentFormProfileOwnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormProfileOwnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFormProfileOwnerBinding)bind(component, view, com.dormelor.pay.R.layout.fragment_form_profile_owner);
  }
}
