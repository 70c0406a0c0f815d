/*
 * Declares the typed holder for the register-owner screen: three view references, the bindable
 * activity and view model, and static factories. The inflate overloads without a component pass
 * DataBindingUtil's default component on, and the overloads that take one inflate
 * R.layout.activity_register_owner through ViewDataBinding.inflateInternal; bind attaches to a
 * root that was already inflated. A subclass fills the view fields and implements the two setters,
 * while the getters only return the stored fields.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.R;
import com.weldelin.dabang.helper.CustomViewPager;
import com.weldelin.dabang.helper.LoadingView;
import com.weldelin.dabang.helper.ToolbarView;
import com.weldelin.dabang.ui.activities.RegisterOwnerActivity;
import com.weldelin.dabang.viewModels.RegisterOwnerViewModel;

/**
 * The loading view, toolbar and pager are assigned once in the constructor and keep the same views
 * for the life of the binding.
 */
public abstract class ActivityRegisterOwnerBinding extends ViewDataBinding {
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ToolbarView registerOwnerToolbarView;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Only the subclass setter writes this field; getActivity returns it as is, which is null until
   * that setter runs.
   */
  @Bindable
  protected RegisterOwnerActivity mActivity;

  @Bindable
  protected RegisterOwnerViewModel mViewModel;

  /**
   * _localFieldCount is the number of observer slots the subclass needs and goes straight to
   * ViewDataBinding.
   */
  protected ActivityRegisterOwnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingView loadingView, ToolbarView registerOwnerToolbarView,
      CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.registerOwnerToolbarView = registerOwnerToolbarView;
    this.viewPager = viewPager;
  }

  public abstract void setActivity(@Nullable RegisterOwnerActivity activity);

  @Nullable
  public RegisterOwnerActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable RegisterOwnerViewModel viewModel);

  @Nullable
  public RegisterOwnerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root or whether root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityRegisterOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterOwnerBinding>inflateInternal(inflater, R.layout.activity_register_owner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root's layout parameters in the XML are not resolved against a container.
   */
  @NonNull
  @Deprecated
  public static ActivityRegisterOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterOwnerBinding>inflateInternal(inflater, R.layout.activity_register_owner, null, false, component);
  }

  /**
   * For a root view of activity_register_owner that was already inflated, e.g. by setContentView.
   */
  public static ActivityRegisterOwnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterOwnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterOwnerBinding)bind(component, view, R.layout.activity_register_owner);
  }
}
