/*
 * Wraps the slider layout, whose root is a FrameLayout holding one RangeSeekBar. Here the layout
 * is inflated as its own root view rather than into a parent. Both inflate overloads end in bind
 * on that root, which finds the slider by ID and casts the root to FrameLayout.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.R;
import com.jaygoo.widget.RangeSeekBar;

public final class CvSliderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RangeSeekBar slider;

  public CvSliderBinding(@NonNull FrameLayout rootView, @NonNull RangeSeekBar slider) {
    this.rootView = rootView;
    this.slider = slider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvSliderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.slider;
      RangeSeekBar slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      // The cast assumes the bound view is a FrameLayout; passing a root of any other type throws
      // ClassCastException.
      return new CvSliderBinding((FrameLayout) rootView, slider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passes a null parent, so the root's layout parameters are not resolved against any container
   * and the view stays detached.
   */
  @NonNull
  public static CvSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters; attaching happens
    // below, and only on request.
    View root = inflater.inflate(R.layout.cv_slider, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
