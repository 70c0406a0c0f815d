/*
 * Declares the typed binding for the activity_gold_plus_invoice layout. Public final fields expose
 * each view that has an id, and two @Bindable fields hold an activity and a view model. Static
 * inflate methods create a view tree together with its binding, and bind methods wrap a view that
 * was already inflated from that layout. The constructor receives the views from a subclass, the
 * two setters are abstract and left to that subclass, and the getters here only read the protected
 * fields back.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.R;
import com.weldelin.dabang.helper.LoadingView;
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV;
import com.weldelin.dabang.ui.activities.GoldPlusInvoiceActivity;
import com.weldelin.dabang.viewModels.GoldPlusInvoiceViewModel;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityGoldPlusInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView agreementGoldPlusTextView;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final AppCompatTextView dataTransactionTextView;

  /**
   * Barrier and Guideline fields are ConstraintLayout helpers; they only position other views and
   * show no content of their own.
   */
  @NonNull
  public final Barrier depositBarrier;

  @NonNull
  public final TextView depositTextView;

  @NonNull
  public final TextView descDepositTextView;

  @NonNull
  public final TextView descDueDateTextView;

  @NonNull
  public final TextView descFeeMonthlyTextView;

  @NonNull
  public final AppCompatTextView descPolicyTextView;

  @NonNull
  public final TextView descTotalPaymentTextView;

  @NonNull
  public final TextView descTransactionCodeTextView;

  @NonNull
  public final Guideline descriptionGuideline;

  @NonNull
  public final AppCompatTextView detailPriceTextView;

  @NonNull
  public final Barrier dueDateBarrier;

  @NonNull
  public final TextView dueDateTextView;

  @NonNull
  public final EmptyStateCV emptyStateCV;

  @NonNull
  public final Barrier feeBarrier;

  @NonNull
  public final TextView feeMonthlyTextView;

  @NonNull
  public final TextView infoPriceTextView;

  @NonNull
  public final View line2View;

  @NonNull
  public final View line3View;

  @NonNull
  public final View line4View;

  @NonNull
  public final View line5View;

  @NonNull
  public final View lineView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final AppCompatTextView paymentPolicyTextView;

  @NonNull
  public final TextView propertyAddressTextView;

  @NonNull
  public final Barrier propertyBarrier;

  @NonNull
  public final RoundedImageView propertyImageView;

  @NonNull
  public final TextView propertyNameTextView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CardView statusView;

  @NonNull
  public final Barrier totalPaymentBarrier;

  @NonNull
  public final TextView totalPaymentTextView;

  @NonNull
  public final Barrier transactionCodeBarrier;

  @NonNull
  public final TextView transactionCodeTextView;

  @Bindable
  protected GoldPlusInvoiceActivity mActivity;

  @Bindable
  protected GoldPlusInvoiceViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. Each
   * view argument is stored unchanged in the field of the same name.
   */
  protected ActivityGoldPlusInvoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView agreementGoldPlusTextView,
      AppCompatImageView backImageView, AppCompatTextView dataTransactionTextView,
      Barrier depositBarrier, TextView depositTextView, TextView descDepositTextView,
      TextView descDueDateTextView, TextView descFeeMonthlyTextView,
      AppCompatTextView descPolicyTextView, TextView descTotalPaymentTextView,
      TextView descTransactionCodeTextView, Guideline descriptionGuideline,
      AppCompatTextView detailPriceTextView, Barrier dueDateBarrier, TextView dueDateTextView,
      EmptyStateCV emptyStateCV, Barrier feeBarrier, TextView feeMonthlyTextView,
      TextView infoPriceTextView, View line2View, View line3View, View line4View, View line5View,
      View lineView, LoadingView loadingView, AppCompatTextView paymentPolicyTextView,
      TextView propertyAddressTextView, Barrier propertyBarrier, RoundedImageView propertyImageView,
      TextView propertyNameTextView, ScrollView scrollView, CardView statusView,
      Barrier totalPaymentBarrier, TextView totalPaymentTextView, Barrier transactionCodeBarrier,
      TextView transactionCodeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementGoldPlusTextView = agreementGoldPlusTextView;
    this.backImageView = backImageView;
    this.dataTransactionTextView = dataTransactionTextView;
    this.depositBarrier = depositBarrier;
    this.depositTextView = depositTextView;
    this.descDepositTextView = descDepositTextView;
    this.descDueDateTextView = descDueDateTextView;
    this.descFeeMonthlyTextView = descFeeMonthlyTextView;
    this.descPolicyTextView = descPolicyTextView;
    this.descTotalPaymentTextView = descTotalPaymentTextView;
    this.descTransactionCodeTextView = descTransactionCodeTextView;
    this.descriptionGuideline = descriptionGuideline;
    this.detailPriceTextView = detailPriceTextView;
    this.dueDateBarrier = dueDateBarrier;
    this.dueDateTextView = dueDateTextView;
    this.emptyStateCV = emptyStateCV;
    this.feeBarrier = feeBarrier;
    this.feeMonthlyTextView = feeMonthlyTextView;
    this.infoPriceTextView = infoPriceTextView;
    this.line2View = line2View;
    this.line3View = line3View;
    this.line4View = line4View;
    this.line5View = line5View;
    this.lineView = lineView;
    this.loadingView = loadingView;
    this.paymentPolicyTextView = paymentPolicyTextView;
    this.propertyAddressTextView = propertyAddressTextView;
    this.propertyBarrier = propertyBarrier;
    this.propertyImageView = propertyImageView;
    this.propertyNameTextView = propertyNameTextView;
    this.scrollView = scrollView;
    this.statusView = statusView;
    this.totalPaymentBarrier = totalPaymentBarrier;
    this.totalPaymentTextView = totalPaymentTextView;
    this.transactionCodeBarrier = transactionCodeBarrier;
    this.transactionCodeTextView = transactionCodeTextView;
  }

  /**
   * Left abstract, so how a new activity leads to rebinding is decided by the subclass.
   */
  public abstract void setActivity(@Nullable GoldPlusInvoiceActivity activity);

  /**
   * Returns the last stored activity, or null if none has been set.
   */
  @Nullable
  public GoldPlusInvoiceActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable GoldPlusInvoiceViewModel viewModel);

  /**
   * Returns the last stored view model, or null if none has been set.
   */
  @Nullable
  public GoldPlusInvoiceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true, the inflated tree is added
   * to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityGoldPlusInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component. inflateInternal inflates activity_gold_plus_invoice and
   * returns the binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static ActivityGoldPlusInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoldPlusInvoiceBinding>inflateInternal(inflater, R.layout.activity_gold_plus_invoice, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root view gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityGoldPlusInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoldPlusInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoldPlusInvoiceBinding>inflateInternal(inflater, R.layout.activity_gold_plus_invoice, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_gold_plus_invoice, using the default
   * component.
   */
  public static ActivityGoldPlusInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the component, view and layout id to the base bind method and casts its result to this
   * type.
   */
  @Deprecated
  public static ActivityGoldPlusInvoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGoldPlusInvoiceBinding)bind(component, view, R.layout.activity_gold_plus_invoice);
  }
}
