/*
 * Binds the activity_base_input_otp layout to eleven typed fields: the ConstraintLayout root plus
 * ten children, among them a pin input, a resend button, a timer text and two loading indicators.
 * bind looks up the ten children by id beneath the root, in field order, and builds the object
 * only when every one is present; otherwise it throws with the first absent id. The inflate
 * methods create the view tree and then defer to bind, so all three entry points share the same
 * checks.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.pininput.PinInputCV;

public final class ActivityBaseInputOtpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView inputOtpMessageTextView;

  @NonNull
  public final ScrollView inputOtpScrollView;

  @NonNull
  public final TextView inputOtpSubtitleTextView;

  @NonNull
  public final TextView inputOtpTimerTextView;

  @NonNull
  public final MamiToolbarView inputOtpToolbarView;

  @NonNull
  public final ConstraintLayout inputOtpView;

  @NonNull
  public final ProgressBar inputPinLoadingView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final PinInputCV pinInputCV;

  @NonNull
  public final ButtonCV resendOtpButton;

  /**
   * Takes the eleven views in the same order as the fields. The constructor does no null or type
   * checks and leaves those to bind.
   */
  public ActivityBaseInputOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView inputOtpMessageTextView, @NonNull ScrollView inputOtpScrollView,
      @NonNull TextView inputOtpSubtitleTextView, @NonNull TextView inputOtpTimerTextView,
      @NonNull MamiToolbarView inputOtpToolbarView, @NonNull ConstraintLayout inputOtpView,
      @NonNull ProgressBar inputPinLoadingView, @NonNull LoadingView loadingView,
      @NonNull PinInputCV pinInputCV, @NonNull ButtonCV resendOtpButton) {
    this.rootView = rootView;
    this.inputOtpMessageTextView = inputOtpMessageTextView;
    this.inputOtpScrollView = inputOtpScrollView;
    this.inputOtpSubtitleTextView = inputOtpSubtitleTextView;
    this.inputOtpTimerTextView = inputOtpTimerTextView;
    this.inputOtpToolbarView = inputOtpToolbarView;
    this.inputOtpView = inputOtpView;
    this.inputPinLoadingView = inputPinLoadingView;
    this.loadingView = loadingView;
    this.pinInputCV = pinInputCV;
    this.resendOtpButton = resendOtpButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseInputOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and must be added to a view hierarchy
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseInputOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only to pick LayoutParams for the root. The explicit addView keeps bind
    // receiving the layout root, which inflate would replace with parent if asked to attach
    // itself. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_base_input_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseInputOtpBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // The ten lookups run in sequence, so a missing resendOtpButton is found only after nine
    // successful searches. When several views are missing, only the earliest in this order is
    // reported.
    missingId: {
      id = R.id.inputOtpMessageTextView;
      TextView inputOtpMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (inputOtpMessageTextView == null) {
        break missingId;
      }

      id = R.id.inputOtpScrollView;
      ScrollView inputOtpScrollView = ViewBindings.findChildViewById(rootView, id);
      if (inputOtpScrollView == null) {
        break missingId;
      }

      id = R.id.inputOtpSubtitleTextView;
      TextView inputOtpSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (inputOtpSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.inputOtpTimerTextView;
      TextView inputOtpTimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (inputOtpTimerTextView == null) {
        break missingId;
      }

      id = R.id.inputOtpToolbarView;
      MamiToolbarView inputOtpToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (inputOtpToolbarView == null) {
        break missingId;
      }

      // inputOtpView is a ConstraintLayout found beneath the root, so it is a different object
      // from rootView even though both have the same type.
      id = R.id.inputOtpView;
      ConstraintLayout inputOtpView = ViewBindings.findChildViewById(rootView, id);
      if (inputOtpView == null) {
        break missingId;
      }

      id = R.id.inputPinLoadingView;
      ProgressBar inputPinLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (inputPinLoadingView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.pinInputCV;
      PinInputCV pinInputCV = ViewBindings.findChildViewById(rootView, id);
      if (pinInputCV == null) {
        break missingId;
      }

      id = R.id.resendOtpButton;
      ButtonCV resendOtpButton = ViewBindings.findChildViewById(rootView, id);
      if (resendOtpButton == null) {
        break missingId;
      }

      // rootView is cast only here, after all ten lookups, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view message.
      return new ActivityBaseInputOtpBinding((ConstraintLayout) rootView, inputOtpMessageTextView,
          inputOtpScrollView, inputOtpSubtitleTextView, inputOtpTimerTextView, inputOtpToolbarView,
          inputOtpView, inputPinLoadingView, loadingView, pinInputCV, resendOtpButton);
    }
    // getResourceName turns the int id back into package:type/entry, e.g. a missing pinInputCV
    // gives "Missing required view with ID: <package>:id/pinInputCV".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
