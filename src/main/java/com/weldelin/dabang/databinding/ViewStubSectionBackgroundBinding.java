/*
 * Binds R.layout.view_stub_section_background, a FrameLayout root that holds two
 * AppCompatImageView children bound as the back and front images. inflate passes the inflated root
 * to bind. bind finds the back image first and then the front one, and throws with the resource
 * name of the first one missing.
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

public final class ViewStubSectionBackgroundBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView sectionBackImageBackground;

  @NonNull
  public final AppCompatImageView sectionFrontImageBackground;

  public ViewStubSectionBackgroundBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView sectionBackImageBackground,
      @NonNull AppCompatImageView sectionFrontImageBackground) {
    this.rootView = rootView;
    this.sectionBackImageBackground = sectionBackImageBackground;
    this.sectionFrontImageBackground = sectionFrontImageBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubSectionBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubSectionBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params and never attaches inside the inflater, so bind receives
    // the inflated root rather than parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_stub_section_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubSectionBackgroundBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break reports the right view. If
    // sectionBackImageBackground is missing, sectionFrontImageBackground is never looked up.
    missingId: {
      id = R.id.sectionBackImageBackground;
      // A view with this ID that is not an AppCompatImageView throws ClassCastException here
      // instead of reaching the missing-ID message.
      AppCompatImageView sectionBackImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (sectionBackImageBackground == null) {
        break missingId;
      }

      id = R.id.sectionFrontImageBackground;
      AppCompatImageView sectionFrontImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (sectionFrontImageBackground == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException at this cast, even after both
      // children were found.
      return new ViewStubSectionBackgroundBinding((FrameLayout) rootView,
          sectionBackImageBackground, sectionFrontImageBackground);
    }
    // Resolves the failed ID to its package:id/entry resource name, so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
