/*
 * Gives typed access to the icon and title views of a scarcity alert layout that is inflated
 * directly into a caller-supplied parent. inflate adds the layout's views to parent and then binds
 * parent itself, so parent becomes the binding's root. bind can also be called on any view that
 * already contains both ids.
 */
package com.weldelin.dabang.feature.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.booking.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class CvAlertScarcityBinding implements ViewBinding {
  public final View rootView;

  @NonNull
  public final BasicIconCV alertIconCV;

  @NonNull
  public final TextViewCV alertTitleCV;

  public CvAlertScarcityBinding(@NonNull View rootView, @NonNull BasicIconCV alertIconCV,
      @NonNull TextViewCV alertTitleCV) {
    this.rootView = rootView;
    this.alertIconCV = alertIconCV;
    this.alertTitleCV = alertTitleCV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvAlertScarcityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so this test makes a null parent fail here with a clear
    // message instead of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so bind must search parent
    // for them.
    inflater.inflate(R.layout.cv_alert_scarcity, parent);
    return bind(parent);
  }

  @NonNull
  public static CvAlertScarcityBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups must succeed, and the icon is checked before the title; the first one missing
    // is the id named in the thrown NullPointerException.
    missingId: {
      id = R.id.alertIconCV;
      BasicIconCV alertIconCV = ViewBindings.findChildViewById(rootView, id);
      if (alertIconCV == null) {
        break missingId;
      }

      id = R.id.alertTitleCV;
      TextViewCV alertTitleCV = ViewBindings.findChildViewById(rootView, id);
      if (alertTitleCV == null) {
        break missingId;
      }

      return new CvAlertScarcityBinding(rootView, alertIconCV, alertTitleCV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
