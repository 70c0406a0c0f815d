/*
 * Binds the dialog_zoom_image layout, whose LinearLayout root also serves as the cancel view, and
 * a zoomable image view inside it. The inflate methods build the root detached, optionally add it
 * to a parent, and call bind. bind needs only one lookup, for the image view; it throws with that
 * view's resource name if the image view is missing.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.dabang.views.TouchImageView;
import com.dormelor.pay.R;

public final class DialogZoomImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Always the same object as rootView, so anything set on cancelView is set on the whole root.
   */
  @NonNull
  public final LinearLayout cancelView;

  @NonNull
  public final TouchImageView zoomImageView;

  public DialogZoomImageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cancelView,
      @NonNull TouchImageView zoomImageView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.zoomImageView = zoomImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZoomImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZoomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. A true attachToParent needs a non-null parent, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_zoom_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZoomImageBinding bind(@NonNull View rootView) {
    // The root layout itself serves as the cancel view.
    LinearLayout cancelView = (LinearLayout) rootView;

    int id;
    missingId: {
      // findChildViewById searches below the root, so the image view must be a descendant and not
      // the root itself. A view with this ID of another class throws ClassCastException on
      // assignment.
      id = R.id.zoomImageView;
      TouchImageView zoomImageView = ViewBindings.findChildViewById(rootView, id);
      if (zoomImageView == null) {
        break missingId;
      }

      // rootView and cancelView are the same LinearLayout, passed into both parameters.
      return new DialogZoomImageBinding((LinearLayout) rootView, cancelView, zoomImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
