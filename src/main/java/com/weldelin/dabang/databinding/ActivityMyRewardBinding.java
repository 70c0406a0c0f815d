/*
 * Declares the typed view fields, the bindable variables and the factory methods for the reward
 * screen's binding. Each view field is set once in the constructor. The two setters are left
 * abstract, and the getters only return what an implementation stored in the protected fields.
 * Every inflate and bind path goes through ViewDataBinding with the activity_my_reward layout.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldelin.dabang.R;
import com.weldelin.dabang.helper.LoadingView;
import com.weldelin.dabang.helper.ToolbarView;
import com.weldelin.dabang.ui.activities.MyRewardActivity;
import com.weldelin.dabang.viewModels.MyRewardViewModel;

/**
 * getViewModel and getActivity return only what the implementation of the abstract setters stores
 * in mViewModel and mActivity; nothing in this class assigns them.
 */
public abstract class ActivityMyRewardBinding extends ViewDataBinding {
  @NonNull
  public final TextView allRewardTextView;

  @NonNull
  public final LinearLayout allRewardView;

  @NonNull
  public final LinearLayout emptyRewardView;

  @NonNull
  public final TextView failedRewardTextView;

  @NonNull
  public final LinearLayout failedRewardView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView myRewardRecyclerView;

  @NonNull
  public final ToolbarView myRewardToolbarView;

  @NonNull
  public final ConstraintLayout myVoucherView;

  @NonNull
  public final TextView onProcessRewardTextView;

  @NonNull
  public final LinearLayout onProcessRewardView;

  @NonNull
  public final LinearLayout soonBillView;

  @NonNull
  public final TextView successRewardTextView;

  @NonNull
  public final LinearLayout successRewardView;

  @Bindable
  protected MyRewardViewModel mViewModel;

  @Bindable
  protected MyRewardActivity mActivity;

  /**
   * _localFieldCount is passed to the base class unchanged and sizes its table of observed fields;
   * each view argument is stored in the final field of the same name.
   */
  protected ActivityMyRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allRewardTextView, LinearLayout allRewardView, LinearLayout emptyRewardView,
      TextView failedRewardTextView, LinearLayout failedRewardView, LoadingView loadingView,
      RecyclerView myRewardRecyclerView, ToolbarView myRewardToolbarView,
      ConstraintLayout myVoucherView, TextView onProcessRewardTextView,
      LinearLayout onProcessRewardView, LinearLayout soonBillView, TextView successRewardTextView,
      LinearLayout successRewardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allRewardTextView = allRewardTextView;
    this.allRewardView = allRewardView;
    this.emptyRewardView = emptyRewardView;
    this.failedRewardTextView = failedRewardTextView;
    this.failedRewardView = failedRewardView;
    this.loadingView = loadingView;
    this.myRewardRecyclerView = myRewardRecyclerView;
    this.myRewardToolbarView = myRewardToolbarView;
    this.myVoucherView = myVoucherView;
    this.onProcessRewardTextView = onProcessRewardTextView;
    this.onProcessRewardView = onProcessRewardView;
    this.soonBillView = soonBillView;
    this.successRewardTextView = successRewardTextView;
    this.successRewardView = successRewardView;
  }

  public abstract void setViewModel(@Nullable MyRewardViewModel viewModel);

  @Nullable
  public MyRewardViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable MyRewardActivity activity);

  @Nullable
  public MyRewardActivity getActivity() {
    return mActivity;
  }

  /**
   * The plain overloads supply DataBindingUtil's default component and delegate to the deprecated
   * overloads that take one explicitly.
   */
  @NonNull
  public static ActivityMyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot are forwarded as given, so the new view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityMyRewardBinding>inflateInternal(inflater, R.layout.activity_my_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned view is not yet added to any
    // ViewGroup.
    return ViewDataBinding.<ActivityMyRewardBinding>inflateInternal(inflater, R.layout.activity_my_reward, null, false, component);
  }

  public static ActivityMyRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_my_reward; the layout id tells the base class
    // which binding to build for it.
    return (ActivityMyRewardBinding)bind(component, view, R.layout.activity_my_reward);
  }
}
