/*
 * Gives typed access to the views of the activity_detail_voucher layout, including a WebView and
 * the app's toolbar and loading views, and holds the activity and view model that the layout can
 * bind to. Instances come from inflate or bind, which pass the layout resource to the
 * ViewDataBinding base. The subclass that the base creates assigns each view through the protected
 * constructor. The activity and view model live in protected fields written only by subclass
 * setters, and the getters return them, or null if they were never set.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.R;
import com.weldelin.dabang.helper.LoadingView;
import com.weldelin.dabang.helper.ToolbarView;
import com.weldelin.dabang.ui.activities.DetailVoucherActivity;
import com.weldelin.dabang.viewModels.DetailVoucherViewModel;

/**
 * Abstract so that setActivity and setViewModel come from a subclass; each view field is final and
 * set once in the constructor.
 */
public abstract class ActivityDetailVoucherBinding extends ViewDataBinding {
  @NonNull
  public final TextView codeVoucherTextView;

  @NonNull
  public final CardView copyCardView;

  @NonNull
  public final LinearLayout copyVoucherCardView;

  @NonNull
  public final ImageView copyVoucherImageView;

  @NonNull
  public final TextView copyVoucherTextView;

  @NonNull
  public final ConstraintLayout copyVoucherView;

  @NonNull
  public final CoordinatorLayout detailVoucherCoordinatorView;

  @NonNull
  public final ImageView detailVoucherImageView;

  /**
   * Typed as the app's ToolbarView, so its own methods can be called through this field without a
   * cast.
   */
  @NonNull
  public final ToolbarView detailVoucherToolbarView;

  @NonNull
  public final ConstraintLayout detailVoucherView;

  @NonNull
  public final CardView dueDateVoucherCardView;

  @NonNull
  public final TextView dueDateVoucherTextView;

  @NonNull
  public final ConstraintLayout headerDetailVoucherView;

  /**
   * Typed as the app's LoadingView, so callers reach its methods directly.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView termConditionTitleTextView;

  /**
   * Exposes the WebView itself; loading content into it is up to callers, since this class loads
   * nothing.
   */
  @NonNull
  public final WebView termConditionWebView;

  @NonNull
  public final TextView titleCodeVoucherTextView;

  @NonNull
  public final TextView titleDetailVoucherTextView;

  @Bindable
  protected DetailVoucherActivity mActivity;

  @Bindable
  protected DetailVoucherViewModel mViewModel;

  /**
   * The parameter order must match the order in which the subclass passes views. Several TextView,
   * CardView and ConstraintLayout parameters share a type, so a swap would still compile and bind
   * the wrong view.
   */
  protected ActivityDetailVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView codeVoucherTextView, CardView copyCardView, LinearLayout copyVoucherCardView,
      ImageView copyVoucherImageView, TextView copyVoucherTextView,
      ConstraintLayout copyVoucherView, CoordinatorLayout detailVoucherCoordinatorView,
      ImageView detailVoucherImageView, ToolbarView detailVoucherToolbarView,
      ConstraintLayout detailVoucherView, CardView dueDateVoucherCardView,
      TextView dueDateVoucherTextView, ConstraintLayout headerDetailVoucherView,
      LoadingView loadingView, TextView termConditionTitleTextView, WebView termConditionWebView,
      TextView titleCodeVoucherTextView, TextView titleDetailVoucherTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeVoucherTextView = codeVoucherTextView;
    this.copyCardView = copyCardView;
    this.copyVoucherCardView = copyVoucherCardView;
    this.copyVoucherImageView = copyVoucherImageView;
    this.copyVoucherTextView = copyVoucherTextView;
    this.copyVoucherView = copyVoucherView;
    this.detailVoucherCoordinatorView = detailVoucherCoordinatorView;
    this.detailVoucherImageView = detailVoucherImageView;
    this.detailVoucherToolbarView = detailVoucherToolbarView;
    this.detailVoucherView = detailVoucherView;
    this.dueDateVoucherCardView = dueDateVoucherCardView;
    this.dueDateVoucherTextView = dueDateVoucherTextView;
    this.headerDetailVoucherView = headerDetailVoucherView;
    this.loadingView = loadingView;
    this.termConditionTitleTextView = termConditionTitleTextView;
    this.termConditionWebView = termConditionWebView;
    this.titleCodeVoucherTextView = titleCodeVoucherTextView;
    this.titleDetailVoucherTextView = titleDetailVoucherTextView;
  }

  /**
   * The stored value may be null; getActivity then returns null.
   */
  public abstract void setActivity(@Nullable DetailVoucherActivity activity);

  @Nullable
  public DetailVoucherActivity getActivity() {
    return mActivity;
  }

  /**
   * May be null; getViewModel then returns null.
   */
  public abstract void setViewModel(@Nullable DetailVoucherViewModel viewModel);

  @Nullable
  public DetailVoucherViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and the standard attachToRoot meaning: true adds the view
   * to root, while false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityDetailVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityDetailVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed, so every binding built here matches activity_detail_voucher.
    return ViewDataBinding.<ActivityDetailVoucherBinding>inflateInternal(inflater, R.layout.activity_detail_voucher, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root
   * view, for example through setContentView.
   */
  @NonNull
  public static ActivityDetailVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityDetailVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailVoucherBinding>inflateInternal(inflater, R.layout.activity_detail_voucher, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of creating one; the view should be the root of
   * activity_detail_voucher.
   */
  public static ActivityDetailVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityDetailVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, and the layout resource selects which
    // binding is built.
    return (ActivityDetailVoucherBinding)bind(component, view, R.layout.activity_detail_voucher);
  }
}
