/*
 * Binds a small loading and retry layout holding a progress bar and a retry icon. inflate places
 * the layout straight into a required parent that then serves as the root, and bind throws, naming
 * the id, if either child is absent.
 */
package com.weldelin.dabang.feature.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.feature.chat.R;
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV;

public final class CvLoadingRetryBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate or bind, not a view inflated from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ProgressBar circleProgressBar;

  @NonNull
  public final BasicIconCV retryIcon;

  public CvLoadingRetryBinding(@NonNull View rootView,
      @NonNull ProgressBar circleProgressBar, @NonNull BasicIconCV retryIcon) {
    this.rootView = rootView;
    this.circleProgressBar = circleProgressBar;
    this.retryIcon = retryIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvLoadingRetryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, because @NonNull is only an annotation and does not reject null by itself.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is attached to parent here, so bind must search parent for its children.
    inflater.inflate(R.layout.cv_loading_retry, parent);
    return bind(parent);
  }

  @NonNull
  public static CvLoadingRetryBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child; id then holds the missing view's id.
    int id;
    // circleProgressBar is checked before retryIcon, so if both are missing, only
    // circleProgressBar's name appears in the message.
    missingId: {
      id = R.id.circleProgressBar;
      ProgressBar circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.retryIcon;
      BasicIconCV retryIcon = ViewBindings.findChildViewById(rootView, id);
      if (retryIcon == null) {
        break missingId;
      }

      return new CvLoadingRetryBinding(rootView, circleProgressBar, retryIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name produced by getResourceName, not the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
