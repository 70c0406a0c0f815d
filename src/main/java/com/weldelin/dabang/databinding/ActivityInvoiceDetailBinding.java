/*
 * Declares the view fields and the two bindable variables for the invoice detail layout, leaving
 * the setters abstract for a subclass to implement. Every inflate and bind factory ends in a
 * ViewDataBinding call that uses R.layout.activity_invoice_detail. The variants without a
 * component pass DataBindingUtil.getDefaultComponent(). The constructor only stores the views it
 * is given, and the getters return whatever the subclass's setters last stored in mActivity and
 * mViewModel.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.R;
import com.weldelin.dabang.ui.activities.InvoiceDetailActivity;
import com.weldelin.dabang.viewModels.GoldPlusInvoiceViewModel;

/**
 * Public fields give direct access to every view in the layout. The Barrier and Guideline entries
 * are ConstraintLayout helpers with no content of their own.
 */
public abstract class ActivityInvoiceDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButtonImageView;

  @NonNull
  public final View dashFourView;

  @NonNull
  public final View dashOneView;

  @NonNull
  public final View dashThreeView;

  @NonNull
  public final View dashTwoView;

  @NonNull
  public final TextView detailFiveTextView;

  @NonNull
  public final TextView detailFourTextView;

  @NonNull
  public final TextView detailOneTextView;

  @NonNull
  public final TextView detailSevenTextView;

  @NonNull
  public final TextView detailSixTextView;

  @NonNull
  public final TextView detailThreeTextView;

  @NonNull
  public final TextView detailTwoTextView;

  @NonNull
  public final Barrier fiveBarrier;

  @NonNull
  public final Barrier fourBarrier;

  @NonNull
  public final TextView infoDetailFiveTextView;

  @NonNull
  public final TextView infoDetailFourTextView;

  @NonNull
  public final Barrier oneBarrier;

  @NonNull
  public final Barrier threeBarrier;

  @NonNull
  public final TextView titleDetailFiveTextView;

  @NonNull
  public final TextView titleDetailOneTextView;

  @NonNull
  public final TextView titleDetailSevenTextView;

  @NonNull
  public final TextView titleDetailSixTextView;

  @NonNull
  public final TextView titleDetailThreeTextView;

  @NonNull
  public final TextView titleDetailTwoTextView;

  @NonNull
  public final Barrier twoBarrier;

  @NonNull
  public final Guideline verticalGuideline;

  @NonNull
  public final View viewOne;

  /**
   * Null until setActivity stores a value; getActivity returns it as is.
   */
  @Bindable
  protected InvoiceDetailActivity mActivity;

  /**
   * Null until setViewModel stores a value; getViewModel returns it as is.
   */
  @Bindable
  protected GoldPlusInvoiceViewModel mViewModel;

  /**
   * Takes views already located in the inflated layout and only stores them. _localFieldCount goes
   * to ViewDataBinding and sets how many observable fields the subclass may track.
   */
  protected ActivityInvoiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButtonImageView, View dashFourView, View dashOneView,
      View dashThreeView, View dashTwoView, TextView detailFiveTextView,
      TextView detailFourTextView, TextView detailOneTextView, TextView detailSevenTextView,
      TextView detailSixTextView, TextView detailThreeTextView, TextView detailTwoTextView,
      Barrier fiveBarrier, Barrier fourBarrier, TextView infoDetailFiveTextView,
      TextView infoDetailFourTextView, Barrier oneBarrier, Barrier threeBarrier,
      TextView titleDetailFiveTextView, TextView titleDetailOneTextView,
      TextView titleDetailSevenTextView, TextView titleDetailSixTextView,
      TextView titleDetailThreeTextView, TextView titleDetailTwoTextView, Barrier twoBarrier,
      Guideline verticalGuideline, View viewOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonImageView = backButtonImageView;
    this.dashFourView = dashFourView;
    this.dashOneView = dashOneView;
    this.dashThreeView = dashThreeView;
    this.dashTwoView = dashTwoView;
    this.detailFiveTextView = detailFiveTextView;
    this.detailFourTextView = detailFourTextView;
    this.detailOneTextView = detailOneTextView;
    this.detailSevenTextView = detailSevenTextView;
    this.detailSixTextView = detailSixTextView;
    this.detailThreeTextView = detailThreeTextView;
    this.detailTwoTextView = detailTwoTextView;
    this.fiveBarrier = fiveBarrier;
    this.fourBarrier = fourBarrier;
    this.infoDetailFiveTextView = infoDetailFiveTextView;
    this.infoDetailFourTextView = infoDetailFourTextView;
    this.oneBarrier = oneBarrier;
    this.threeBarrier = threeBarrier;
    this.titleDetailFiveTextView = titleDetailFiveTextView;
    this.titleDetailOneTextView = titleDetailOneTextView;
    this.titleDetailSevenTextView = titleDetailSevenTextView;
    this.titleDetailSixTextView = titleDetailSixTextView;
    this.titleDetailThreeTextView = titleDetailThreeTextView;
    this.titleDetailTwoTextView = titleDetailTwoTextView;
    this.twoBarrier = twoBarrier;
    this.verticalGuideline = verticalGuideline;
    this.viewOne = viewOne;
  }

  /**
   * Implemented by the subclass; this class only reads the resulting mActivity.
   */
  public abstract void setActivity(@Nullable InvoiceDetailActivity Activity);

  @Nullable
  public InvoiceDetailActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable GoldPlusInvoiceViewModel ViewModel);

  @Nullable
  public GoldPlusInvoiceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater. With attachToRoot true the new view is added to
    // root; with false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityInvoiceDetailBinding>inflateInternal(inflater, R.layout.activity_invoice_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached and its root layout parameters are
    // not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceDetailBinding>inflateInternal(inflater, R.layout.activity_invoice_detail, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating a new one, again with the default
   * component.
   */
  public static ActivityInvoiceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id tells ViewDataBinding which binding to create for the view, and the
    // cast narrows the result to this type.
    return (ActivityInvoiceDetailBinding)bind(component, view, R.layout.activity_invoice_detail);
  }
}
