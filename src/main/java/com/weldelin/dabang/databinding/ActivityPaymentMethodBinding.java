/*
 * Holds typed references to the views of the payment method layout, plus two bindable variables:
 * an activity and a view model. Its static factories either inflate that layout or attach to a
 * view already inflated from it. Each public view field is final and set once by the constructor
 * from the values a concrete subclass passes in, so callers can use the fields as soon as inflate
 * or bind returns. The setters for the two variables are abstract: the subclass stores the value,
 * marks its dirty flags and schedules a rebind, while the getters here only read the protected
 * fields.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldelin.dabang.R;
import com.weldelin.dabang.helper.LoadingView;
import com.weldelin.dabang.ui.activities.PaymentMethodActivity;
import com.weldelin.dabang.viewModels.PaymentMethodViewModel;

public abstract class ActivityPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView announcementImageView;

  @NonNull
  public final AppCompatImageView automaticExpandImageView;

  @NonNull
  public final AppCompatCheckBox automaticVerificationCheckBox;

  /**
   * In the concrete binding, a click here calls onExpandAutomaticVerification on the bound
   * activity, but only if an activity is set.
   */
  @NonNull
  public final FrameLayout automaticVerificationView;

  @NonNull
  public final RecyclerView bankAccountRecyclerView;

  /**
   * Its visibility comes from the view model's isNeedManualTransfer value after unboxing, so a
   * null value is treated as false.
   */
  @NonNull
  public final RelativeLayout bankAccountView;

  /**
   * A click here calls onChooseMethod on the bound activity.
   */
  @NonNull
  public final TextView chooseButton;

  @NonNull
  public final LinearLayout hintPaymentType;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final AppCompatImageView manualExpandImageView;

  /**
   * It is a click target for onExpandManualVerification. Like bankAccountView, its visibility
   * follows isNeedManualTransfer.
   */
  @NonNull
  public final FrameLayout manualVerificationView;

  @NonNull
  public final ScrollView paymentMethodView;

  @NonNull
  public final TextView policy1TextView;

  @NonNull
  public final TextView policy2TextView;

  @NonNull
  public final TextView policy3TextView;

  @NonNull
  public final TextView policyNumber4TextView;

  /**
   * A click here calls onExpandPolicy on the bound activity.
   */
  @NonNull
  public final TextView policyTextView;

  @NonNull
  public final LinearLayout policyView;

  @NonNull
  public final TextView titlePaymentAtmTextView;

  @NonNull
  public final FrameLayout toolbarView;

  /**
   * The concrete binding reads this when a click happens, not during binding, so a replaced
   * activity takes effect on the next click without any view being rebound.
   */
  @Bindable
  protected PaymentMethodActivity mActivity;

  /**
   * Supplies the isNeedManualTransfer LiveData that the concrete binding observes. Setting this to
   * null drops that observation and passes false into the visibility update.
   */
  @Bindable
  protected PaymentMethodViewModel mViewModel;

  /**
   * Parameters must arrive in exactly this order. Two same-typed arguments passed in swapped
   * order, such as two TextViews, would still compile but store the wrong view.
   */
  protected ActivityPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView announcementImageView, AppCompatImageView automaticExpandImageView,
      AppCompatCheckBox automaticVerificationCheckBox, FrameLayout automaticVerificationView,
      RecyclerView bankAccountRecyclerView, RelativeLayout bankAccountView, TextView chooseButton,
      LinearLayout hintPaymentType, LoadingView loadingView, AppCompatImageView manualExpandImageView,
      FrameLayout manualVerificationView, ScrollView paymentMethodView, TextView policy1TextView,
      TextView policy2TextView, TextView policy3TextView, TextView policyNumber4TextView,
      TextView policyTextView, LinearLayout policyView, TextView titlePaymentAtmTextView,
      FrameLayout toolbarView) {
    // The local field count tells the base class how many observable slots to track; the concrete
    // binding passes 1 for its single LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.announcementImageView = announcementImageView;
    this.automaticExpandImageView = automaticExpandImageView;
    this.automaticVerificationCheckBox = automaticVerificationCheckBox;
    this.automaticVerificationView = automaticVerificationView;
    this.bankAccountRecyclerView = bankAccountRecyclerView;
    this.bankAccountView = bankAccountView;
    this.chooseButton = chooseButton;
    this.hintPaymentType = hintPaymentType;
    this.loadingView = loadingView;
    this.manualExpandImageView = manualExpandImageView;
    this.manualVerificationView = manualVerificationView;
    this.paymentMethodView = paymentMethodView;
    this.policy1TextView = policy1TextView;
    this.policy2TextView = policy2TextView;
    this.policy3TextView = policy3TextView;
    this.policyNumber4TextView = policyNumber4TextView;
    this.policyTextView = policyTextView;
    this.policyView = policyView;
    this.titlePaymentAtmTextView = titlePaymentAtmTextView;
    this.toolbarView = toolbarView;
  }

  @Nullable
  public PaymentMethodActivity getActivity() {
    return mActivity;
  }

  public abstract void setActivity(@Nullable PaymentMethodActivity activity);

  @Nullable
  public PaymentMethodViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable PaymentMethodViewModel viewModel);

  @NonNull
  public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so callers reach the deprecated overload without
    // naming a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params to the inflated view, and attachToRoot decides whether that view
    // is also added to root.
    return ViewDataBinding.<ActivityPaymentMethodBinding>inflateInternal(inflater, R.layout.activity_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the layout's top element gets no parent-derived layout params and is added
    // to nothing; the caller places the returned root view itself.
    return ViewDataBinding.<ActivityPaymentMethodBinding>inflateInternal(inflater, R.layout.activity_payment_method, null, false, component);
  }

  public static ActivityPaymentMethodBinding bind(@NonNull View view) {
    // For a view hierarchy already inflated from activity_payment_method, this returns a binding
    // for it using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (ActivityPaymentMethodBinding)bind(component, view, R.layout.activity_payment_method);
  }
}
