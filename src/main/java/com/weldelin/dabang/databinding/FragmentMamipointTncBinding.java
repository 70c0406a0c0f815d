/*
 * Declares the typed binding for the fragment_mamipoint_tnc layout. It exposes the layout's scroll
 * container and web view as final fields and holds two bindable variables, a fragment and a view
 * model, whose setters the concrete subclass implements. Every static inflate and bind overload
 * ends in a ViewDataBinding helper called with this layout id, so an instance comes either from
 * inflating the layout fresh or from wrapping a view already inflated from it.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.R;
import com.weldelin.dabang.ui.fragments.TnCMamipointFragment;
import com.weldelin.dabang.viewModels.DetailRewardViewModel;

public abstract class FragmentMamipointTncBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the views the subclass located, and never reassigned
   * afterwards.
   */
  @NonNull
  public final NestedScrollView tncMamipointScrollView;

  @NonNull
  public final WebView tncMamipointWebView;

  /**
   * Backing store for the fragment variable; only the subclass setter writes it, so getFragment
   * returns null until a fragment has been set.
   */
  @Bindable
  protected TnCMamipointFragment mFragment;

  /**
   * Backing store for the view model variable, written by the subclass setter and read back
   * unchanged by getViewModel.
   */
  @Bindable
  protected DetailRewardViewModel mViewModel;

  protected FragmentMamipointTncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView tncMamipointScrollView, WebView tncMamipointWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tncMamipointScrollView = tncMamipointScrollView;
    this.tncMamipointWebView = tncMamipointWebView;
  }

  public abstract void setFragment(@Nullable TnCMamipointFragment fragment);

  @Nullable
  public TnCMamipointFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable DetailRewardViewModel viewModel);

  @Nullable
  public DetailRewardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMamipointTncBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so this overload behaves like the deprecated one
    // called without an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMamipointTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMamipointTncBinding>inflateInternal(inflater, R.layout.fragment_mamipoint_tnc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMamipointTncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMamipointTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout_ attributes are not resolved
    // against any container, and the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentMamipointTncBinding>inflateInternal(inflater, R.layout.fragment_mamipoint_tnc, null, false, component);
  }

  public static FragmentMamipointTncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMamipointTncBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from fragment_mamipoint_tnc, because the
    // binding is resolved by that layout id.
    return (FragmentMamipointTncBinding)bind(component, view, R.layout.fragment_mamipoint_tnc);
  }
}
