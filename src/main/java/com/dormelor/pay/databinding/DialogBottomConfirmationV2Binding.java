/*
 * Base data-binding class for dialog_bottom_confirmation_v2, holding six id'd views and a bindable
 * BottomConfirmationV2Dialog. Five of the views, nextButton among them, are TextViews and one is
 * an ImageView. The constructor stores the views as final fields; getDialog reads the protected
 * variable and setDialog is left abstract. Public inflate and bind overloads supply
 * DataBindingUtil's default component and forward to deprecated overloads that pass
 * R.layout.dialog_bottom_confirmation_v2 to ViewDataBinding.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dormelor.pay.R;
import com.dormelor.pay.ui.dialogs.BottomConfirmationV2Dialog;

/**
 * Binding of dialog_bottom_confirmation_v2: the texts, image and buttons, plus the dialog variable.
 */
public abstract class DialogBottomConfirmationV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView expiredImageView;

  @NonNull
  public final TextView messageTextView;

  /**
   * Although named a button, this view is typed TextView, so code using it gets only TextView
   * methods.
   */
  @NonNull
  public final TextView nextButton;

  @NonNull
  public final TextView subtitleTextView;

  /**
   * Null until setDialog stores a dialog; getDialog returns the last value stored.
   */
  @Bindable
  protected BottomConfirmationV2Dialog mDialog;

  /**
   * Views arrive in alphabetical field order, already cast to their declared types.
   */
  protected DialogBottomConfirmationV2Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelTextView, TextView descriptionTextView, ImageView expiredImageView, TextView messageTextView, TextView nextButton, TextView subtitleTextView) {
    // Each view is assigned as passed, without a null check, so the @NonNull promise depends on
    // the caller supplying all six.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTextView = cancelTextView;
    this.descriptionTextView = descriptionTextView;
    this.expiredImageView = expiredImageView;
    this.messageTextView = messageTextView;
    this.nextButton = nextButton;
    this.subtitleTextView = subtitleTextView;
  }

  /**
   * Whether storing the dialog schedules a rebind is up to the implementing subclass.
   */
  public abstract void setDialog(@Nullable BottomConfirmationV2Dialog dialog);

  @Nullable
  public BottomConfirmationV2Dialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogBottomConfirmationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app registered one with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomConfirmationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomConfirmationV2Binding>inflateInternal(inflater, R.layout.dialog_bottom_confirmation_v2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomConfirmationV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomConfirmationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to place the returned
    // root view.
    return ViewDataBinding.<DialogBottomConfirmationV2Binding>inflateInternal(inflater, R.layout.dialog_bottom_confirmation_v2, null, false, component);
  }

  /**
   * The view must be the root of dialog_bottom_confirmation_v2.
   */
  @NonNull
  public static DialogBottomConfirmationV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomConfirmationV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper builds this binding type for the given layout id; any other type
    // throws ClassCastException.
    return (DialogBottomConfirmationV2Binding)bind(component, view, R.layout.dialog_bottom_confirmation_v2);
  }
}
