/*
 * Binds a single swiper item layout whose ConstraintLayout root holds one image view. Each inflate
 * overload produces a detached root, optionally adds it to a parent, and hands it to bind. bind
 * finds the image by ID and casts the root to ConstraintLayout.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.R;

public final class CvSwiperItemBinding implements ViewBinding {
  /**
   * The layout's own root, returned by getRoot with its concrete type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView swiperImageView;

  public CvSwiperItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView swiperImageView) {
    this.rootView = rootView;
    this.swiperImageView = swiperImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvSwiperItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.swiperImageView;
      AppCompatImageView swiperImageView = ViewBindings.findChildViewById(rootView, id);
      if (swiperImageView == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new CvSwiperItemBinding((ConstraintLayout) rootView, swiperImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CvSwiperItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without layout parameters derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvSwiperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; parent, if given, only shapes the layout
    // parameters.
    View root = inflater.inflate(R.layout.cv_swiper_item, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
