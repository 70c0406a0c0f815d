/*
 * Gives the activity_view_360 layout a typed handle holding its two buttons, a progress bar and a
 * GLSurfaceView under a RelativeLayout root. The inflate overloads inflate the layout, optionally
 * attach it, and hand the root to bind. bind resolves each ID in turn and throws on the first one
 * absent, so a binding exists only when all four views were found.
 */
package com.weldelin.dabang.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ActivityView360Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btMotion;

  @NonNull
  public final AppCompatButton btTouch;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final GLSurfaceView surfaceView;

  public ActivityView360Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btMotion, @NonNull AppCompatButton btTouch,
      @NonNull ProgressBar progressLoading, @NonNull GLSurfaceView surfaceView) {
    this.rootView = rootView;
    this.btMotion = btMotion;
    this.btTouch = btTouch;
    this.progressLoading = progressLoading;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityView360Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityView360Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the new root, not the parent, reaches bind; attaching with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_view_360, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityView360Binding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bt_motion;
      AppCompatButton btMotion = ViewBindings.findChildViewById(rootView, id);
      if (btMotion == null) {
        break missingId;
      }

      id = R.id.bt_touch;
      AppCompatButton btTouch = ViewBindings.findChildViewById(rootView, id);
      if (btTouch == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.surface_view;
      // The GLSurfaceView is only located here; nothing in this binding starts or configures its
      // rendering.
      GLSurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      // The cast requires the layout's RelativeLayout root; any other view passed to bind fails
      // here with ClassCastException.
      return new ActivityView360Binding((RelativeLayout) rootView, btMotion, btTouch,
          progressLoading, surfaceView);
    }
    // Because id still holds the last ID tried, a missing surface_view, for example, gives a
    // message ending in id/surface_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
