/*
 * Declares the typed holder for the promo-owner form: public final references to its views, the
 * two bindable variables activity and viewModel, and static factories that build it. The inflate
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one, and those inflate R.layout.activity_promo_owner through
 * ViewDataBinding.inflateInternal. bind wraps a root view that was already inflated instead. A
 * subclass fills the view fields in its constructor and implements the two setters, while the
 * getters here only return the stored fields.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.PromoOwnerActivity;
import com.weldelin.dabang.R;
import com.weldelin.dabang.helper.LoadingView;
import com.weldelin.dabang.helper.ToolbarView;
import com.weldelin.dabang.viewModels.PromoOwnerViewModel;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Callers reach the form's views through these final fields, so no findViewById is needed; each
 * field is assigned once in the constructor from the mapped layout and keeps the same view for the
 * life of the binding.
 */
public abstract class ActivityPromoOwnerBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateStartPromoTextView;

  @NonNull
  public final TextView dateStopPromoTextView;

  @NonNull
  public final TextView descriptionPromoTextView;

  @NonNull
  public final EditText detailPromoEditText;

  @NonNull
  public final TextInputLayout detailPromoInputLayout;

  @NonNull
  public final TextView detailPromoTextView;

  @NonNull
  public final TextView exampleTitleTextView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextView maxTitlePromoTextView;

  @NonNull
  public final TextView periodePromoTextView;

  @NonNull
  public final ToolbarView promoOwnerToolbarView;

  @NonNull
  public final TextView startPromoTextView;

  @NonNull
  public final TextView stopPromoTextView;

  @NonNull
  public final Button submitPromoButton;

  @NonNull
  public final EditText titlePromoEditText;

  @NonNull
  public final TextInputLayout titlePromoInputLayout;

  @NonNull
  public final TextView titlePromoTextView;

  /**
   * The screen whose methods handle clicks; the subclass reads it when a click arrives, so it
   * stays null until setActivity is called.
   */
  @Bindable
  protected PromoOwnerActivity mActivity;

  /**
   * The view model whose LiveData values fill the form and receive what the user types; it is null
   * until setViewModel is called.
   */
  @Bindable
  protected PromoOwnerViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observer slots to reserve; the implementation
   * passes 6, one for each LiveData it watches, and the views follow in the same order as the
   * fields.
   */
  protected ActivityPromoOwnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateStartPromoTextView, TextView dateStopPromoTextView,
      TextView descriptionPromoTextView, EditText detailPromoEditText,
      TextInputLayout detailPromoInputLayout, TextView detailPromoTextView,
      TextView exampleTitleTextView, LoadingView loadingView, TextView maxTitlePromoTextView,
      TextView periodePromoTextView, ToolbarView promoOwnerToolbarView, TextView startPromoTextView,
      TextView stopPromoTextView, Button submitPromoButton, EditText titlePromoEditText,
      TextInputLayout titlePromoInputLayout, TextView titlePromoTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateStartPromoTextView = dateStartPromoTextView;
    this.dateStopPromoTextView = dateStopPromoTextView;
    this.descriptionPromoTextView = descriptionPromoTextView;
    this.detailPromoEditText = detailPromoEditText;
    this.detailPromoInputLayout = detailPromoInputLayout;
    this.detailPromoTextView = detailPromoTextView;
    this.exampleTitleTextView = exampleTitleTextView;
    this.loadingView = loadingView;
    this.maxTitlePromoTextView = maxTitlePromoTextView;
    this.periodePromoTextView = periodePromoTextView;
    this.promoOwnerToolbarView = promoOwnerToolbarView;
    this.startPromoTextView = startPromoTextView;
    this.stopPromoTextView = stopPromoTextView;
    this.submitPromoButton = submitPromoButton;
    this.titlePromoEditText = titlePromoEditText;
    this.titlePromoInputLayout = titlePromoInputLayout;
    this.titlePromoTextView = titlePromoTextView;
  }

  /**
   * An implementation stores the value, marks it dirty and schedules a rebind; getActivity only
   * returns the stored field and does nothing else.
   */
  public abstract void setActivity(@Nullable PromoOwnerActivity activity);

  @Nullable
  public PromoOwnerActivity getActivity() {
    return mActivity;
  }

  /**
   * Same contract as setActivity: store, mark dirty, schedule a rebind; getViewModel returns
   * whatever was last stored, including null.
   */
  public abstract void setViewModel(@Nullable PromoOwnerViewModel viewModel);

  @Nullable
  public PromoOwnerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * binding's root view itself.
   */
  @NonNull
  public static ActivityPromoOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromoOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPromoOwnerBinding>inflateInternal(inflater, R.layout.activity_promo_owner, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters in the XML are not resolved against
   * any container.
   */
  @NonNull
  public static ActivityPromoOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromoOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPromoOwnerBinding>inflateInternal(inflater, R.layout.activity_promo_owner, null, false, component);
  }

  /**
   * For a layout that was already inflated, e.g. by setContentView; the view passed in should be
   * the root of activity_promo_owner.
   */
  public static ActivityPromoOwnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromoOwnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPromoOwnerBinding)bind(component, view, R.layout.activity_promo_owner);
  }
}
