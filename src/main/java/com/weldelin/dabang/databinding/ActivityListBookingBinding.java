/*
 * Declares the typed binding for the activity_list_booking layout. It holds final references to
 * the layout's views, the current HistoryFragment and ListBookingViewModel variables, and static
 * factories that either inflate the layout or bind a view that already exists. The getters only
 * return whatever value was last stored. The setters are abstract, so a concrete subclass decides
 * how storing a new fragment or view model leads to a rebind. Callers inflate or bind first, then
 * set the fragment and view model, so that click handling and visibility state can be driven from
 * them.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldelin.dabang.fragments.tenantBooking.HistoryFragment;
import com.weldelin.dabang.R;
import com.weldelin.dabang.helper.LoadingView;
import com.weldelin.dabang.helper.ToolbarView;
import com.weldelin.dabang.viewModels.ListBookingViewModel;

public abstract class ActivityListBookingBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarView bookingToolbarView;

  @NonNull
  public final View centerLineView;

  @NonNull
  public final ImageView emptyBookingImageView;

  @NonNull
  public final TextView emptyBookingTextView;

  @NonNull
  public final TextView filterBookingTextView;

  @NonNull
  public final RecyclerView listBookingRecyclerView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView searchOtherKostTextView;

  @NonNull
  public final TextView sortBookingTextView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Typed as HistoryFragment even though the field is named for an activity. It stays null until
   * setActivity stores a value, and the click callbacks are routed to whatever it holds at that
   * moment.
   */
  @Bindable
  protected HistoryFragment mActivity;

  @Bindable
  protected ListBookingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots that the base class tracks for this
   * binding. Each view argument is stored once here and is never reassigned.
   */
  protected ActivityListBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarView bookingToolbarView, View centerLineView, ImageView emptyBookingImageView,
      TextView emptyBookingTextView, TextView filterBookingTextView,
      RecyclerView listBookingRecyclerView, LoadingView loadingView,
      TextView searchOtherKostTextView, TextView sortBookingTextView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingToolbarView = bookingToolbarView;
    this.centerLineView = centerLineView;
    this.emptyBookingImageView = emptyBookingImageView;
    this.emptyBookingTextView = emptyBookingTextView;
    this.filterBookingTextView = filterBookingTextView;
    this.listBookingRecyclerView = listBookingRecyclerView;
    this.loadingView = loadingView;
    this.searchOtherKostTextView = searchOtherKostTextView;
    this.sortBookingTextView = sortBookingTextView;
    this.swipeRefresh = swipeRefresh;
  }

  @Nullable
  public HistoryFragment getActivity() {
    return mActivity;
  }

  /**
   * Abstract so that the implementing class can mark its own state dirty and request a rebind
   * after it stores the value.
   */
  public abstract void setActivity(@Nullable HistoryFragment activity);

  @Nullable
  public ListBookingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ListBookingViewModel viewModel);

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated hierarchy is added
   * to root.
   */
  @NonNull
  public static ActivityListBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_list_booking and returns the binding that the base class creates
    // for that layout.
    return ViewDataBinding.<ActivityListBookingBinding>inflateInternal(inflater, R.layout.activity_list_booking, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container's layout params are applied and nothing is attached.
   */
  @NonNull
  public static ActivityListBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityListBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityListBookingBinding>inflateInternal(inflater, R.layout.activity_list_booking, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_list_booking instead of inflating a new
   * one.
   */
  public static ActivityListBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view, and the result is
    // cast to this type.
    return (ActivityListBookingBinding)bind(component, view, R.layout.activity_list_booking);
  }
}
