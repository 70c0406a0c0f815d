/*
 * Binds a layout whose root view is itself an AlertCV, exposing that one view under two fields.
 * The inflate overloads inflate the layout, optionally attach it, and pass the root to bind, which
 * only checks for null and casts.
 */
package com.weldelin.dabang.feature.mamiads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldelin.dabang.feature.mamiads.R;
import com.weldelin.dabang.lib.ui.component.alert.AlertCV;

public final class ViewStubAlertCvBinding implements ViewBinding {
  @NonNull
  public final AlertCV inflateAlertCV;

  public final AlertCV rootView;

  public ViewStubAlertCvBinding(@NonNull AlertCV rootView,
      @NonNull AlertCV inflateAlertCV) {
    this.rootView = rootView;
    this.inflateAlertCV = inflateAlertCV;
  }

  @Override
  @NonNull
  public AlertCV getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubAlertCvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubAlertCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the AlertCV root; attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_stub_alert_cv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubAlertCvBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: the root itself is the alert, so inflateAlertCV and rootView refer
    // to the same object, and a root that is not an AlertCV throws ClassCastException.
    AlertCV inflateAlertCV = (AlertCV) rootView;

    return new ViewStubAlertCvBinding((AlertCV) rootView, inflateAlertCV);
  }
}
