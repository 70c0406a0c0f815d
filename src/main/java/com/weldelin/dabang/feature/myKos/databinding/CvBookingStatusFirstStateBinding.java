/*
 * Binds the first-state booking-status component, a link and two text components inflated directly
 * into a caller's ViewGroup. The parent becomes the root, and bind looks up actionTv, subtitleTv
 * and titleTv in that order, throwing with the name of the first missing id.
 */
package com.weldelin.dabang.feature.myKos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.myKos.R;
import com.weldelin.dabang.lib.ui.component.text.LinkCV;
import com.weldelin.dabang.lib.ui.component.text.TextViewCV;

public final class CvBookingStatusFirstStateBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinkCV actionTv;

  @NonNull
  public final TextViewCV subtitleTv;

  @NonNull
  public final TextViewCV titleTv;

  public CvBookingStatusFirstStateBinding(@NonNull View rootView, @NonNull LinkCV actionTv,
      @NonNull TextViewCV subtitleTv, @NonNull TextViewCV titleTv) {
    this.rootView = rootView;
    this.actionTv = actionTv;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvBookingStatusFirstStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against callers that pass null despite the annotation, so the error names the
    // parameter instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the content into parent at once; bind then searches parent for the three children.
    inflater.inflate(R.layout.cv_booking_status_first_state, parent);
    return bind(parent);
  }

  @NonNull
  public static CvBookingStatusFirstStateBinding bind(@NonNull View rootView) {
    int id;
    // At the throw below, id still holds the failed lookup, such as R.id.titleTv when both earlier
    // views exist.
    missingId: {
      id = R.id.actionTv;
      LinkCV actionTv = ViewBindings.findChildViewById(rootView, id);
      if (actionTv == null) {
        break missingId;
      }

      id = R.id.subtitleTv;
      TextViewCV subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextViewCV titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new CvBookingStatusFirstStateBinding(rootView, actionTv, subtitleTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
