/*
 * Binds a modal layout rooted in a LinearLayout that holds an indicator image and a RecyclerView
 * for performance entries. inflate creates the root separately and attaches it to a parent only
 * when asked, then calls bind on that root. bind resolves the two children, casts the root to
 * LinearLayout and throws a NullPointerException naming the first child it cannot find.
 */
package com.weldelin.dabang.feature.pprs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.pprs.R;

public final class CvPerformanceModalBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts its argument. A root of another type fails there with
   * a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView indicatorImageView;

  @NonNull
  public final RecyclerView performanceRecyclerView;

  public CvPerformanceModalBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView indicatorImageView,
      @NonNull RecyclerView performanceRecyclerView) {
    this.rootView = rootView;
    this.indicatorImageView = indicatorImageView;
    this.performanceRecyclerView = performanceRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvPerformanceModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent, so the caller decides where it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvPerformanceModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only informs the layout params, and the returned view is the
    // layout's own root.
    View root = inflater.inflate(R.layout.cv_performance_modal, parent, false);
    // A true attachToParent requires a non-null parent, because the view is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvPerformanceModalBinding bind(@NonNull View rootView) {
    int id;
    // The indicator image is checked before the list, so if both are missing the message names
    // indicatorImageView.
    missingId: {
      id = R.id.indicatorImageView;
      AppCompatImageView indicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImageView == null) {
        break missingId;
      }

      id = R.id.performanceRecyclerView;
      RecyclerView performanceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (performanceRecyclerView == null) {
        break missingId;
      }

      return new CvPerformanceModalBinding((LinearLayout) rootView, indicatorImageView,
          performanceRecyclerView);
    }
    // Only a break reaches this line, so id is the missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
