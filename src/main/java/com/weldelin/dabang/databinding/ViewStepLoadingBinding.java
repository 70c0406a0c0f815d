/*
 * Binds the step-loading layout, whose RelativeLayout root holds one required child found by id.
 * inflate builds the tree and passes it to bind, which either returns a binding or throws, naming
 * the missing id.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ViewStepLoadingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as a plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View activeViewStepLoading;

  /**
   * Not a child: bind assigns the root itself here, so this field and rootView are one object.
   */
  @NonNull
  public final RelativeLayout bgViewStepLoading;

  public ViewStepLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull View activeViewStepLoading, @NonNull RelativeLayout bgViewStepLoading) {
    this.rootView = rootView;
    this.activeViewStepLoading = activeViewStepLoading;
    this.bgViewStepLoading = bgViewStepLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStepLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStepLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_step_loading, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStepLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Left by break only when the lookup returns null; id still holds R.id.activeViewStepLoading
    // for the message below.
    missingId: {
      id = R.id.activeViewStepLoading;
      View activeViewStepLoading = ViewBindings.findChildViewById(rootView, id);
      if (activeViewStepLoading == null) {
        break missingId;
      }

      RelativeLayout bgViewStepLoading = (RelativeLayout) rootView;

      return new ViewStepLoadingBinding((RelativeLayout) rootView, activeViewStepLoading,
          bgViewStepLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
