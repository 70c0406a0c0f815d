/*
 * Binds a layout whose root is itself a RectangleSkeletonCV, with no children looked up. bind does
 * no ID search: it casts the root and stores the same object twice, as rootView and as
 * bannerSkeletonCV.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldelin.dabang.R;
import com.weldelin.dabang.lib.ui.component.loading.RectangleSkeletonCV;

public final class ViewStubRectangleSkeletonCvBinding implements ViewBinding {
  @NonNull
  public final RectangleSkeletonCV rootView;

  @NonNull
  public final RectangleSkeletonCV bannerSkeletonCV;

  public ViewStubRectangleSkeletonCvBinding(@NonNull RectangleSkeletonCV rootView,
      @NonNull RectangleSkeletonCV bannerSkeletonCV) {
    this.rootView = rootView;
    this.bannerSkeletonCV = bannerSkeletonCV;
  }

  @Override
  @NonNull
  public RectangleSkeletonCV getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubRectangleSkeletonCvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubRectangleSkeletonCvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent for layout params only, and adds the root by hand when asked, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.view_stub_rectangle_skeleton_cv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubRectangleSkeletonCvBinding bind(@NonNull View rootView) {
    // Checked explicitly because no ID lookup follows that would fail first. A null root throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the banner skeleton, so both fields refer to one object. A root of any
    // other class throws ClassCastException here.
    RectangleSkeletonCV bannerSkeletonCV = (RectangleSkeletonCV) rootView;

    return new ViewStubRectangleSkeletonCvBinding((RectangleSkeletonCV) rootView, bannerSkeletonCV);
  }
}
