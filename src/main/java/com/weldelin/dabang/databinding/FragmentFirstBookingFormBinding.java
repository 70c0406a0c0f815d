/*
 * Declares the binding contract for the first booking form layout, exposing twenty-one views as
 * final fields plus bindable fragment and view-model references. The protected constructor only
 * stores what a concrete subclass resolved from the inflated layout. The setters are abstract, so
 * the subclass decides whether a new fragment or view model triggers a rebind. The static inflate
 * and bind methods each pass R.layout.fragment_first_booking_form to ViewDataBinding and cast the
 * result to this type. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.R;
import com.weldelin.dabang.helper.LoadingView;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.ui.fragments.FirstBookingFormFragment;
import com.weldelin.dabang.viewModels.InputBookingViewModel;
import com.dormelor.pay.ui.views.IncrementDecrementView;
import com.dormelor.pay.ui.views.RadioGroupView;
import com.dormelor.pay.ui.views.RentPriceRadioButtonView;

public abstract class FragmentFirstBookingFormBinding extends ViewDataBinding {
  /**
   * Final and non-null: each view field is assigned exactly once by the constructor and never
   * replaced.
   */
  @NonNull
  public final AppCompatEditText dateEditText;

  @NonNull
  public final TextView dateEntryTextView;

  @NonNull
  public final BasicIconCV firstBookingFormAvailableRoomIcon;

  @NonNull
  public final TextView firstBookingFormAvailableRoomLabel;

  @NonNull
  public final TextView firstBookingFormAvailableRoomValue;

  /**
   * Typed as plain View, so TextView methods need a cast.
   */
  @NonNull
  public final View firstBookingFormLineView;

  @NonNull
  public final TextView firstBookingFormSubtitle;

  @NonNull
  public final TextView firstBookingFormTitle;

  /**
   * Two ConstraintLayout fields exist, this one and inputBookingView; same-typed fields like these
   * are easy to mix up in the constructor arguments.
   */
  @NonNull
  public final ConstraintLayout firstBookingRoomAvailableContainer;

  /**
   * An IncrementDecrementView; its behaviour lives in that class, not here.
   */
  @NonNull
  public final IncrementDecrementView incrementDecrementView;

  @NonNull
  public final ConstraintLayout inputBookingView;

  /**
   * One of two Guideline fields, with rightGuideline; guidelines are constraint helpers that draw
   * nothing themselves.
   */
  @NonNull
  public final Guideline leftGuideline;

  /**
   * A LoadingView exposed so outside code can reach it.
   */
  @NonNull
  public final LoadingView loadingBookingView;

  /**
   * One of five RentPriceRadioButtonView fields, along with quarterly, semiannually, weekly and
   * yearly.
   */
  @NonNull
  public final RentPriceRadioButtonView monthlyRadioButton;

  @NonNull
  public final TextView priceTitleTextView;

  @NonNull
  public final RentPriceRadioButtonView quarterlyRadioButton;

  /**
   * Held separately from the five radio button fields; this class does not tie them together.
   */
  @NonNull
  public final RadioGroupView rentPriceRadioGroup;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final RentPriceRadioButtonView semiannuallyRadioButton;

  @NonNull
  public final RentPriceRadioButtonView weeklyRadioButton;

  @NonNull
  public final RentPriceRadioButtonView yearlyRadioButton;

  /**
   * Null until the subclass's setFragment runs; getFragment returns it as is.
   */
  @Bindable
  protected FirstBookingFormFragment mFragment;

  /**
   * Null until the subclass's setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected InputBookingViewModel mViewModel;

  /**
   * Parameters follow the fields in alphabetical order. Many share a type such as TextView,
   * ConstraintLayout, Guideline or RentPriceRadioButtonView, so swapping two of the same type
   * still compiles and quietly binds the wrong view.
   */
  protected FragmentFirstBookingFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText dateEditText, TextView dateEntryTextView,
      BasicIconCV firstBookingFormAvailableRoomIcon, TextView firstBookingFormAvailableRoomLabel,
      TextView firstBookingFormAvailableRoomValue, View firstBookingFormLineView,
      TextView firstBookingFormSubtitle, TextView firstBookingFormTitle,
      ConstraintLayout firstBookingRoomAvailableContainer,
      IncrementDecrementView incrementDecrementView, ConstraintLayout inputBookingView,
      Guideline leftGuideline, LoadingView loadingBookingView,
      RentPriceRadioButtonView monthlyRadioButton, TextView priceTitleTextView,
      RentPriceRadioButtonView quarterlyRadioButton, RadioGroupView rentPriceRadioGroup,
      Guideline rightGuideline, RentPriceRadioButtonView semiannuallyRadioButton,
      RentPriceRadioButtonView weeklyRadioButton, RentPriceRadioButtonView yearlyRadioButton) {
    // _localFieldCount tells the superclass how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateEditText = dateEditText;
    this.dateEntryTextView = dateEntryTextView;
    this.firstBookingFormAvailableRoomIcon = firstBookingFormAvailableRoomIcon;
    this.firstBookingFormAvailableRoomLabel = firstBookingFormAvailableRoomLabel;
    this.firstBookingFormAvailableRoomValue = firstBookingFormAvailableRoomValue;
    this.firstBookingFormLineView = firstBookingFormLineView;
    this.firstBookingFormSubtitle = firstBookingFormSubtitle;
    this.firstBookingFormTitle = firstBookingFormTitle;
    this.firstBookingRoomAvailableContainer = firstBookingRoomAvailableContainer;
    this.incrementDecrementView = incrementDecrementView;
    this.inputBookingView = inputBookingView;
    this.leftGuideline = leftGuideline;
    this.loadingBookingView = loadingBookingView;
    this.monthlyRadioButton = monthlyRadioButton;
    this.priceTitleTextView = priceTitleTextView;
    this.quarterlyRadioButton = quarterlyRadioButton;
    this.rentPriceRadioGroup = rentPriceRadioGroup;
    this.rightGuideline = rightGuideline;
    this.semiannuallyRadioButton = semiannuallyRadioButton;
    this.weeklyRadioButton = weeklyRadioButton;
    this.yearlyRadioButton = yearlyRadioButton;
  }

  /**
   * Abstract, so whether setting the fragment marks bindings dirty is left to the concrete
   * binding.
   */
  public abstract void setFragment(@Nullable FirstBookingFormFragment fragment);

  @Nullable
  public FirstBookingFormFragment getFragment() {
    return mFragment;
  }

  /**
   * Abstract as well; a subclass may store the view model without requesting a rebind.
   */
  public abstract void setViewModel(@Nullable InputBookingViewModel viewModel);

  @Nullable
  public InputBookingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFirstBookingFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstBookingFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params for the inflated root, and attachToRoot decides
    // whether the view is added to it.
    return ViewDataBinding.<FragmentFirstBookingFormBinding>inflateInternal(inflater, R.layout.fragment_first_booking_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFirstBookingFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstBookingFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params declared on the layout's root are not applied and nothing is
    // attached.
    return ViewDataBinding.<FragmentFirstBookingFormBinding>inflateInternal(inflater, R.layout.fragment_first_booking_form, null, false, component);
  }

  public static FragmentFirstBookingFormBinding bind(@NonNull View view) {
    // Binds an already inflated view, which must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirstBookingFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout is a FragmentFirstBookingFormBinding.
    return (FragmentFirstBookingFormBinding)bind(component, view, R.layout.fragment_first_booking_form);
  }
}
