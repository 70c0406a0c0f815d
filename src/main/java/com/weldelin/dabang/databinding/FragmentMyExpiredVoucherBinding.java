/*
 * Declares the typed binding for fragment_my_expired_voucher. It exposes an empty-state layout, a
 * loading view, a recycler view and a constraint container as final fields, and holds a fragment
 * and a view model as bindable variables. All static inflate and bind overloads route through
 * ViewDataBinding with this layout id. The subclass implements the setters and ties the loading
 * view to the view model.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldelin.dabang.R;
import com.weldelin.dabang.helper.LoadingView;
import com.weldelin.dabang.ui.fragments.MyVoucherFragment;
import com.weldelin.dabang.viewModels.MyVoucherViewModel;

public abstract class FragmentMyExpiredVoucherBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the subclass's constructor passes it from slot 4 of the
   * bindings array.
   */
  @NonNull
  public final LinearLayout emptyVoucherView;

  /**
   * The only view whose state this binding sets, through the view model's loading LiveData in the
   * subclass.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView myVoucherRecyclerView;

  @NonNull
  public final ConstraintLayout myVoucherView;

  /**
   * Stores the fragment given to setFragment; it is null until set, and no view update reads it.
   */
  @Bindable
  protected MyVoucherFragment mFragment;

  /**
   * Source of the isLoading LiveData read during rebinds; while it is null, the loading flag stays
   * false.
   */
  @Bindable
  protected MyVoucherViewModel mViewModel;

  /**
   * Parameters follow the field order rather than the bindings-array order, which is why the
   * subclass passes slots 4, 1, 3 and 2 in that sequence.
   */
  protected FragmentMyExpiredVoucherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyVoucherView, LoadingView loadingView,
      RecyclerView myVoucherRecyclerView, ConstraintLayout myVoucherView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyVoucherView = emptyVoucherView;
    this.loadingView = loadingView;
    this.myVoucherRecyclerView = myVoucherRecyclerView;
    this.myVoucherView = myVoucherView;
  }

  public abstract void setFragment(@Nullable MyVoucherFragment fragment);

  @Nullable
  public MyVoucherFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable MyVoucherViewModel viewModel);

  @Nullable
  public MyVoucherViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyExpiredVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyExpiredVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyExpiredVoucherBinding>inflateInternal(inflater, R.layout.fragment_my_expired_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyExpiredVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyExpiredVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, leaving the caller to place the returned root in a
    // container.
    return ViewDataBinding.<FragmentMyExpiredVoucherBinding>inflateInternal(inflater, R.layout.fragment_my_expired_voucher, null, false, component);
  }

  public static FragmentMyExpiredVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyExpiredVoucherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from fragment_my_expired_voucher, since both the lookup and
    // the cast rely on that layout id.
    return (FragmentMyExpiredVoucherBinding)bind(component, view, R.layout.fragment_my_expired_voucher);
  }
}
