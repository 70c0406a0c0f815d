/*
 * Binds a loading layout of three rectangle skeleton blocks to typed fields. inflate attaches the
 * layout to a parent and binds that parent as the root. bind checks each block under a given root
 * in first, second, third order and throws a NullPointerException naming the first absent id.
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

public final class CvMyKosLoadingBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RectangleSkeletonCV firstBlockLoading;

  @NonNull
  public final RectangleSkeletonCV secondBlockLoading;

  @NonNull
  public final RectangleSkeletonCV thirdBlockLoading;

  public CvMyKosLoadingBinding(@NonNull View rootView,
      @NonNull RectangleSkeletonCV firstBlockLoading,
      @NonNull RectangleSkeletonCV secondBlockLoading,
      @NonNull RectangleSkeletonCV thirdBlockLoading) {
    this.rootView = rootView;
    this.firstBlockLoading = firstBlockLoading;
    this.secondBlockLoading = secondBlockLoading;
    this.thirdBlockLoading = thirdBlockLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvMyKosLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at runtime, so this explicit check runs before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // When a parent is given, the inflated blocks are added to it, so the binding's root becomes
    // the parent itself.
    inflater.inflate(R.layout.cv_my_kos_loading, parent);
    return bind(parent);
  }

  @NonNull
  public static CvMyKosLoadingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.firstBlockLoading;
      RectangleSkeletonCV firstBlockLoading = ViewBindings.findChildViewById(rootView, id);
      if (firstBlockLoading == null) {
        break missingId;
      }

      id = R.id.secondBlockLoading;
      RectangleSkeletonCV secondBlockLoading = ViewBindings.findChildViewById(rootView, id);
      if (secondBlockLoading == null) {
        break missingId;
      }

      id = R.id.thirdBlockLoading;
      // The cast to RectangleSkeletonCV happens on assignment, so a view of another type under
      // this id throws ClassCastException instead of reaching the error below.
      RectangleSkeletonCV thirdBlockLoading = ViewBindings.findChildViewById(rootView, id);
      if (thirdBlockLoading == null) {
        break missingId;
      }

      // This line is reached only when all three blocks were found.
      return new CvMyKosLoadingBinding(rootView, firstBlockLoading, secondBlockLoading,
          thirdBlockLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
