/*
 * Binds the PIN entry activity layout, which has a RelativeLayout root, to its scroll view and
 * loading view. The inflate methods produce the root and hand it to bind. bind needs both children
 * to be present; if either is missing it throws with that child's resource name, and otherwise it
 * returns a holder with both fields set.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.R;
import com.weldelin.dabang.core.ui.LoadingView;

public final class ActivityPinMamiPayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ScrollView editProfileScrollView;

  @NonNull
  public final LoadingView loadingView;

  public ActivityPinMamiPayBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView editProfileScrollView, @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.editProfileScrollView = editProfileScrollView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinMamiPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinMamiPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the root to the parent is left to the
    // check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pin_mami_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinMamiPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editProfileScrollView;
      ScrollView editProfileScrollView = ViewBindings.findChildViewById(rootView, id);
      if (editProfileScrollView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Unlike the other bindings, the root here is cast to RelativeLayout, so a layout whose root
      // is another type fails with a ClassCastException at this point.
      return new ActivityPinMamiPayBinding((RelativeLayout) rootView, editProfileScrollView,
          loadingView);
    }
    // id holds whichever of the two lookups failed, since each lookup sets id before it runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
