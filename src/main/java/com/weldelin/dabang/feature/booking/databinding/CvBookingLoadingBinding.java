/*
 * Binds the six skeleton placeholders of the booking loading layout, all of type
 * RectangleSkeletonCV. inflate adds the layout's views into the parent and calls bind on it. bind
 * requires each of the six ids and fails on the first one it cannot find.
 */
package com.weldelin.dabang.feature.booking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.booking.R;
import com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV;

/**
 * Bean class for inflating layout cv_booking_loading.xml.
 */
public final class CvBookingLoadingBinding implements ViewBinding {
  /**
   * The binding's root; after inflate it is the caller's parent, not a view this class created.
   */
  public final View rootView;

  @NonNull
  public final RectangleSkeletonCV cityLoading;

  @NonNull
  public final RectangleSkeletonCV imageLoading;

  @NonNull
  public final RectangleSkeletonCV infoLoading;

  @NonNull
  public final RectangleSkeletonCV nameLoading;

  @NonNull
  public final RectangleSkeletonCV progressLoading;

  @NonNull
  public final RectangleSkeletonCV tenantLoading;

  /**
   * Takes the six skeleton views in the same order bind finds them.
   */
  public CvBookingLoadingBinding(@NonNull View rootView, @NonNull RectangleSkeletonCV cityLoading,
      @NonNull RectangleSkeletonCV imageLoading, @NonNull RectangleSkeletonCV infoLoading,
      @NonNull RectangleSkeletonCV nameLoading, @NonNull RectangleSkeletonCV progressLoading,
      @NonNull RectangleSkeletonCV tenantLoading) {
    this.rootView = rootView;
    this.cityLoading = cityLoading;
    this.imageLoading = imageLoading;
    this.infoLoading = infoLoading;
    this.nameLoading = nameLoading;
    this.progressLoading = progressLoading;
    this.tenantLoading = tenantLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvBookingLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails immediately with a clear message when parent is null, instead of failing inside the
    // inflater or in bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent; the inflater's return value is not needed because bind searches parent.
    inflater.inflate(R.layout.cv_booking_loading, parent);
    return bind(parent);
  }

  @NonNull
  public static CvBookingLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block with the failed id still in id is the only way to reach the
    // exception below.
    missingId: {
      id = R.id.cityLoading;
      RectangleSkeletonCV cityLoading = ViewBindings.findChildViewById(rootView, id);
      if (cityLoading == null) {
        break missingId;
      }

      id = R.id.imageLoading;
      RectangleSkeletonCV imageLoading = ViewBindings.findChildViewById(rootView, id);
      if (imageLoading == null) {
        break missingId;
      }

      id = R.id.infoLoading;
      RectangleSkeletonCV infoLoading = ViewBindings.findChildViewById(rootView, id);
      if (infoLoading == null) {
        break missingId;
      }

      id = R.id.nameLoading;
      RectangleSkeletonCV nameLoading = ViewBindings.findChildViewById(rootView, id);
      if (nameLoading == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      RectangleSkeletonCV progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.tenantLoading;
      RectangleSkeletonCV tenantLoading = ViewBindings.findChildViewById(rootView, id);
      if (tenantLoading == null) {
        break missingId;
      }

      // Every lookup above succeeded, so all six fields are non-null.
      return new CvBookingLoadingBinding(rootView, cityLoading, imageLoading, infoLoading,
          nameLoading, progressLoading, tenantLoading);
    }
    // For example, if tenantLoading is absent but the five before it exist, id still holds the
    // tenantLoading id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
