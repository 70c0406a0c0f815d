/*
 * Declares the typed binding for the fragment_balance_mamipay layout: three text views fixed at
 * construction, plus the fragment and view model as bindable fields. Their setters are left
 * abstract, so a subclass can flag and schedule a rebind. The inflate and bind overloads without a
 * component argument pass the library's default component to the overloads that take one. Those
 * call the library to inflate or attach, then cast the result to this type.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dormelor.pay.R;
import com.dormelor.pay.ui.fragments.BalanceMamiPayFragment;
import com.dormelor.pay.viewModels.BalanceViewModel;

public abstract class FragmentBalanceMamipayBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView monthTextView;

  @NonNull
  public final TextView totalIncomeTextView;

  /**
   * Read by the subclass during binding passes and click handling. The getters return whatever was
   * last set, possibly null.
   */
  @Bindable
  protected BalanceMamiPayFragment mFragment;

  @Bindable
  protected BalanceViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass registers. The
   * three views must arrive in this order: all share one type, so a swap would still compile and
   * bind the wrong views.
   */
  protected FragmentBalanceMamipayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionTextView, TextView monthTextView, TextView totalIncomeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.monthTextView = monthTextView;
    this.totalIncomeTextView = totalIncomeTextView;
  }

  /**
   * Abstract so the implementation can store the value, mark its dirty bit and request a rebind in
   * one step.
   */
  public abstract void setFragment(@Nullable BalanceMamiPayFragment fragment);

  @Nullable
  public BalanceMamiPayFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable BalanceViewModel viewModel);

  @Nullable
  public BalanceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBalanceMamipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBalanceMamipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout and returns its binding; attachToParent decides whether the root is
    // added to parent.
    return androidx.databinding.ViewDataBinding.<FragmentBalanceMamipayBinding>inflateInternal(inflater, R.layout.fragment_balance_mamipay, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentBalanceMamipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBalanceMamipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is left unattached.
    return androidx.databinding.ViewDataBinding.<FragmentBalanceMamipayBinding>inflateInternal(inflater, R.layout.fragment_balance_mamipay, null, false, component);
  }

  @NonNull
  public static FragmentBalanceMamipayBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBalanceMamipayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from this same layout.
    return (FragmentBalanceMamipayBinding)bind(component, view, R.layout.fragment_balance_mamipay);
  }
}
