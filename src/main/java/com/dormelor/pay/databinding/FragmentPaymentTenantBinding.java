/*
 * Exposes the views of the fragment_payment_tenant layout as typed final fields and holds the
 * DetailTenantViewModel that the layout reads. Callers get an instance in one of two ways: inflate
 * builds a new view tree, and bind wraps a view tree that already exists. Every overload ends in
 * ViewDataBinding with this layout's resource id and either the default binding component or one
 * the caller supplies. FragmentPaymentTenantBindingImpl implements setViewModel and performs the
 * view updates; this class only keeps the fields and returns the current model.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dormelor.pay.R;
import com.dormelor.pay.viewModels.DetailTenantViewModel;

public abstract class FragmentPaymentTenantBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final TextView billingDateTextView;

  @NonNull
  public final TextView checkinTextView;

  @NonNull
  public final TextView checkoutTextView;

  @NonNull
  public final RecyclerView detailPaymentRecyclerView;

  @NonNull
  public final Button editContractButton;

  @NonNull
  public final TextView emptyInvoiceTextView;

  @NonNull
  public final TextView endContractButton;

  @NonNull
  public final FrameLayout invoicesView;

  @NonNull
  public final TextView paymentCountTextView;

  @NonNull
  public final ProgressBar paymentProgressBar;

  @NonNull
  public final TextView paymentTitleTextView;

  @NonNull
  public final TextView progressContractTextView;

  @NonNull
  public final TextView progressTransferredTextView;

  @NonNull
  public final ConstraintLayout rangeYearView;

  @NonNull
  public final TextView totalAmountRentTextView;

  @NonNull
  public final TextView totalPaymentReceivedTextView;

  @NonNull
  public final TextView typeRentTextView;

  @NonNull
  public final Spinner yearSpinner;

  @NonNull
  public final TextView yearTextView;

  @NonNull
  public final TextView yearTitleTextView;

  @Bindable
  protected DetailTenantViewModel mViewModel;

  /**
   * Receives views already resolved from the layout, in the order the subclass passes them.
   * _localFieldCount tells the base class how many observable slots to track; the Impl passes 2.
   */
  protected FragmentPaymentTenantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImageView, TextView billingDateTextView, TextView checkinTextView,
      TextView checkoutTextView, RecyclerView detailPaymentRecyclerView, Button editContractButton,
      TextView emptyInvoiceTextView, TextView endContractButton, FrameLayout invoicesView,
      TextView paymentCountTextView, ProgressBar paymentProgressBar,
      TextView paymentTitleTextView, TextView progressContractTextView,
      TextView progressTransferredTextView, ConstraintLayout rangeYearView,
      TextView totalAmountRentTextView, TextView totalPaymentReceivedTextView,
      TextView typeRentTextView, Spinner yearSpinner, TextView yearTextView,
      TextView yearTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImageView = arrowImageView;
    this.billingDateTextView = billingDateTextView;
    this.checkinTextView = checkinTextView;
    this.checkoutTextView = checkoutTextView;
    this.detailPaymentRecyclerView = detailPaymentRecyclerView;
    this.editContractButton = editContractButton;
    this.emptyInvoiceTextView = emptyInvoiceTextView;
    this.endContractButton = endContractButton;
    this.invoicesView = invoicesView;
    this.paymentCountTextView = paymentCountTextView;
    this.paymentProgressBar = paymentProgressBar;
    this.paymentTitleTextView = paymentTitleTextView;
    this.progressContractTextView = progressContractTextView;
    this.progressTransferredTextView = progressTransferredTextView;
    this.rangeYearView = rangeYearView;
    this.totalAmountRentTextView = totalAmountRentTextView;
    this.totalPaymentReceivedTextView = totalPaymentReceivedTextView;
    this.typeRentTextView = typeRentTextView;
    this.yearSpinner = yearSpinner;
    this.yearTextView = yearTextView;
    this.yearTitleTextView = yearTitleTextView;
  }

  /**
   * The Impl stores the model, marks all three update groups dirty and requests a rebind, so the
   * views pick up the new model.
   */
  public abstract void setViewModel(@Nullable DetailTenantViewModel viewModel);

  /**
   * Returns null until setViewModel runs, or after it has been given null.
   */
  @Nullable
  public DetailTenantViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPaymentTenantBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with no parent and no attachment, so the root view is returned
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPaymentTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here. inflateInternal inflates R.layout.fragment_payment_tenant and
    // returns its binding, typed as this class.
    return ViewDataBinding.<FragmentPaymentTenantBinding>inflateInternal(inflater, R.layout.fragment_payment_tenant, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no container's layout params are applied.
    return ViewDataBinding.<FragmentPaymentTenantBinding>inflateInternal(inflater, R.layout.fragment_payment_tenant, null, false, component);
  }

  public static FragmentPaymentTenantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentTenantBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout. The cast holds
    // only for views of R.layout.fragment_payment_tenant.
    return (FragmentPaymentTenantBinding)bind(component, view, R.layout.fragment_payment_tenant);
  }
}
