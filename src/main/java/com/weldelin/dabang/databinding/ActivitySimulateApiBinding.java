/*
 * Declares the data-binding contract for the activity_simulate_api layout: five child views as
 * final fields and a bindable SimulateApiViewModel slot. The inflate overloads and bind go through
 * ViewDataBinding with the default binding component, which builds the concrete subclass for this
 * layout. That subclass implements setViewModel, and getViewModel reads back whatever it stored in
 * mViewModel.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.selection.SwitchesCV;
import com.weldelin.dabang.viewModels.SimulateApiViewModel;
import com.dormelor.pay.ui.views.InputFieldCV;

/**
 * Data-binding base for the API simulation screen (BaseMvvmActivity inflates it through DataBindingUtil and sets
 * the view model variable); all five children are required and non-null once bound.
 */
public abstract class ActivitySimulateApiBinding extends ViewDataBinding {
  @NonNull
  public final InputFieldCV codeSimulateInputView;

  @NonNull
  public final ButtonCV confirmSimulateButtonView;

  @NonNull
  public final SwitchesCV switchSimulateView;

  @NonNull
  public final TextView titleSimulateTextView;

  @NonNull
  public final MamiToolbarView toolbarSimulateView;

  @Bindable
  protected SimulateApiViewModel mViewModel;

  protected ActivitySimulateApiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InputFieldCV codeSimulateInputView, ButtonCV confirmSimulateButtonView,
      SwitchesCV switchSimulateView, TextView titleSimulateTextView,
      MamiToolbarView toolbarSimulateView) {
    // _localFieldCount tells the base class how many observable fields the layout's expressions
    // track; the concrete subclass supplies it.
    super(_bindingComponent, _root, _localFieldCount);
    this.codeSimulateInputView = codeSimulateInputView;
    this.confirmSimulateButtonView = confirmSimulateButtonView;
    this.switchSimulateView = switchSimulateView;
    this.titleSimulateTextView = titleSimulateTextView;
    this.toolbarSimulateView = toolbarSimulateView;
  }

  public abstract void setViewModel(@Nullable SimulateApiViewModel viewModel);

  @Nullable
  public SimulateApiViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySimulateApiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimulateApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the plain view-binding classes, inflation and child lookup both happen inside
    // inflateInternal. It returns the binding matched to this layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_simulate_api, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySimulateApiBinding bind(@NonNull View view) {
    // The view must be the root of an activity_simulate_api layout. The cast assumes the binding
    // returned for that layout id is this type.
    return (ActivitySimulateApiBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.activity_simulate_api);
  }
}
