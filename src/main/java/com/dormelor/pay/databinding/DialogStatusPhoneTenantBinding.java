/*
 * Declares the binding for the dialog_status_phone_tenant layout: it holds the close button and
 * the title and message text views, keeps the dialog and view-model variables, and offers static
 * factories that inflate that layout or bind a root that is already inflated. The setters are
 * abstract, so a concrete binding decides how a new variable marks views for rebinding. The
 * getters only return the stored fields.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelor.pay.R;
import com.dormelor.pay.ui.dialogs.StatusPhoneTenantDialog;
import com.dormelor.pay.viewModels.PhoneTenantCheckViewModel;

public abstract class DialogStatusPhoneTenantBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView titleTextView;

  @Bindable
  protected StatusPhoneTenantDialog mDialog;

  @Bindable
  protected PhoneTenantCheckViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed properties. The views arrive already
   * resolved and are kept as final fields for the binding's life.
   */
  public DialogStatusPhoneTenantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, TextView messageTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.messageTextView = messageTextView;
    this.titleTextView = titleTextView;
  }

  public abstract void setDialog(@Nullable StatusPhoneTenantDialog dialog);

  @Nullable
  public StatusPhoneTenantDialog getDialog() {
    return mDialog;
  }

  public abstract void setViewModel(@Nullable PhoneTenantCheckViewModel viewModel);

  @Nullable
  public PhoneTenantCheckViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogStatusPhoneTenantBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component. With no parent, the layout is inflated detached,
    // with root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogStatusPhoneTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStatusPhoneTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here. As with LayoutInflater, root supplies layout params and
    // attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.<DialogStatusPhoneTenantBinding>inflateInternal(inflater, R.layout.dialog_status_phone_tenant, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogStatusPhoneTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogStatusPhoneTenantBinding>inflateInternal(inflater, R.layout.dialog_status_phone_tenant, null, false, component);
  }

  public static DialogStatusPhoneTenantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStatusPhoneTenantBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of dialog_status_phone_tenant, and the result is cast to this type.
    return (DialogStatusPhoneTenantBinding)bind(component, view, R.layout.dialog_status_phone_tenant);
  }
}
