/*
 * Binds the cv_circle_progress layout, whose root is a FrameLayout holding a progress bar and a
 * main text view. inflate creates a standalone root, optionally adds it to a parent, and bind then
 * locates the two children beneath that root.
 */
package com.weldelin.dabang.lib.ui.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.lib.ui.component.R;

public final class CvCircleProgressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar circleProgressBar;

  @NonNull
  public final TextView tvMain;

  public CvCircleProgressBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar circleProgressBar, @NonNull TextView tvMain) {
    this.rootView = rootView;
    this.circleProgressBar = circleProgressBar;
    this.tvMain = tvMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvCircleProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root carries no layout params derived from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvCircleProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the add is done
    // by hand below. Calling with attachToParent true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.cv_circle_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvCircleProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.circleProgressBar;
      ProgressBar circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.tvMain;
      TextView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout. Passing another view type to bind
      // fails here, but only after both children were found.
      return new CvCircleProgressBinding((FrameLayout) rootView, circleProgressBar, tvMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
