/*
 * Holds typed references to the five child views of the cv_check_in_personalize layout (a cancel
 * link, an alert, a button and two text views), so callers can reach them without repeated
 * lookups. A binding comes either from bind, on a view whose subtree already holds those children,
 * or from inflate, which adds the layout under a parent and then binds that parent. bind checks
 * each required ID in turn and fails with the resource name of the first one it cannot find, so a
 * returned binding always has every field set.
 */
package com.weldelin.dabang.feature.myKos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.myKos.R;
import com.weldelin.dabang.lib.ui.component.alert.AlertCV;
import com.weldelin.dabang.lib.ui.component.button.ButtonCV;
import com.weldelin.dabang.lib.ui.component.text.LinkCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class CvCheckInPersonalizeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinkCV cancelLinkCv;

  @NonNull
  public final AlertCV checkInAlert;

  @NonNull
  public final ButtonCV checkInCv;

  @NonNull
  public final TextViewCV dateCv;

  @NonNull
  public final TextViewCV titleCv;

  public CvCheckInPersonalizeBinding(@NonNull View rootView, @NonNull LinkCV cancelLinkCv,
      @NonNull AlertCV checkInAlert, @NonNull ButtonCV checkInCv, @NonNull TextViewCV dateCv,
      @NonNull TextViewCV titleCv) {
    this.rootView = rootView;
    this.cancelLinkCv = cancelLinkCv;
    this.checkInAlert = checkInAlert;
    this.checkInCv = checkInCv;
    this.dateCv = dateCv;
    this.titleCv = titleCv;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view passed to bind, which after inflate is the parent itself rather than a view
    // created from the layout.
    return rootView;
  }

  @NonNull
  public static CvCheckInPersonalizeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the shared error path below
    // while id still holds the ID that was missing.
    missingId: {
      id = R.id.cancelLinkCv;
      LinkCV cancelLinkCv = ViewBindings.findChildViewById(rootView, id);
      if (cancelLinkCv == null) {
        break missingId;
      }

      id = R.id.checkInAlert;
      AlertCV checkInAlert = ViewBindings.findChildViewById(rootView, id);
      if (checkInAlert == null) {
        break missingId;
      }

      id = R.id.checkInCv;
      ButtonCV checkInCv = ViewBindings.findChildViewById(rootView, id);
      if (checkInCv == null) {
        break missingId;
      }

      id = R.id.dateCv;
      TextViewCV dateCv = ViewBindings.findChildViewById(rootView, id);
      if (dateCv == null) {
        break missingId;
      }

      id = R.id.titleCv;
      TextViewCV titleCv = ViewBindings.findChildViewById(rootView, id);
      if (titleCv == null) {
        break missingId;
      }

      return new CvCheckInPersonalizeBinding(rootView, cancelLinkCv, checkInAlert, checkInCv,
          dateCv, titleCv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CvCheckInPersonalizeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so this check fails with a clear message before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cv_check_in_personalize, parent);
    return bind(parent);
  }
}
