/*
 * Abstract binding for the owner-profile layout: it holds the layout's views as final fields,
 * keeps the activity and view-model variables, and offers static inflate and bind factories. Each
 * inflate overload ends in inflateInternal with R.layout.activity_profile_owner, and each bind
 * overload ends in the base class's bind with the same id. The object returned is a subclass,
 * which implements setActivity and setViewModel.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dormelor.pay.R;
import com.dormelor.pay.ui.activities.ProfileOwnerActivity;
import com.dormelor.pay.ui.views.RoundedImageView;
import com.dormelor.pay.viewModels.ProfileOwnerViewModel;

public abstract class ActivityProfileOwnerBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountNumberTextView;

  @NonNull
  public final TextView accountOwnerTextView;

  @NonNull
  public final TextView bankNameTextView;

  @NonNull
  public final TextView branchBankTextView;

  @NonNull
  public final LinearLayout dataBankView;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final TextView fullNameTextView;

  @NonNull
  public final TextView phoneNumberTextView;

  @NonNull
  public final RoundedImageView profileImageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Read by the getters below and written only by a subclass's setters.
   */
  @Bindable
  protected ProfileOwnerActivity mActivity;

  @Bindable
  protected ProfileOwnerViewModel mViewModel;

  /**
   * _localFieldCount is the number of watched fields the subclass will register. The views are
   * stored exactly as handed over.
   */
  public ActivityProfileOwnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountNumberTextView, TextView accountOwnerTextView, TextView bankNameTextView,
      TextView branchBankTextView, LinearLayout dataBankView, TextView emailTextView,
      TextView fullNameTextView, TextView phoneNumberTextView, RoundedImageView profileImageView,
      ProgressBar progressBar, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNumberTextView = accountNumberTextView;
    this.accountOwnerTextView = accountOwnerTextView;
    this.bankNameTextView = bankNameTextView;
    this.branchBankTextView = branchBankTextView;
    this.dataBankView = dataBankView;
    this.emailTextView = emailTextView;
    this.fullNameTextView = fullNameTextView;
    this.phoneNumberTextView = phoneNumberTextView;
    this.profileImageView = profileImageView;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
  }

  /**
   * Uses the default component and inflates with no parent and no attaching, through the last
   * inflate overload.
   */
  @NonNull
  public static ActivityProfileOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the parent and the attach choice through with the default component.
   */
  @NonNull
  public static ActivityProfileOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads that take a parent end here, with an explicitly given component.
   */
  @NonNull
  @Deprecated
  public static ActivityProfileOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileOwnerBinding>inflateInternal(inflater, R.layout.activity_profile_owner, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityProfileOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileOwnerBinding>inflateInternal(inflater, R.layout.activity_profile_owner, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityProfileOwnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileOwnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's result to this type for the profile-owner layout id.
    return (ActivityProfileOwnerBinding)bind(component, view, R.layout.activity_profile_owner);
  }

  @Nullable
  public ProfileOwnerActivity getActivity() {
    return mActivity;
  }

  /**
   * Implemented by the subclass, which stores the value in mActivity.
   */
  public abstract void setActivity(@Nullable ProfileOwnerActivity activity);

  @Nullable
  public ProfileOwnerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass, which stores the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable ProfileOwnerViewModel viewModel);
}
