/*
 * Declares the abstract binding for the partial_my_kost_contract layout: nineteen final view
 * references and one bindable view model variable. The constructor assigns each view once, in
 * parameter order, from what the subclass resolves. Static inflate and bind methods create or wrap
 * the layout through the data binding library using R.layout.partial_my_kost_contract. The
 * overloads without a component forward to those with one, supplying DataBindingUtil's default
 * component.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.R;
import com.weldelin.dabang.viewModels.MyKostViewModel;

/**
 * Holds references and the stored model; the subclass decides which views are filled from the
 * model and when.
 */
public abstract class PartialMyKostContractBinding extends ViewDataBinding {
  @NonNull
  public final TextView billingDateTextView;

  @NonNull
  public final TextView checkInDateTextView;

  @NonNull
  public final TextView checkInTextView;

  @NonNull
  public final TextView checkOutDateTextView;

  /**
   * Layout root; the subclass maps it from slot 0 of its binding array.
   */
  @NonNull
  public final ConstraintLayout contractRoomView;

  @NonNull
  public final LinearLayout detailBillView;

  @NonNull
  public final TextView durationRentTextView;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final TextView fineNoteTextView;

  @NonNull
  public final TextView fineTextView;

  @NonNull
  public final TextView finishRentTextView;

  @NonNull
  public final TextView noValueBillingDateTextView;

  @NonNull
  public final View oneHorizontalLineView;

  @NonNull
  public final TextView rentDescriptionTextView;

  @NonNull
  public final TextView titleRentTextView;

  @NonNull
  public final View twoHorizontalLineView;

  @NonNull
  public final TextView valueBillingDateTextView;

  @NonNull
  public final TextView valueCheckInDateTextView;

  @NonNull
  public final TextView valueCheckOutDateTextView;

  /**
   * Stored by the subclass setter; the subclass reads its LiveData members on each binding pass
   * and observes them.
   */
  @Bindable
  protected MyKostViewModel mViewModel;

  /**
   * _localFieldCount lets the base class size its observer slots; views are assigned by position,
   * so the argument order must match the subclass call exactly.
   */
  protected PartialMyKostContractBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView billingDateTextView, TextView checkInDateTextView,
      TextView checkInTextView, TextView checkOutDateTextView,
      ConstraintLayout contractRoomView, LinearLayout detailBillView, TextView durationRentTextView,
      TextView durationTextView, TextView fineNoteTextView, TextView fineTextView,
      TextView finishRentTextView, TextView noValueBillingDateTextView, View oneHorizontalLineView,
      TextView rentDescriptionTextView, TextView titleRentTextView, View twoHorizontalLineView,
      TextView valueBillingDateTextView, TextView valueCheckInDateTextView,
      TextView valueCheckOutDateTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billingDateTextView = billingDateTextView;
    this.checkInDateTextView = checkInDateTextView;
    this.checkInTextView = checkInTextView;
    this.checkOutDateTextView = checkOutDateTextView;
    this.contractRoomView = contractRoomView;
    this.detailBillView = detailBillView;
    this.durationRentTextView = durationRentTextView;
    this.durationTextView = durationTextView;
    this.fineNoteTextView = fineNoteTextView;
    this.fineTextView = fineTextView;
    this.finishRentTextView = finishRentTextView;
    this.noValueBillingDateTextView = noValueBillingDateTextView;
    this.oneHorizontalLineView = oneHorizontalLineView;
    this.rentDescriptionTextView = rentDescriptionTextView;
    this.titleRentTextView = titleRentTextView;
    this.twoHorizontalLineView = twoHorizontalLineView;
    this.valueBillingDateTextView = valueBillingDateTextView;
    this.valueCheckInDateTextView = valueCheckInDateTextView;
    this.valueCheckOutDateTextView = valueCheckOutDateTextView;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind, so every value derived
   * from it is recomputed.
   */
  public abstract void setViewModel(@Nullable MyKostViewModel viewModel);

  @Nullable
  public MyKostViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates without a parent; the caller attaches the returned root itself.
   */
  @NonNull
  public static PartialMyKostContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialMyKostContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartialMyKostContractBinding>inflateInternal(inflater, R.layout.partial_my_kost_contract, null, false, component);
  }

  /**
   * Pass a parent so its layout params apply; attachToRoot controls whether the root joins it
   * immediately.
   */
  @NonNull
  public static PartialMyKostContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialMyKostContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation path as the parentless form, but with the given parent and attach choice.
    return ViewDataBinding.<PartialMyKostContractBinding>inflateInternal(inflater, R.layout.partial_my_kost_contract, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view, which must be the root of partial_my_kost_contract.
   */
  @NonNull
  public static PartialMyKostContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialMyKostContractBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartialMyKostContractBinding)bind(component, view, R.layout.partial_my_kost_contract);
  }
}
