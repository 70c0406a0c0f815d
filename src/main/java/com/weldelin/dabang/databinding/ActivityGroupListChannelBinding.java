/*
 * Declares the binding type for the activity_group_list_channel layout, exposing its loadingView
 * as a final field and offering static inflate and bind factories. Each factory that takes no
 * component argument supplies DataBindingUtil.getDefaultComponent() and delegates to the
 * deprecated overload. That overload passes the layout id to the library, which builds the
 * binding, and the result is returned as this type.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.R;
import com.weldelin.dabang.helper.LoadingView;

public abstract class ActivityGroupListChannelBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed straight to the base class, which uses it to size its table of
   * observed fields.
   */
  protected ActivityGroupListChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
  }

  public final LoadingView loadingView;

  public static ActivityGroupListChannelBinding inflate(LayoutInflater inflater,
      ViewGroup root_, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when true, the inflated root is added to root_.
    return inflate(inflater, root_, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupListChannelBinding inflate(LayoutInflater inflater, ViewGroup root_,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityGroupListChannelBinding>inflateInternal(inflater, R.layout.activity_group_list_channel, root_, attachToRoot, component);
  }

  public static ActivityGroupListChannelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupListChannelBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the root's layout_ attributes have no parent to resolve against, and
    // the view is returned unattached.
    return ViewDataBinding.<ActivityGroupListChannelBinding>inflateInternal(inflater, R.layout.activity_group_list_channel, null, false, component);
  }

  public static ActivityGroupListChannelBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupListChannelBinding bind(View view, Object component) {
    // The cast assumes the view is the root of a hierarchy inflated from
    // activity_group_list_channel.
    return (ActivityGroupListChannelBinding)bind(component, view, R.layout.activity_group_list_channel);
  }
}
