/*
 * Holds typed references to every view of the kos price form layout, plus the fragment and
 * view-model variables bound to it, and provides the static entry points that create or attach
 * such a binding. inflate builds the view tree from R.layout.fragment_form_price_kos and returns
 * the concrete binding. bind wraps a view already inflated from that layout. The subclass supplies
 * the views through the constructor and implements the two abstract setters. The getters here
 * return whatever those setters stored.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.R;
import com.weldelin.dabang.fragments.formkos.FormPriceKosFragment;
import com.weldelin.dabang.viewModels.FormKosViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentFormPriceKosBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once by the constructor, so it refers to the same
   * view object for the whole life of the binding.
   */
  @NonNull
  public final TextInputEditText dailyPriceKosEditText;

  @NonNull
  public final TextInputLayout dailyPriceKosView;

  @NonNull
  public final TextInputEditText emailAgentKosEditText;

  @NonNull
  public final TextView emailAgentKosTextView;

  @NonNull
  public final TextInputLayout emailAgentKosView;

  @NonNull
  public final RadioButton femaleKosRadioButton;

  @NonNull
  public final RadioGroup genderKosRadioGroup;

  @NonNull
  public final TextView genderKosTextView;

  @NonNull
  public final RadioButton maleKosRadioButton;

  @NonNull
  public final AppCompatSpinner minimumPaymentSpinner;

  @NonNull
  public final TextInputEditText monthlyPriceKosEditText;

  @NonNull
  public final TextInputLayout monthlyPriceKosTextInput;

  @NonNull
  public final TextView monthlyPriceKosTextView;

  @NonNull
  public final TextInputEditText nameAgentKosEditText;

  @NonNull
  public final TextView nameAgentKosTextView;

  @NonNull
  public final TextInputLayout nameAgentKosView;

  @NonNull
  public final TextInputEditText notePriceEditText;

  @NonNull
  public final TextInputEditText phoneAgentEditText;

  @NonNull
  public final TextView phoneAgentTextView;

  @NonNull
  public final TextInputLayout phoneAgentView;

  @NonNull
  public final RadioButton randomKosRadioButton;

  @NonNull
  public final TextInputEditText sixMinimumPaymentEditText;

  @NonNull
  public final TextInputLayout sixMinimumPaymentView;

  @NonNull
  public final TextInputEditText threeMinimumPaymentEditText;

  @NonNull
  public final TextInputLayout threeMinimumPaymentView;

  @NonNull
  public final TextInputEditText weeklyPriceKosEditText;

  @NonNull
  public final TextInputLayout weeklyPriceKosView;

  @NonNull
  public final TextInputEditText yearlyPriceKosEditText;

  @NonNull
  public final TextInputLayout yearlyPriceKosView;

  /**
   * Written by the subclass's setFragment and read by getFragment; it is null until a fragment is
   * set.
   */
  @Bindable
  protected FormPriceKosFragment mFragment;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it is null until a view model
   * is set.
   */
  @Bindable
  protected FormKosViewModel mViewModel;

  /**
   * The subclass passes views by position in exactly this order. Many parameters share a type,
   * such as TextInputEditText, so swapping two of them still compiles but puts the wrong view in a
   * field; adding or moving a view means changing this signature and the subclass call together.
   */
  protected FragmentFormPriceKosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText dailyPriceKosEditText, TextInputLayout dailyPriceKosView,
      TextInputEditText emailAgentKosEditText, TextView emailAgentKosTextView,
      TextInputLayout emailAgentKosView, RadioButton femaleKosRadioButton,
      RadioGroup genderKosRadioGroup, TextView genderKosTextView, RadioButton maleKosRadioButton,
      AppCompatSpinner minimumPaymentSpinner, TextInputEditText monthlyPriceKosEditText,
      TextInputLayout monthlyPriceKosTextInput, TextView monthlyPriceKosTextView,
      TextInputEditText nameAgentKosEditText, TextView nameAgentKosTextView,
      TextInputLayout nameAgentKosView, TextInputEditText notePriceEditText,
      TextInputEditText phoneAgentEditText, TextView phoneAgentTextView,
      TextInputLayout phoneAgentView, RadioButton randomKosRadioButton,
      TextInputEditText sixMinimumPaymentEditText, TextInputLayout sixMinimumPaymentView,
      TextInputEditText threeMinimumPaymentEditText, TextInputLayout threeMinimumPaymentView,
      TextInputEditText weeklyPriceKosEditText, TextInputLayout weeklyPriceKosView,
      TextInputEditText yearlyPriceKosEditText, TextInputLayout yearlyPriceKosView) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyPriceKosEditText = dailyPriceKosEditText;
    this.dailyPriceKosView = dailyPriceKosView;
    this.emailAgentKosEditText = emailAgentKosEditText;
    this.emailAgentKosTextView = emailAgentKosTextView;
    this.emailAgentKosView = emailAgentKosView;
    this.femaleKosRadioButton = femaleKosRadioButton;
    this.genderKosRadioGroup = genderKosRadioGroup;
    this.genderKosTextView = genderKosTextView;
    this.maleKosRadioButton = maleKosRadioButton;
    this.minimumPaymentSpinner = minimumPaymentSpinner;
    this.monthlyPriceKosEditText = monthlyPriceKosEditText;
    this.monthlyPriceKosTextInput = monthlyPriceKosTextInput;
    this.monthlyPriceKosTextView = monthlyPriceKosTextView;
    this.nameAgentKosEditText = nameAgentKosEditText;
    this.nameAgentKosTextView = nameAgentKosTextView;
    this.nameAgentKosView = nameAgentKosView;
    this.notePriceEditText = notePriceEditText;
    this.phoneAgentEditText = phoneAgentEditText;
    this.phoneAgentTextView = phoneAgentTextView;
    this.phoneAgentView = phoneAgentView;
    this.randomKosRadioButton = randomKosRadioButton;
    this.sixMinimumPaymentEditText = sixMinimumPaymentEditText;
    this.sixMinimumPaymentView = sixMinimumPaymentView;
    this.threeMinimumPaymentEditText = threeMinimumPaymentEditText;
    this.threeMinimumPaymentView = threeMinimumPaymentView;
    this.weeklyPriceKosEditText = weeklyPriceKosEditText;
    this.weeklyPriceKosView = weeklyPriceKosView;
    this.yearlyPriceKosEditText = yearlyPriceKosEditText;
    this.yearlyPriceKosView = yearlyPriceKosView;
  }

  /**
   * Implemented in the subclass, which only stores the argument in mFragment.
   */
  public abstract void setFragment(@Nullable FormPriceKosFragment fragment);

  /**
   * Returns the last value given to setFragment, or null if none was given.
   */
  @Nullable
  public FormPriceKosFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable FormKosViewModel viewModel);

  /**
   * Returns the last value given to setViewModel, or null if none was given.
   */
  @Nullable
  public FormKosViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and no parent, so the inflated root is not attached and the
   * caller must add it to a container.
   */
  @NonNull
  public static FragmentFormPriceKosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormPriceKosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, no parent layout params are applied to the
    // root.
    return ViewDataBinding.<FragmentFormPriceKosBinding>inflateInternal(inflater, R.layout.fragment_form_price_kos, null, false, component);
  }

  /**
   * When attachToParent is true, the inflated root is added to parent; parent's layout params are
   * used either way when parent is non-null.
   */
  @NonNull
  public static FragmentFormPriceKosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormPriceKosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentFormPriceKosBinding>inflateInternal(inflater, R.layout.fragment_form_price_kos, parent, attachToParent, component);
  }

  /**
   * For a view already inflated from fragment_form_price_kos; uses the default binding component.
   */
  public static FragmentFormPriceKosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFormPriceKosBinding bind(@NonNull View view, @Nullable Object component) {
    // This three-argument call resolves to the protected bind inherited from ViewDataBinding, not
    // to the overloads here. The cast relies on that layout id producing this binding type.
    return (FragmentFormPriceKosBinding)bind(component, view, R.layout.fragment_form_price_kos);
  }
}
