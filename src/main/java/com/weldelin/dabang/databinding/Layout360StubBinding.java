/*
 * Binds the layout_360_stub layout: a ConstraintLayout root whose descendants include a
 * FrameLayout and a GLSurfaceView, both required. inflate builds the tree and bind finds the two
 * views by id. bind then returns the binding or throws a NullPointerException naming the first id
 * not found.
 */
package com.weldelin.dabang.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class Layout360StubBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout frame360View;

  /**
   * Typed as GLSurfaceView. The lookup in bind is generic, so a view of another class under this
   * id fails with ClassCastException rather than the missing-id message.
   */
  @NonNull
  public final GLSurfaceView thumbnail360ImageView;

  public Layout360StubBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout frame360View, @NonNull GLSurfaceView thumbnail360ImageView) {
    this.root = root;
    this.frame360View = frame360View;
    this.thumbnail360ImageView = thumbnail360ImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static Layout360StubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Layout360StubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_360_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Layout360StubBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // frame360View is checked before thumbnail360ImageView, so when both are absent only
    // frame360View appears in the message.
    missingId: {
      id = R.id.frame360View;
      FrameLayout frame360View = ViewBindings.findChildViewById(rootView, id);
      if (frame360View == null) {
        break missingId;
      }

      id = R.id.thumbnail360ImageView;
      GLSurfaceView thumbnail360ImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail360ImageView == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type throws ClassCastException.
      return new Layout360StubBinding((ConstraintLayout) rootView, frame360View,
          thumbnail360ImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
