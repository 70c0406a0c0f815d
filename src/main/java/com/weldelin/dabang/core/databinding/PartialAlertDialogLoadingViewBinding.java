/*
 * Wraps the partial_alert_dialog_loading_view layout and exposes only its LinearLayout root; the
 * layout has no bound children, so bind just checks and casts the view it is given.
 */
package com.weldelin.dabang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldelin.dabang.core.R;

public final class PartialAlertDialogLoadingViewBinding implements ViewBinding {
  public final LinearLayout rootView;

  public PartialAlertDialogLoadingViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialAlertDialogLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; callers add getRoot to their own container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialAlertDialogLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view as the LinearLayout root rather than the parent.
    View root = inflater.inflate(R.layout.partial_alert_dialog_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialAlertDialogLoadingViewBinding bind(@NonNull View rootView) {
    // Null input fails here with the message rootView; a view that is not a LinearLayout fails the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PartialAlertDialogLoadingViewBinding((LinearLayout) rootView);
  }
}
