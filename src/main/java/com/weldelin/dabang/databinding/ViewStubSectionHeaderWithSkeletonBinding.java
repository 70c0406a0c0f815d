/*
 * Binds the views of the skeleton header layout. inflate builds
 * view_stub_section_header_with_skeleton and passes its FrameLayout root to bind, which looks up
 * the chevron icon and the title skeleton by id. bind throws with the first id it cannot find, so
 * a binding it returns always holds both children.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ViewStubSectionHeaderWithSkeletonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView chevronRightIconCV;

  @NonNull
  public final View headerTitleSkeletonCV;

  public ViewStubSectionHeaderWithSkeletonBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView chevronRightIconCV, @NonNull View headerTitleSkeletonCV) {
    this.rootView = rootView;
    this.chevronRightIconCV = chevronRightIconCV;
    this.headerTitleSkeletonCV = headerTitleSkeletonCV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubSectionHeaderWithSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubSectionHeaderWithSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; passing false keeps the return value the layout
    // root that bind expects, and attaching happens below.
    View root = inflater.inflate(R.layout.view_stub_section_header_with_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubSectionHeaderWithSkeletonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // Ids are checked in alphabetical order of their names, so if both children are absent the
    // chevron id is the one reported.
    missingId: {
      id = R.id.chevronRightIconCV;
      AppCompatImageView chevronRightIconCV = ViewBindings.findChildViewById(rootView, id);
      if (chevronRightIconCV == null) {
        break missingId;
      }

      id = R.id.headerTitleSkeletonCV;
      // Typed as a plain View, so any view class carrying this id satisfies the lookup.
      View headerTitleSkeletonCV = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleSkeletonCV == null) {
        break missingId;
      }

      return new ViewStubSectionHeaderWithSkeletonBinding((FrameLayout) rootView,
          chevronRightIconCV, headerTitleSkeletonCV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
