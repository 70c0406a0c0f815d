/*
 * Declares the typed binding for the package list layout: six view fields assigned once by the
 * constructor, bindable activity and view model references with getters, and static inflate and
 * bind helpers. A subclass supplies the view instances and implements both setters, which must
 * store into mActivity and mViewModel for the getters to return them. The overloads without a
 * component argument call the deprecated ones with DataBindingUtil's default component. The
 * deprecated overloads pass the package list layout id to ViewDataBinding.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldelin.dabang.R;
import com.weldelin.dabang.helper.LoadingView;
import com.weldelin.dabang.viewModels.PremiumPackageViewModel;

public abstract class ActivityPackageListBinding extends ViewDataBinding {
  public final AppCompatImageView closeImageView;

  public final LoadingView loadingView;

  public final RecyclerView packageRecyclerView;

  public final AppCompatImageView toolbarImageView;

  public final View toolbarLineView;

  public final AppCompatTextView toolbarTextView;

  /**
   * Bindable, so expressions in the layout can observe changes that the setter notifies.
   */
  @Bindable
  protected com.weldelin.dabang.PackageListActivity mActivity;

  @Bindable
  protected PremiumPackageViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields the subclass registers. The view arguments
   * arrive already cast from the mapped view tree.
   */
  protected ActivityPackageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeImageView, LoadingView loadingView, RecyclerView packageRecyclerView,
      AppCompatImageView toolbarImageView, View toolbarLineView, AppCompatTextView toolbarTextView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImageView = closeImageView;
    this.loadingView = loadingView;
    this.packageRecyclerView = packageRecyclerView;
    this.toolbarImageView = toolbarImageView;
    this.toolbarLineView = toolbarLineView;
    this.toolbarTextView = toolbarTextView;
  }

  public abstract void setActivity(com.weldelin.dabang.PackageListActivity activity);

  public com.weldelin.dabang.PackageListActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(PremiumPackageViewModel viewModel);

  public PremiumPackageViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityPackageListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows the LayoutInflater rule: when true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPackageListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityPackageListBinding>inflateInternal(inflater, R.layout.activity_package_list, root, attachToRoot, component);
  }

  public static ActivityPackageListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPackageListBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes null and false, so the result has no parent and is not attached to anything.
    return ViewDataBinding.<ActivityPackageListBinding>inflateInternal(inflater, R.layout.activity_package_list, null, false, component);
  }

  public static ActivityPackageListBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPackageListBinding bind(View view, Object component) {
    // Binds an already inflated root of the package list layout and casts the result to this type.
    return (ActivityPackageListBinding)bind(component, view, R.layout.activity_package_list);
  }
}
