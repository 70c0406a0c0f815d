/*
 * Binds layout_blank_frame_stub, whose only bound view is its FrameLayout root. bind therefore
 * does no child lookups and can never report a missing id.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldelin.dabang.R;

public final class LayoutBlankFrameStubBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Refers to the same FrameLayout as root, because bind passes the one view for both.
   */
  @NonNull
  public final FrameLayout flStubContainer;

  public LayoutBlankFrameStubBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout flStubContainer) {
    this.root = root;
    this.flStubContainer = flStubContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutBlankFrameStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlankFrameStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_blank_frame_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlankFrameStubBinding bind(@NonNull View rootView) {
    // The explicit check throws NullPointerException with the message rootView before the cast.
    // @NonNull alone does not stop a null argument at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout flStubContainer = (FrameLayout) rootView;

    return new LayoutBlankFrameStubBinding((FrameLayout) rootView, flStubContainer);
  }
}
