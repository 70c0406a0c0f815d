/*
 * Declares the binding for the partial_header_payment_list layout: eleven views, resolved by the
 * concrete binding and passed to the constructor, and two bindable variables, a
 * ContractListViewModel as model and a ContractListActivity as partial. The static inflate and
 * bind methods are the entry points that create the binding from the layout resource. The variable
 * setters are abstract, and the getters return whatever the last setter stored in the protected
 * fields.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.dormelor.pay.R;
import com.dormelor.pay.ui.activities.ContractListActivity;
import com.dormelor.pay.viewModels.ContractListViewModel;

public abstract class PartialHeaderPaymentListBinding extends ViewDataBinding {
  @NonNull
  public final BasicIconCV arrowBottomImageView;

  @NonNull
  public final BasicIconCV arrowImageView;

  @NonNull
  public final ConstraintLayout chooseMonthView;

  @NonNull
  public final TextView monthTextView;

  @NonNull
  public final TextView monthTitleTextView;

  @NonNull
  public final TextView noDataTextView;

  @NonNull
  public final RelativeLayout propertyChooseView;

  @NonNull
  public final TextView roomAddressTextView;

  @NonNull
  public final TextView roomNameTextView;

  @NonNull
  public final TextView totalPaidTextView;

  @NonNull
  public final TextView totalSentTextView;

  @Bindable
  protected ContractListViewModel mModel;

  @Bindable
  protected ContractListActivity mPartial;

  /**
   * _localFieldCount sizes the base class's table of observed properties. Each view argument is
   * stored unchanged in a final field, so the references stay fixed for the binding's life.
   */
  public PartialHeaderPaymentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BasicIconCV arrowBottomImageView, BasicIconCV arrowImageView,
      ConstraintLayout chooseMonthView, TextView monthTextView, TextView monthTitleTextView,
      TextView noDataTextView, RelativeLayout propertyChooseView, TextView roomAddressTextView,
      TextView roomNameTextView, TextView totalPaidTextView, TextView totalSentTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowBottomImageView = arrowBottomImageView;
    this.arrowImageView = arrowImageView;
    this.chooseMonthView = chooseMonthView;
    this.monthTextView = monthTextView;
    this.monthTitleTextView = monthTitleTextView;
    this.noDataTextView = noDataTextView;
    this.propertyChooseView = propertyChooseView;
    this.roomAddressTextView = roomAddressTextView;
    this.roomNameTextView = roomNameTextView;
    this.totalPaidTextView = totalPaidTextView;
    this.totalSentTextView = totalSentTextView;
  }

  /**
   * The setter is abstract, so how a new model marks views for rebinding is left to the concrete
   * binding.
   */
  public abstract void setModel(@Nullable ContractListViewModel model);

  @Nullable
  public ContractListViewModel getModel() {
    return mModel;
  }

  /**
   * The setter is abstract, like setModel. getPartial returns only what this setter last stored.
   */
  public abstract void setPartial(@Nullable ContractListActivity partial);

  @Nullable
  public ContractListActivity getPartial() {
    return mPartial;
  }

  @NonNull
  public static PartialHeaderPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component. The layout is inflated detached, with no parent
    // and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PartialHeaderPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload is the same as the four-argument one, but uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartialHeaderPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with this layout. root supplies layout params,
    // and attachToRoot controls whether the new view is added to it.
    return ViewDataBinding.<PartialHeaderPaymentListBinding>inflateInternal(inflater, R.layout.partial_header_payment_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PartialHeaderPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PartialHeaderPaymentListBinding>inflateInternal(inflater, R.layout.partial_header_payment_list, null, false, component);
  }

  public static PartialHeaderPaymentListBinding bind(@NonNull View view) {
    // view must be the root of an inflated partial_header_payment_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartialHeaderPaymentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup returns a general binding for the layout id, which is cast to this type.
    return (PartialHeaderPaymentListBinding)bind(component, view, R.layout.partial_header_payment_list);
  }
}
