package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.R;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.selection.SwitchesCV;
import com.dormelor.pay.ui.views.InputFieldCV;

/**
 * View holder for the API simulation screen; all five children are required and non-null once
 * bound.
 */
public final class ActivitySimulateApiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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

  public ActivitySimulateApiBinding(@NonNull ConstraintLayout rootView,
      @NonNull InputFieldCV codeSimulateInputView,
      @NonNull ButtonCV confirmSimulateButtonView, @NonNull SwitchesCV switchSimulateView,
      @NonNull TextView titleSimulateTextView, @NonNull MamiToolbarView toolbarSimulateView) {
    this.rootView = rootView;
    this.codeSimulateInputView = codeSimulateInputView;
    this.confirmSimulateButtonView = confirmSimulateButtonView;
    this.switchSimulateView = switchSimulateView;
    this.titleSimulateTextView = titleSimulateTextView;
    this.toolbarSimulateView = toolbarSimulateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimulateApiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimulateApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is always this layout's root, which bind then
    // searches.
    View root = inflater.inflate(R.layout.activity_simulate_api, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimulateApiBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // id is updated before each lookup, so on break it names the first required child that was not
    // found.
    missingId: {
      id = R.id.codeSimulateInputView;
      InputFieldCV codeSimulateInputView = ViewBindings.findChildViewById(rootView, id);
      if (codeSimulateInputView == null) {
        break missingId;
      }

      id = R.id.confirmSimulateButtonView;
      ButtonCV confirmSimulateButtonView = ViewBindings.findChildViewById(rootView, id);
      if (confirmSimulateButtonView == null) {
        break missingId;
      }

      id = R.id.switchSimulateView;
      SwitchesCV switchSimulateView = ViewBindings.findChildViewById(rootView, id);
      if (switchSimulateView == null) {
        break missingId;
      }

      id = R.id.titleSimulateTextView;
      TextView titleSimulateTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleSimulateTextView == null) {
        break missingId;
      }

      id = R.id.toolbarSimulateView;
      MamiToolbarView toolbarSimulateView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSimulateView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new ActivitySimulateApiBinding((ConstraintLayout) rootView, codeSimulateInputView,
          confirmSimulateButtonView, switchSimulateView, titleSimulateTextView,
          toolbarSimulateView);
    }
    // Only the first missing child is reported; the remaining lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
