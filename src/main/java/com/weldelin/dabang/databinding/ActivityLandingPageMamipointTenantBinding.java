/*
 * Declares the typed binding for the mamipoint tenant landing layout: final references to nine of
 * its views, the bindable activity and view model fields, and static factories that inflate the
 * layout or bind an existing view. A concrete subclass passes the views into the constructor and
 * implements the two setters. The inflate and bind factories go through ViewDataBinding with
 * R.layout.activity_landing_page_mamipoint_tenant, which selects the implementation for that
 * layout.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.R;
import com.weldelin.dabang.helper.LoadingView;
import com.weldelin.dabang.helper.ToolbarView;
import com.weldelin.dabang.ui.activities.LandingPageMamipoinTenantActivity;
import com.weldelin.dabang.viewModels.LandingPageMamipointTenantViewModel;

public abstract class ActivityLandingPageMamipointTenantBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout historyPointTenantView;

  @NonNull
  public final LinearLayout infoPointView;

  @NonNull
  public final ToolbarView landingMamipointTenantToolbar;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView mamipointButton;

  @NonNull
  public final ImageView mamipointImageView;

  @NonNull
  public final TextView mamipointTenantTextView;

  @NonNull
  public final TextView mamipointTextView;

  @NonNull
  public final LinearLayout tncMamipointView;

  /**
   * Held here so getActivity and getViewModel can return them; the subclass setters assign them.
   */
  @Bindable
  protected LandingPageMamipoinTenantActivity mActivity;

  @Bindable
  protected LandingPageMamipointTenantViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; each view is stored as
   * given and is null if the layout lacks it.
   */
  protected ActivityLandingPageMamipointTenantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout historyPointTenantView, LinearLayout infoPointView,
      ToolbarView landingMamipointTenantToolbar, LoadingView loadingView,
      TextView mamipointButton, ImageView mamipointImageView, TextView mamipointTenantTextView,
      TextView mamipointTextView, LinearLayout tncMamipointView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyPointTenantView = historyPointTenantView;
    this.infoPointView = infoPointView;
    this.landingMamipointTenantToolbar = landingMamipointTenantToolbar;
    this.loadingView = loadingView;
    this.mamipointButton = mamipointButton;
    this.mamipointImageView = mamipointImageView;
    this.mamipointTenantTextView = mamipointTenantTextView;
    this.mamipointTextView = mamipointTextView;
    this.tncMamipointView = tncMamipointView;
  }

  /**
   * Implemented by the subclass, which decides whether setting it marks anything dirty or requests
   * a rebind.
   */
  public abstract void setActivity(@Nullable LandingPageMamipoinTenantActivity Activity);

  @Nullable
  public LandingPageMamipoinTenantActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(
      @Nullable LandingPageMamipointTenantViewModel landingPageMamipointTenantViewModel);

  @Nullable
  public LandingPageMamipointTenantViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLandingPageMamipointTenantBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil; when attachToRoot is true the
    // inflated layout is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLandingPageMamipointTenantBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // component is typed as Object, so any value compiles; inflateInternal passes it on to the new
    // binding as its component.
    return ViewDataBinding.<ActivityLandingPageMamipointTenantBinding>inflateInternal(inflater, R.layout.activity_landing_page_mamipoint_tenant, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLandingPageMamipointTenantBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLandingPageMamipointTenantBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<ActivityLandingPageMamipointTenantBinding>inflateInternal(inflater, R.layout.activity_landing_page_mamipoint_tenant, null, false, component);
  }

  @NonNull
  public static ActivityLandingPageMamipointTenantBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLandingPageMamipointTenantBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding class to create for the view; the result is cast to
    // this type.
    return (ActivityLandingPageMamipointTenantBinding)bind(component, view, R.layout.activity_landing_page_mamipoint_tenant);
  }
}
