/*
 * Declares the typed binding for the activity_term_condition_kos_level layout. It holds seven view
 * references fixed through the constructor and bindable activity and view model variables, set
 * through abstract setters and read back through plain getters. Static factories inflate the
 * layout or bind an existing view. Each factory without a component argument delegates to its
 * deprecated Object-component twin, passing DataBindingUtil's default component. Those twins call
 * ViewDataBinding with this layout's resource id.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.R;
import com.weldelin.dabang.helper.LoadingView;
import com.weldelin.dabang.ui.activities.TermConditionKosLevelActivity;
import com.weldelin.dabang.viewModels.TermConditionKosLevelViewModel;

public abstract class ActivityTermConditionKosLevelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox agreementCheckBox;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final View lineView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView termConditionTextView;

  @NonNull
  public final TextView toolbarTextView;

  @NonNull
  public final TextView upgradeTextView;

  /**
   * Null until setActivity stores a value; getActivity returns it unchanged.
   */
  @Bindable
  protected TermConditionKosLevelActivity mActivity;

  @Bindable
  protected TermConditionKosLevelViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks; the views
   * are stored as given, without checks.
   */
  protected ActivityTermConditionKosLevelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox agreementCheckBox, AppCompatImageView backImageView,
      View lineView, LoadingView loadingView, TextView termConditionTextView,
      TextView toolbarTextView, TextView upgradeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementCheckBox = agreementCheckBox;
    this.backImageView = backImageView;
    this.lineView = lineView;
    this.loadingView = loadingView;
    this.termConditionTextView = termConditionTextView;
    this.toolbarTextView = toolbarTextView;
    this.upgradeTextView = upgradeTextView;
  }

  /**
   * Left to the concrete binding, which decides whether a new activity marks a dirty bit and
   * triggers a rebind.
   */
  public abstract void setActivity(@Nullable TermConditionKosLevelActivity activity);

  @Nullable
  public TermConditionKosLevelActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable TermConditionKosLevelViewModel viewModel);

  @Nullable
  public TermConditionKosLevelViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTermConditionKosLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot true the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTermConditionKosLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns its binding typed as this class.
    return ViewDataBinding.<ActivityTermConditionKosLevelBinding>inflateInternal(inflater, R.layout.activity_term_condition_kos_level, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermConditionKosLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTermConditionKosLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTermConditionKosLevelBinding>inflateInternal(inflater, R.layout.activity_term_condition_kos_level, null, false, component);
  }

  @NonNull
  public static ActivityTermConditionKosLevelBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; bind's result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTermConditionKosLevelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTermConditionKosLevelBinding)bind(component, view, R.layout.activity_term_condition_kos_level);
  }
}
