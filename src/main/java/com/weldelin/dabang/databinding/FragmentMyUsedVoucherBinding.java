/*
 * Declares the typed binding for fragment_my_used_voucher. It exposes an empty-state layout, a
 * loading view, a recycler view and a constraint container, and holds a fragment and a view model
 * as bindable variables. Every static inflate and bind overload hands this layout id to the
 * ViewDataBinding helpers. The concrete subclass provides the setters and any view updates driven
 * by the variables.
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

public abstract class FragmentMyUsedVoucherBinding extends ViewDataBinding {
  /**
   * Final reference assigned in the constructor and never replaced, so callers can hold it for the
   * binding's lifetime.
   */
  @NonNull
  public final LinearLayout emptyVoucherView;

  @NonNull
  public final LoadingView loadingView;

  /**
   * The list view of this layout, exposed so the owner can attach an adapter and layout manager;
   * nothing in this class configures it.
   */
  @NonNull
  public final RecyclerView myVoucherRecyclerView;

  @NonNull
  public final ConstraintLayout myVoucherView;

  /**
   * Stores the fragment passed to the subclass setter; getFragment returns it, or null if none was
   * set.
   */
  @Bindable
  protected MyVoucherFragment mFragment;

  /**
   * Stores the view model passed to the subclass setter, returned unchanged by getViewModel.
   */
  @Bindable
  protected MyVoucherViewModel mViewModel;

  /**
   * Arguments arrive in field order, one view per field, and each is stored without checks.
   */
  protected FragmentMyUsedVoucherBinding(Object _bindingComponent, View _root,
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
  public static FragmentMyUsedVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this overload and the deprecated four-argument one agree
    // when no component is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyUsedVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; when false, root only
    // provides layout parameters.
    return ViewDataBinding.<FragmentMyUsedVoucherBinding>inflateInternal(inflater, R.layout.fragment_my_used_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyUsedVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyUsedVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller must place the returned root in a
    // container.
    return ViewDataBinding.<FragmentMyUsedVoucherBinding>inflateInternal(inflater, R.layout.fragment_my_used_voucher, null, false, component);
  }

  public static FragmentMyUsedVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyUsedVoucherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_my_used_voucher, since the binding is
    // resolved through that layout id.
    return (FragmentMyUsedVoucherBinding)bind(component, view, R.layout.fragment_my_used_voucher);
  }
}
