/*
 * Declares the binding type for the activity_history_point layout, exposing nine views as final
 * fields and an activity and a view model as @Bindable variables. The protected constructor takes
 * the views in a fixed order and stores each one. The concrete binding implements the two abstract
 * setters, while the getters return the last stored values. Static inflate and bind factories that
 * take no component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that take one. Those overloads call inflateInternal or bind with
 * R.layout.activity_history_point and return the result as this type.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weldelin.dabang.R;
import com.weldelin.dabang.helper.LoadingView;
import com.weldelin.dabang.helper.ToolbarView;
import com.weldelin.dabang.ui.activities.HistoryPointActivity;
import com.weldelin.dabang.viewModels.HistoryPointViewModel;

public abstract class ActivityHistoryPointBinding extends ViewDataBinding {
  /**
   * A concrete subclass must pass the nine views in this parameter order; swapping two views of
   * the same type, such as the two LinearLayouts or the two ConstraintLayouts, would compile but
   * wire the wrong view.
   */
  protected ActivityHistoryPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyHistoryPointView, LinearLayout headerHistoryPointView,
      TextView historyPointDescTextView, ConstraintLayout historyPointMainView,
      RecyclerView historyPointRecyclerView, ToolbarView historyPointToolbarView,
      CardView infoHistoryPointView, LoadingView loadingView, ConstraintLayout myVoucherView) {
    // _localFieldCount goes to the base class, which uses it to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyHistoryPointView = emptyHistoryPointView;
    this.headerHistoryPointView = headerHistoryPointView;
    this.historyPointDescTextView = historyPointDescTextView;
    this.historyPointMainView = historyPointMainView;
    this.historyPointRecyclerView = historyPointRecyclerView;
    this.historyPointToolbarView = historyPointToolbarView;
    this.infoHistoryPointView = infoHistoryPointView;
    this.loadingView = loadingView;
    this.myVoucherView = myVoucherView;
  }

  public final LinearLayout emptyHistoryPointView;

  public final LinearLayout headerHistoryPointView;

  public final TextView historyPointDescTextView;

  public final ConstraintLayout historyPointMainView;

  public final RecyclerView historyPointRecyclerView;

  public final ToolbarView historyPointToolbarView;

  public final CardView infoHistoryPointView;

  public final LoadingView loadingView;

  public final ConstraintLayout myVoucherView;

  @Bindable
  protected HistoryPointActivity mActivity;

  @Bindable
  protected HistoryPointViewModel mViewModel;

  /**
   * Abstract, so the concrete binding decides whether a new activity also schedules a rebind.
   */
  public abstract void setActivity(HistoryPointActivity Activity);

  public HistoryPointActivity getActivity() {
    return mActivity;
  }

  /**
   * Also abstract; getViewModel returns null until a model has been stored.
   */
  public abstract void setViewModel(HistoryPointViewModel ViewModel);

  public HistoryPointViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityHistoryPointBinding inflate(LayoutInflater inflater, ViewGroup root_,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root_; otherwise root_ only supplies
    // layout parameters.
    return inflate(inflater, root_, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryPointBinding inflate(LayoutInflater inflater, ViewGroup root_,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityHistoryPointBinding>inflateInternal(inflater, R.layout.activity_history_point, root_, attachToRoot, component);
  }

  public static ActivityHistoryPointBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryPointBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the root is returned detached and its layout_ attributes have no
    // parent to resolve against.
    return ViewDataBinding.<ActivityHistoryPointBinding>inflateInternal(inflater, R.layout.activity_history_point, null, false, component);
  }

  public static ActivityHistoryPointBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryPointBinding bind(View view, Object component) {
    // The cast assumes the view is the root of a hierarchy inflated from activity_history_point.
    return (ActivityHistoryPointBinding)bind(component, view, R.layout.activity_history_point);
  }
}
