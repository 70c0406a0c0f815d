/*
 * Binds the contract phone verification layout to typed, final references for five required child
 * views below a ConstraintLayout root. Inflating goes through the three-argument inflate, which
 * always ends in bind. Only bind decides whether all views exist, and it either returns a full
 * binding or throws before any instance is made.
 */
package com.weldelin.dabang.feature.myKos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiPayLoadingView;
import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.feature.myKos.R;
import com.weldelin.dabang.lib.ui.component.alert.AlertCV;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class ActivityContractPhoneVerificationBinding implements ViewBinding {
  @NonNull
  public final AlertCV alertCv;

  @NonNull
  public final TextViewCV descriptionTv;

  @NonNull
  public final MamiPayLoadingView loadingView;

  @NonNull
  public final ButtonCV sendCv;

  @NonNull
  public final MamiToolbarView toolbarView;

  public final ConstraintLayout rootView;

  public ActivityContractPhoneVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlertCV alertCv, @NonNull TextViewCV descriptionTv,
      @NonNull MamiPayLoadingView loadingView, @NonNull ButtonCV sendCv,
      @NonNull MamiToolbarView toolbarView) {
    this.rootView = rootView;
    this.alertCv = alertCv;
    this.descriptionTv = descriptionTv;
    this.loadingView = loadingView;
    this.sendCv = sendCv;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attaching off lets the inflater apply the parent's layout params to the
    // root; attaching is then done below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_contract_phone_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractPhoneVerificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run alertCv, descriptionTv, loadingView, sendCv, toolbarView, and id is set before
    // each one, so a break leaves id on the first missing view and later views are never searched.
    missingId: {
      id = R.id.alertCv;
      AlertCV alertCv = ViewBindings.findChildViewById(rootView, id);
      if (alertCv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextViewCV descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.loadingView;
      MamiPayLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.sendCv;
      ButtonCV sendCv = ViewBindings.findChildViewById(rootView, id);
      if (sendCv == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      MamiToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The root itself is not looked up but cast, so a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ActivityContractPhoneVerificationBinding((ConstraintLayout) rootView, alertCv,
          descriptionTv, loadingView, sendCv, toolbarView);
    }
    // Turns the saved integer ID into its resource name so the error names the view; for example,
    // a missing sendCv reports the sendCv entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
