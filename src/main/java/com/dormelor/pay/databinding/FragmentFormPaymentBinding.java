/*
 * Exposes the views of the fragment_form_payment layout as typed final fields, and carries two
 * binding variables, a FormPaymentFragment and a FormAddTenantViewModel. Callers get an instance
 * only through the static inflate and bind factories. Each factory passes
 * R.layout.fragment_form_payment to ViewDataBinding, with either the default binding component or
 * one the caller supplies. A concrete subclass implements the two variable setters, while the
 * getters here only read the stored fields back. Every view reference is fixed at construction, so
 * a holder of the binding reaches views directly instead of looking them up by id.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dormelor.pay.R;
import com.dormelor.pay.ui.fragments.FormPaymentFragment;
import com.dormelor.pay.viewModels.FormAddTenantViewModel;

/**
 * Declares the view fields and the two variable slots but leaves setFragment and setViewModel
 * abstract. Only a subclass instance can therefore exist, and callers obtain it from the inflate
 * and bind factories rather than by calling a constructor.
 */
public abstract class FragmentFormPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView addAdditionalPriceButton;

  @NonNull
  public final TextInputEditText billingDateEditText;

  @NonNull
  public final Spinner billingDateSpinner;

  @NonNull
  public final TextView changeDataTextView;

  @NonNull
  public final TextInputEditText depositFeeEditText;

  @NonNull
  public final TextView depositTextView;

  @NonNull
  public final TextView descriptionToggleTextView;

  @NonNull
  public final Switch downPaymentActivatedSwitch;

  @NonNull
  public final TextView expiredPenaltyTextView;

  @NonNull
  public final LinearLayout expiredPenaltyView;

  @NonNull
  public final TextInputEditText extendDurationEditText;

  @NonNull
  public final Spinner extendDurationSpinner;

  @NonNull
  public final TextInputEditText firstAmountFeeEditText;

  @NonNull
  public final Switch fixedBillingDateSwitch;

  @NonNull
  public final TextView fixedBillingDateTextView;

  @NonNull
  public final LinearLayout fixedBillingDateView;

  @NonNull
  public final TextInputEditText originPriceRentEditText;

  @NonNull
  public final TextInputEditText penaltyDurationEditText;

  @NonNull
  public final TextInputEditText penaltyDurationTypeEditText;

  @NonNull
  public final Spinner penaltyDurationTypeSpinner;

  @NonNull
  public final TextInputEditText penaltyFeeEditText;

  /**
   * Nothing in this class sets an adapter or layout manager on this list, so whoever holds the
   * binding has to attach them before it shows items.
   */
  @NonNull
  public final RecyclerView priceFormRecyclerView;

  @NonNull
  public final TextInputEditText priceRentEditText;

  @NonNull
  public final TextView proratedDescTextView;

  @NonNull
  public final LinearLayout proratedFeeView;

  @NonNull
  public final ImageView proratedHelpImageView;

  @NonNull
  public final TextView proratedTextView;

  @NonNull
  public final TextInputEditText rentDurationEditText;

  @NonNull
  public final Spinner rentDurationSpinner;

  @NonNull
  public final TextInputEditText rentTypeEditText;

  @NonNull
  public final Spinner rentTypeSpinner;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextInputEditText startDateEditText;

  @NonNull
  public final TextInputLayout startDateView;

  @Bindable
  protected FormPaymentFragment mFragment;

  /**
   * Backing field for the view model variable, under the same rules as mFragment: null until set,
   * and reached by layout expressions through its BR id.
   */
  @Bindable
  protected FormAddTenantViewModel mViewModel;

  /**
   * Only a subclass calls this, passing the binding component, the root view, the number of
   * observed fields, and then every view in the declared order. Several parameters share a type,
   * such as the TextInputEditText and Spinner ones, so a swapped argument would compile and still
   * put a view in the wrong field.
   */
  protected FragmentFormPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addAdditionalPriceButton, TextInputEditText billingDateEditText,
      Spinner billingDateSpinner, TextView changeDataTextView,
      TextInputEditText depositFeeEditText, TextView depositTextView,
      TextView descriptionToggleTextView, Switch downPaymentActivatedSwitch,
      TextView expiredPenaltyTextView, LinearLayout expiredPenaltyView,
      TextInputEditText extendDurationEditText, Spinner extendDurationSpinner,
      TextInputEditText firstAmountFeeEditText, Switch fixedBillingDateSwitch,
      TextView fixedBillingDateTextView, LinearLayout fixedBillingDateView,
      TextInputEditText originPriceRentEditText, TextInputEditText penaltyDurationEditText,
      TextInputEditText penaltyDurationTypeEditText, Spinner penaltyDurationTypeSpinner,
      TextInputEditText penaltyFeeEditText, RecyclerView priceFormRecyclerView,
      TextInputEditText priceRentEditText, TextView proratedDescTextView,
      LinearLayout proratedFeeView, ImageView proratedHelpImageView, TextView proratedTextView,
      TextInputEditText rentDurationEditText, Spinner rentDurationSpinner,
      TextInputEditText rentTypeEditText, Spinner rentTypeSpinner, Button saveButton,
      TextInputEditText startDateEditText, TextInputLayout startDateView) {
    // Java requires the superclass to be set up before any field assignment. The base class keeps
    // the root and component that later rebinding relies on.
    super(_bindingComponent, _root, _localFieldCount);
    this.addAdditionalPriceButton = addAdditionalPriceButton;
    this.billingDateEditText = billingDateEditText;
    this.billingDateSpinner = billingDateSpinner;
    this.changeDataTextView = changeDataTextView;
    this.depositFeeEditText = depositFeeEditText;
    this.depositTextView = depositTextView;
    this.descriptionToggleTextView = descriptionToggleTextView;
    this.downPaymentActivatedSwitch = downPaymentActivatedSwitch;
    this.expiredPenaltyTextView = expiredPenaltyTextView;
    this.expiredPenaltyView = expiredPenaltyView;
    this.extendDurationEditText = extendDurationEditText;
    this.extendDurationSpinner = extendDurationSpinner;
    this.firstAmountFeeEditText = firstAmountFeeEditText;
    this.fixedBillingDateSwitch = fixedBillingDateSwitch;
    this.fixedBillingDateTextView = fixedBillingDateTextView;
    this.fixedBillingDateView = fixedBillingDateView;
    this.originPriceRentEditText = originPriceRentEditText;
    this.penaltyDurationEditText = penaltyDurationEditText;
    this.penaltyDurationTypeEditText = penaltyDurationTypeEditText;
    this.penaltyDurationTypeSpinner = penaltyDurationTypeSpinner;
    this.penaltyFeeEditText = penaltyFeeEditText;
    this.priceFormRecyclerView = priceFormRecyclerView;
    this.priceRentEditText = priceRentEditText;
    this.proratedDescTextView = proratedDescTextView;
    this.proratedFeeView = proratedFeeView;
    this.proratedHelpImageView = proratedHelpImageView;
    this.proratedTextView = proratedTextView;
    this.rentDurationEditText = rentDurationEditText;
    this.rentDurationSpinner = rentDurationSpinner;
    this.rentTypeEditText = rentTypeEditText;
    this.rentTypeSpinner = rentTypeSpinner;
    this.saveButton = saveButton;
    this.startDateEditText = startDateEditText;
    this.startDateView = startDateView;
  }

  /**
   * Left to the subclass, so getFragment reflects only what that implementation stores in
   * mFragment.
   */
  public abstract void setFragment(@Nullable FormPaymentFragment fragment);

  @Nullable
  public FormPaymentFragment getFragment() {
    return mFragment;
  }

  /**
   * Also abstract, so whether setting the view model refreshes any views depends on the subclass;
   * getViewModel just returns mViewModel.
   */
  public abstract void setViewModel(@Nullable FormAddTenantViewModel viewModel);

  @Nullable
  public FormAddTenantViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under an optional parent using the default component held by DataBindingUtil. With
   * attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentFormPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload for choosing the DataBindingComponent explicitly. The attaching overload
   * above delegates here, and all paths end in inflateInternal with this layout's id.
   */
  @NonNull
  @Deprecated
  public static FragmentFormPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFormPaymentBinding>inflateInternal(inflater, R.layout.fragment_form_payment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * somewhere itself.
   */
  @NonNull
  public static FragmentFormPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFormPaymentBinding>inflateInternal(inflater, R.layout.fragment_form_payment, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_form_payment instead of inflating a
   * new one.
   */
  @NonNull
  public static FragmentFormPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed in selects this binding type. The fully
    // qualified R names the same class as the imported one.
    return (FragmentFormPaymentBinding)bind(component, view, com.dormelor.pay.R.layout.fragment_form_payment);
  }
}
