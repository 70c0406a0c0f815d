/*
 * Declares the binding for the down payment screen. It holds a final reference to each view in the
 * layout that has an id, plus bindable view model and activity slots whose setters are abstract.
 * Every inflate and bind factory goes through R.layout.activity_down_payment, so any view passed
 * in must come from that layout. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelor.pay.R;
import com.dormelor.pay.ui.activities.DownPaymentActivity;
import com.dormelor.pay.viewModels.DownPaymentViewModel;

public abstract class ActivityDownPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateRepaymentLabelTextView;

  @NonNull
  public final TextView dateRepaymentTextView;

  @NonNull
  public final TextView depositLabelTextView;

  @NonNull
  public final TextView depositTextView;

  @NonNull
  public final RelativeLayout downPaymentPercentageView;

  @NonNull
  public final TextView downPaymentTextView;

  @NonNull
  public final TextView dpDateLabelTextView;

  @NonNull
  public final TextView dpDateTextView;

  @NonNull
  public final TextView dpLabel1TextView;

  @NonNull
  public final TextView dpLabel2TextView;

  @NonNull
  public final Button finishButton;

  @NonNull
  public final View include;

  @NonNull
  public final View lineView;

  @NonNull
  public final AppCompatSpinner percentSpinner;

  @NonNull
  public final View percentageView;

  @NonNull
  public final RecyclerView pricesRecyclerView;

  @NonNull
  public final TextView rentalPriceLabelTextView;

  @NonNull
  public final TextView rentalPriceTextView;

  @NonNull
  public final TextView repaymentLabelTextView;

  @NonNull
  public final TextView repaymentTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView totalLabelTextView;

  @NonNull
  public final TextView totalTextView;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  /**
   * Stays null until setViewModel is called. getViewModel returns the field as stored.
   */
  @Bindable
  protected DownPaymentViewModel mViewModel;

  /**
   * Stays null until setActivity is called. getActivity returns the field as stored.
   */
  @Bindable
  protected DownPaymentActivity mActivity;

  /**
   * Takes each view already located by the concrete binding and stores it unchanged.
   * _localFieldCount is passed to the superclass, which sizes its tracking of observed fields with
   * it.
   */
  protected ActivityDownPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateRepaymentLabelTextView, TextView dateRepaymentTextView,
      TextView depositLabelTextView, TextView depositTextView,
      RelativeLayout downPaymentPercentageView, TextView downPaymentTextView,
      TextView dpDateLabelTextView, TextView dpDateTextView, TextView dpLabel1TextView,
      TextView dpLabel2TextView, Button finishButton, View include, View lineView,
      AppCompatSpinner percentSpinner, View percentageView, RecyclerView pricesRecyclerView,
      TextView rentalPriceLabelTextView, TextView rentalPriceTextView,
      TextView repaymentLabelTextView, TextView repaymentTextView, TextView titleTextView,
      TextView totalLabelTextView, TextView totalTextView, View view6, View view7, View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateRepaymentLabelTextView = dateRepaymentLabelTextView;
    this.dateRepaymentTextView = dateRepaymentTextView;
    this.depositLabelTextView = depositLabelTextView;
    this.depositTextView = depositTextView;
    this.downPaymentPercentageView = downPaymentPercentageView;
    this.downPaymentTextView = downPaymentTextView;
    this.dpDateLabelTextView = dpDateLabelTextView;
    this.dpDateTextView = dpDateTextView;
    this.dpLabel1TextView = dpLabel1TextView;
    this.dpLabel2TextView = dpLabel2TextView;
    this.finishButton = finishButton;
    this.include = include;
    this.lineView = lineView;
    this.percentSpinner = percentSpinner;
    this.percentageView = percentageView;
    this.pricesRecyclerView = pricesRecyclerView;
    this.rentalPriceLabelTextView = rentalPriceLabelTextView;
    this.rentalPriceTextView = rentalPriceTextView;
    this.repaymentLabelTextView = repaymentLabelTextView;
    this.repaymentTextView = repaymentTextView;
    this.titleTextView = titleTextView;
    this.totalLabelTextView = totalLabelTextView;
    this.totalTextView = totalTextView;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
  }

  /**
   * Abstract, so what setting a view model does depends on the concrete binding. This class only
   * declares the field and its getter.
   */
  public abstract void setViewModel(@Nullable DownPaymentViewModel viewModel);

  @Nullable
  public DownPaymentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable DownPaymentActivity activity);

  @Nullable
  public DownPaymentActivity getActivity() {
    return mActivity;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityDownPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDownPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_down_payment and returns the binding typed as this class
    // through the explicit type argument.
    return ViewDataBinding.<ActivityDownPaymentBinding>inflateInternal(inflater, R.layout.activity_down_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDownPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDownPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityDownPaymentBinding>inflateInternal(inflater, R.layout.activity_down_payment, null, false, component);
  }

  public static ActivityDownPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_down_payment, because the layout id
    // passed here tells the lookup which binding to build.
    return (ActivityDownPaymentBinding)bind(component, view, R.layout.activity_down_payment);
  }
}
