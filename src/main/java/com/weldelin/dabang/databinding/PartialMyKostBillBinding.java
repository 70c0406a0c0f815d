/*
 * Declares the abstract binding for the partial_my_kost_bill layout: fifteen final view references
 * plus two bindable variables, an activity and a view model, whose setters a subclass supplies.
 * The constructor assigns the views once from whatever the subclass resolves, so the references
 * never change afterwards. The static inflate and bind methods are the entry points, and each
 * resolves through the data binding library by the layout id R.layout.partial_my_kost_bill. The
 * overloads without a component argument forward to the ones that take one, passing
 * DataBindingUtil's default component.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldelin.dabang.R;
import com.weldelin.dabang.ui.activities.MyKostActivity;
import com.weldelin.dabang.viewModels.MyKostViewModel;

/**
 * Subclasses carry the binding logic and the variable setters; this class holds the view
 * references and the stored variables that the getters return.
 */
public abstract class PartialMyKostBillBinding extends ViewDataBinding {
  /**
   * Root of the layout; the subclass passes the view it mapped to slot 0 of its binding array.
   */
  @NonNull
  public final ConstraintLayout billRoomView;

  @NonNull
  public final TextView billUnavailableTextView;

  @NonNull
  public final TextView checkInBillTextView;

  @NonNull
  public final TextView checkOutBillTextView;

  @NonNull
  public final FrameLayout contentBillView;

  @NonNull
  public final ImageView noBillImageView;

  @NonNull
  public final ConstraintLayout noDataFilterKosView;

  @NonNull
  public final LinearLayout paidBillButton;

  @NonNull
  public final TextView paidBillTextView;

  @NonNull
  public final LinearLayout soonBillButton;

  @NonNull
  public final TextView soonBillTextView;

  @NonNull
  public final LinearLayout soonBillView;

  @NonNull
  public final RecyclerView yearBillRecyclerView;

  @NonNull
  public final AppCompatSpinner yearScheduleSpinner;

  @NonNull
  public final RelativeLayout yearScheduleView;

  /**
   * Written by the subclass setter and read back by getActivity; the subclass's click handling
   * also reads it at click time.
   */
  @Bindable
  protected MyKostActivity mActivity;

  /**
   * Returned by getViewModel; whether assigning it schedules a rebind depends on the subclass
   * setter.
   */
  @Bindable
  protected MyKostViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register;
   * the view arguments must arrive in exactly this order, since they are assigned by position.
   */
  protected PartialMyKostBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout billRoomView, TextView billUnavailableTextView, TextView checkInBillTextView,
      TextView checkOutBillTextView, FrameLayout contentBillView, ImageView noBillImageView,
      ConstraintLayout noDataFilterKosView, LinearLayout paidBillButton, TextView paidBillTextView,
      LinearLayout soonBillButton, TextView soonBillTextView, LinearLayout soonBillView,
      RecyclerView yearBillRecyclerView, AppCompatSpinner yearScheduleSpinner,
      RelativeLayout yearScheduleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billRoomView = billRoomView;
    this.billUnavailableTextView = billUnavailableTextView;
    this.checkInBillTextView = checkInBillTextView;
    this.checkOutBillTextView = checkOutBillTextView;
    this.contentBillView = contentBillView;
    this.noBillImageView = noBillImageView;
    this.noDataFilterKosView = noDataFilterKosView;
    this.paidBillButton = paidBillButton;
    this.paidBillTextView = paidBillTextView;
    this.soonBillButton = soonBillButton;
    this.soonBillTextView = soonBillTextView;
    this.soonBillView = soonBillView;
    this.yearBillRecyclerView = yearBillRecyclerView;
    this.yearScheduleSpinner = yearScheduleSpinner;
    this.yearScheduleView = yearScheduleView;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setActivity(@Nullable MyKostActivity activity);

  @Nullable
  public MyKostActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable MyKostViewModel viewModel);

  @Nullable
  public MyKostViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root and no parent layout
   * params are applied.
   */
  @NonNull
  public static PartialMyKostBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialMyKostBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the root is created detached.
    return ViewDataBinding.<PartialMyKostBillBinding>inflateInternal(inflater, R.layout.partial_my_kost_bill, null, false, component);
  }

  /**
   * Use when a parent is at hand so its layout params apply; attachToRoot decides whether the root
   * is added to it straight away.
   */
  @NonNull
  public static PartialMyKostBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialMyKostBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartialMyKostBillBinding>inflateInternal(inflater, R.layout.partial_my_kost_bill, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated; it must be the root of partial_my_kost_bill for the
   * cast below to hold.
   */
  @NonNull
  public static PartialMyKostBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartialMyKostBillBinding bind(@NonNull View view, @Nullable Object component) {
    return (PartialMyKostBillBinding)bind(component, view, R.layout.partial_my_kost_bill);
  }
}
