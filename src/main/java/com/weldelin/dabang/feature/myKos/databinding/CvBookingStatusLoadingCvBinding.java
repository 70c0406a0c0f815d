/*
 * Binds a loading placeholder component holding two rectangle skeleton views that are inflated
 * straight into a caller's ViewGroup. The parent serves as the root; bind fetches firstLoading and
 * then secondLoading, and throws naming whichever is missing first.
 */
package com.weldelin.dabang.feature.myKos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.myKos.R;
import com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV;

public final class CvBookingStatusLoadingCvBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RectangleSkeletonCV firstLoading;

  @NonNull
  public final RectangleSkeletonCV secondLoading;

  public CvBookingStatusLoadingCvBinding(@NonNull View rootView,
      @NonNull RectangleSkeletonCV firstLoading, @NonNull RectangleSkeletonCV secondLoading) {
    this.rootView = rootView;
    this.firstLoading = firstLoading;
    this.secondLoading = secondLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvBookingStatusLoadingCvBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a NullPointerException, even though the parameter is
    // annotated @NonNull.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflates with attachment, so the skeletons become children of parent and bind can find them
    // there.
    inflater.inflate(R.layout.cv_booking_status_loading_cv, parent);
    return bind(parent);
  }

  @NonNull
  public static CvBookingStatusLoadingCvBinding bind(@NonNull View rootView) {
    int id;
    // If firstLoading is missing, the message names it even when secondLoading is missing too,
    // because the lookups stop at the first failure.
    missingId: {
      id = R.id.firstLoading;
      RectangleSkeletonCV firstLoading = ViewBindings.findChildViewById(rootView, id);
      if (firstLoading == null) {
        break missingId;
      }

      id = R.id.secondLoading;
      RectangleSkeletonCV secondLoading = ViewBindings.findChildViewById(rootView, id);
      if (secondLoading == null) {
        break missingId;
      }

      return new CvBookingStatusLoadingCvBinding(rootView, firstLoading, secondLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
