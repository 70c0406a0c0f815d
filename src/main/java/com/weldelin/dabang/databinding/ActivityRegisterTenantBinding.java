/*
 * Declares the public view handles and variables of the tenant-registration layout and the static
 * entry points that create them. Every inflate and bind overload ends in the data-binding runtime
 * for R.layout.activity_register_tenant, which builds the concrete subclass and passes the views
 * it found into the constructor. The overloads without a component use DataBindingUtil's default
 * component. The setters are abstract so the subclass decides whether a change marks the binding
 * dirty, while the getters just return the protected fields.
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
import com.weldelin.dabang.RegisterTenantActivity;
import com.weldelin.dabang.helper.LoadingView;
import com.weldelin.dabang.helper.ToolbarView;
import com.weldelin.dabang.viewModels.RegisterTenantViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dormelor.pay.ui.views.MamiButtonView;

public abstract class ActivityRegisterTenantBinding extends ViewDataBinding {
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
  public final LoadingView loadingView;

  @NonNull
  public final TextView loginTenantTextView;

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
  public final ToolbarView registerTenantToolbarView;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Custom button from another module; the subclass installs its click listener during the first
   * full bind.
   */
  @NonNull
  public final MamiButtonView tenantRegisterButton;

  @NonNull
  public final TextView titleEmailTextView;

  @NonNull
  public final TextView titleFullNameTextView;

  @NonNull
  public final TextView titlePasswordTextView;

  @NonNull
  public final TextView titlePhoneNumberTextView;

  /**
   * The subclass's click and text callbacks read this at event time, so while it is null those
   * callbacks do nothing.
   */
  @Bindable
  protected RegisterTenantActivity mActivity;

  /**
   * Kept for layout expressions; the getter returns whatever was last set, which may be null.
   */
  @Bindable
  protected RegisterTenantViewModel mViewModel;

  /**
   * Receives the views in the order the subclass passes them; _localFieldCount is the number of
   * observable fields the subclass watches (0 for this layout).
   */
  protected ActivityRegisterTenantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alreadyAccountTextView, TextInputEditText emailEditText,
      TextInputLayout emailTextInputLayout, Guideline endGuideline,
      TextInputEditText fullNameEditText, TextInputLayout fullNameTextInputLayout,
      LoadingView loadingView, TextView loginTenantTextView, TextInputEditText passwordEditText,
      TextInputLayout passwordTextInputLayout, TextView personalDataTextView,
      TextInputEditText phoneNumberEditText, TextInputLayout phoneNumberTextInputLayout,
      ToolbarView registerTenantToolbarView, Guideline startGuideline,
      MamiButtonView tenantRegisterButton, TextView titleEmailTextView,
      TextView titleFullNameTextView, TextView titlePasswordTextView,
      TextView titlePhoneNumberTextView) {
    // The runtime's own state is set up first; the view handles below are assigned once and never
    // change.
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadyAccountTextView = alreadyAccountTextView;
    this.emailEditText = emailEditText;
    this.emailTextInputLayout = emailTextInputLayout;
    this.endGuideline = endGuideline;
    this.fullNameEditText = fullNameEditText;
    this.fullNameTextInputLayout = fullNameTextInputLayout;
    this.loadingView = loadingView;
    this.loginTenantTextView = loginTenantTextView;
    this.passwordEditText = passwordEditText;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.personalDataTextView = personalDataTextView;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneNumberTextInputLayout = phoneNumberTextInputLayout;
    this.registerTenantToolbarView = registerTenantToolbarView;
    this.startGuideline = startGuideline;
    this.tenantRegisterButton = tenantRegisterButton;
    this.titleEmailTextView = titleEmailTextView;
    this.titleFullNameTextView = titleFullNameTextView;
    this.titlePasswordTextView = titlePasswordTextView;
    this.titlePhoneNumberTextView = titlePhoneNumberTextView;
  }

  /**
   * Abstract so each implementation chooses whether setting the activity schedules a rebind.
   */
  public abstract void setActivity(@Nullable RegisterTenantActivity Activity);

  @Nullable
  public RegisterTenantActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable RegisterTenantViewModel ViewModel);

  @Nullable
  public RegisterTenantViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component registered with DataBindingUtil, which is null unless one was set.
   */
  @NonNull
  public static ActivityRegisterTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding built for it.
    return ViewDataBinding.<ActivityRegisterTenantBinding>inflateInternal(inflater, R.layout.activity_register_tenant, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterTenantBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterTenantBinding>inflateInternal(inflater, R.layout.activity_register_tenant, null, false, component);
  }

  @NonNull
  public static ActivityRegisterTenantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterTenantBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the runtime can match the already inflated view to this binding type
    // before the cast.
    return (ActivityRegisterTenantBinding)bind(component, view, R.layout.activity_register_tenant);
  }
}
