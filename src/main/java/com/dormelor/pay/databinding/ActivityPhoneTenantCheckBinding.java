/*
 * Declares the binding type for the activity_phone_tenant_check layout, holding references to its
 * eight views and two bindable variables, an activity and a view model. The variable setters are
 * abstract and left to a concrete subclass, while the getters return the protected fields as last
 * stored. The static inflate and bind methods name the layout resource and delegate to
 * ViewDataBinding. The shorter overloads supply DataBindingUtil's default component.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dormelor.pay.R;
import com.dormelor.pay.ui.activities.PhoneTenantCheckActivity;
import com.dormelor.pay.viewModels.PhoneTenantCheckViewModel;

public abstract class ActivityPhoneTenantCheckBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView messageRegisteredTextView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextInputEditText phoneNumberEditText;

  @NonNull
  public final TextInputLayout phoneNumberInputLayout;

  @NonNull
  public final TextView phoneNumberTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleTextView;

  @Bindable
  protected PhoneTenantCheckActivity mActivity;

  @Bindable
  protected PhoneTenantCheckViewModel mPhoneTenantCheckViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding and sets how many observable fields the concrete
   * subclass can register.
   */
  public ActivityPhoneTenantCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, TextView messageRegisteredTextView, TextView messageTextView,
      TextInputEditText phoneNumberEditText, TextInputLayout phoneNumberInputLayout,
      TextView phoneNumberTextView, ProgressBar progressBar, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.messageRegisteredTextView = messageRegisteredTextView;
    this.messageTextView = messageTextView;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneNumberInputLayout = phoneNumberInputLayout;
    this.phoneNumberTextView = phoneNumberTextView;
    this.progressBar = progressBar;
    this.titleTextView = titleTextView;
  }

  /**
   * getActivity returns mActivity, so this value is only visible through it once the subclass's
   * implementation stores it there.
   */
  public abstract void setActivity(@Nullable PhoneTenantCheckActivity activity);

  @Nullable
  public PhoneTenantCheckActivity getActivity() {
    return mActivity;
  }

  public abstract void setPhoneTenantCheckViewModel(
      @Nullable PhoneTenantCheckViewModel phoneTenantCheckViewModel);

  @Nullable
  public PhoneTenantCheckViewModel getPhoneTenantCheckViewModel() {
    return mPhoneTenantCheckViewModel;
  }

  @NonNull
  public static ActivityPhoneTenantCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component currently set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhoneTenantCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneTenantCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_phone_tenant_check and returns the binding
    // created for it.
    return ViewDataBinding.<ActivityPhoneTenantCheckBinding>inflateInternal(inflater, R.layout.activity_phone_tenant_check, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneTenantCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneTenantCheckBinding>inflateInternal(inflater, R.layout.activity_phone_tenant_check, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static ActivityPhoneTenantCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneTenantCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call resolves the binding by layout id; the cast assumes the view was inflated
    // from activity_phone_tenant_check.
    return (ActivityPhoneTenantCheckBinding)bind(component, view, R.layout.activity_phone_tenant_check);
  }
}
