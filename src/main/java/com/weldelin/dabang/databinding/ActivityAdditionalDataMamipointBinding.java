/*
 * Declares the typed binding for the activity_additional_data_mamipoint layout. Final fields hold
 * each view the layout gives an id, two @Bindable fields hold the activity and view model, and
 * static inflate and bind methods create an instance or attach one to an existing view. A subclass
 * supplies the setters and passes the views it finds into the protected constructor. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads,
 * which do the work through ViewDataBinding.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldelin.dabang.R;
import com.weldelin.dabang.helper.LoadingView;
import com.weldelin.dabang.helper.ToolbarView;
import com.weldelin.dabang.ui.activities.AdditionalDataMamipointActivity;
import com.weldelin.dabang.viewModels.AdditionalDataMamipointViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract so that the subclass decides how setting a variable marks the binding for rebinding,
 * while callers hold this type.
 */
public abstract class ActivityAdditionalDataMamipointBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once, from the constructor argument of the same name.
   */
  @NonNull
  public final ToolbarView additionalDataMamipointToolbarView;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final AppCompatEditText nameRedeemEditText;

  @NonNull
  public final TextInputLayout nameRedeemTextInputLayout;

  @NonNull
  public final TextInputEditText notesRedeemEditText;

  @NonNull
  public final AppCompatEditText phoneRedeemEditText;

  @NonNull
  public final TextInputLayout phoneRedeemTextInputLayout;

  @NonNull
  public final LinearLayout redeemForGoodsView;

  @NonNull
  public final LinearLayout redeemForPLNView;

  @NonNull
  public final LinearLayout redeemForPulsaView;

  @NonNull
  public final Button redeemPointButton;

  @NonNull
  public final CheckBox targetRedeemCheckbox;

  @NonNull
  public final AppCompatEditText targetRedeemEditText;

  @NonNull
  public final TextInputEditText targetRedeemGoodsEditText;

  @NonNull
  public final TextInputLayout targetRedeemGoodsTextInputLayout;

  @NonNull
  public final AppCompatEditText targetRedeemPLNEditText;

  @NonNull
  public final TextInputLayout targetRedeemPLNTextInputLayout;

  @NonNull
  public final TextInputLayout targetRedeemTextInputLayout;

  @NonNull
  public final TextView textCounterAddressTextView;

  @NonNull
  public final TextView textCounterNotesTextView;

  @NonNull
  public final TextView titleTargetRedeemPLNTextView;

  @NonNull
  public final TextView titleTargetRedeemTextView;

  /**
   * Written through setActivity, which the subclass implements; getActivity returns null until
   * that is called.
   */
  @Bindable
  protected AdditionalDataMamipointActivity mActivity;

  /**
   * Like mActivity, getViewModel reads this field and the subclass's setViewModel writes it.
   */
  @Bindable
  protected AdditionalDataMamipointViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields. The
   * remaining arguments must arrive in the declared order: several share a type, so two swapped
   * views would still compile.
   */
  protected ActivityAdditionalDataMamipointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarView additionalDataMamipointToolbarView,
      LinearLayout linearLayout10, LoadingView loadingView, AppCompatEditText nameRedeemEditText,
      TextInputLayout nameRedeemTextInputLayout, TextInputEditText notesRedeemEditText,
      AppCompatEditText phoneRedeemEditText, TextInputLayout phoneRedeemTextInputLayout,
      LinearLayout redeemForGoodsView, LinearLayout redeemForPLNView,
      LinearLayout redeemForPulsaView, Button redeemPointButton, CheckBox targetRedeemCheckbox,
      AppCompatEditText targetRedeemEditText, TextInputEditText targetRedeemGoodsEditText,
      TextInputLayout targetRedeemGoodsTextInputLayout, AppCompatEditText targetRedeemPLNEditText,
      TextInputLayout targetRedeemPLNTextInputLayout, TextInputLayout targetRedeemTextInputLayout,
      TextView textCounterAddressTextView, TextView textCounterNotesTextView,
      TextView titleTargetRedeemPLNTextView, TextView titleTargetRedeemTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalDataMamipointToolbarView = additionalDataMamipointToolbarView;
    this.linearLayout10 = linearLayout10;
    this.loadingView = loadingView;
    this.nameRedeemEditText = nameRedeemEditText;
    this.nameRedeemTextInputLayout = nameRedeemTextInputLayout;
    this.notesRedeemEditText = notesRedeemEditText;
    this.phoneRedeemEditText = phoneRedeemEditText;
    this.phoneRedeemTextInputLayout = phoneRedeemTextInputLayout;
    this.redeemForGoodsView = redeemForGoodsView;
    this.redeemForPLNView = redeemForPLNView;
    this.redeemForPulsaView = redeemForPulsaView;
    this.redeemPointButton = redeemPointButton;
    this.targetRedeemCheckbox = targetRedeemCheckbox;
    this.targetRedeemEditText = targetRedeemEditText;
    this.targetRedeemGoodsEditText = targetRedeemGoodsEditText;
    this.targetRedeemGoodsTextInputLayout = targetRedeemGoodsTextInputLayout;
    this.targetRedeemPLNEditText = targetRedeemPLNEditText;
    this.targetRedeemPLNTextInputLayout = targetRedeemPLNTextInputLayout;
    this.targetRedeemTextInputLayout = targetRedeemTextInputLayout;
    this.textCounterAddressTextView = textCounterAddressTextView;
    this.textCounterNotesTextView = textCounterNotesTextView;
    this.titleTargetRedeemPLNTextView = titleTargetRedeemPLNTextView;
    this.titleTargetRedeemTextView = titleTargetRedeemTextView;
  }

  public AdditionalDataMamipointActivity getActivity() {
    return mActivity;
  }

  public AdditionalDataMamipointViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Whether setting this schedules a rebind is left to the implementation.
   */
  public abstract void setActivity(AdditionalDataMamipointActivity activity);

  public abstract void setViewModel(AdditionalDataMamipointViewModel viewModel);

  @NonNull
  public static ActivityAdditionalDataMamipointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdditionalDataMamipointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_additional_data_mamipoint and returns its binding
    // cast to this type.
    return ViewDataBinding.<ActivityAdditionalDataMamipointBinding>inflateInternal(inflater, R.layout.activity_additional_data_mamipoint, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdditionalDataMamipointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached and takes no layout parameters from
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdditionalDataMamipointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdditionalDataMamipointBinding>inflateInternal(inflater, R.layout.activity_additional_data_mamipoint, null, false, component);
  }

  /**
   * Binds a view hierarchy already inflated from this layout, using the default component.
   */
  public static ActivityAdditionalDataMamipointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdditionalDataMamipointBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view; the result is cast
    // to this type.
    return (ActivityAdditionalDataMamipointBinding)bind(component, view, R.layout.activity_additional_data_mamipoint);
  }
}
