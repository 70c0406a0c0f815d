/*
 * Declares the typed binding for fragment_mamipoint_tnc_tenant. It exposes a loading view and a
 * web view, and holds two bindable variables: a fragment stored under the name activity, and a
 * view model. The static inflate and bind overloads pass this layout id to the ViewDataBinding
 * helpers. The subclass implements the setters and ties the loading view's visibility to the view
 * model.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.R;
import com.weldelin.dabang.helper.LoadingView;
import com.weldelin.dabang.ui.fragments.TnCMamipointTenantFragment;
import com.weldelin.dabang.viewModels.TNCMamipointTenantViewModel;

public abstract class FragmentMamipointTncTenantBinding extends ViewDataBinding {
  /**
   * Set once from the bindings array; the subclass updates its visibility from the view model's
   * loading LiveData on each rebind.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final WebView tncMamipointWebView;

  /**
   * Holds whatever setActivity last received, or null; the binding never reads it back when
   * updating views.
   */
  @Bindable
  protected TnCMamipointTenantFragment mActivity;

  /**
   * Read by the subclass's executeBindings to reach the loading LiveData; while it is null, the
   * loading flag defaults to false.
   */
  @Bindable
  protected TNCMamipointTenantViewModel mViewModel;

  protected FragmentMamipointTncTenantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingView loadingView, WebView tncMamipointWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.tncMamipointWebView = tncMamipointWebView;
  }

  public abstract void setActivity(@Nullable TnCMamipointTenantFragment activity);

  @Nullable
  public TnCMamipointTenantFragment getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable TNCMamipointTenantViewModel viewModel);

  @Nullable
  public TNCMamipointTenantViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMamipointTncTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this overload matches the deprecated variant called with no
    // explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMamipointTncTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMamipointTncTenantBinding>inflateInternal(inflater, R.layout.fragment_mamipoint_tnc_tenant, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMamipointTncTenantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMamipointTncTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentMamipointTncTenantBinding>inflateInternal(inflater, R.layout.fragment_mamipoint_tnc_tenant, null, false, component);
  }

  public static FragmentMamipointTncTenantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMamipointTncTenantBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only for a view inflated from fragment_mamipoint_tnc_tenant, because the lookup and
    // the cast both depend on that layout id.
    return (FragmentMamipointTncTenantBinding)bind(component, view, R.layout.fragment_mamipoint_tnc_tenant);
  }
}
