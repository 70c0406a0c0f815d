/*
 * Base data-binding class for fragment_account, with no view fields and a single bindable
 * AccountFragment variable. getFragment reads the protected field and setFragment is left to the
 * concrete subclass. The public inflate and bind overloads supply DataBindingUtil's default
 * component and forward to deprecated overloads that pass R.layout.fragment_account to
 * ViewDataBinding.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dormelor.pay.R;
import com.dormelor.pay.ui.fragments.AccountFragment;

/**
 * Binding of fragment_account: no views by id, only the fragment variable.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
  /**
   * Null until setFragment stores a fragment; getFragment returns the last value stored.
   */
  @Bindable
  protected AccountFragment mFragment;

  /**
   * Views arrive in alphabetical field order, already cast to their declared types.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the component, root and local field count reach ViewDataBinding, since the layout names
    // no views.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragment(@Nullable AccountFragment fragment);

  @Nullable
  public AccountFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and no attach.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  /**
   * The view must be the root of fragment_account.
   */
  @NonNull
  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper returns this binding type for R.layout.fragment_account.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
