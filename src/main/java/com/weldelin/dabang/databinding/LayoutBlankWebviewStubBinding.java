/*
 * Binds layout_blank_webview_stub, where the only bound view is the FrameLayout root. bind checks
 * for null, casts once, and passes the same view as both root and matterportWebView.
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

public final class LayoutBlankWebviewStubBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Declared as a FrameLayout, and it is the same object as root rather than a separate child.
   */
  @NonNull
  public final FrameLayout matterportWebView;

  public LayoutBlankWebviewStubBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout matterportWebView) {
    this.root = root;
    this.matterportWebView = matterportWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutBlankWebviewStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlankWebviewStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent is dereferenced by addView, so it must not be null.
    View root = inflater.inflate(R.layout.layout_blank_webview_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlankWebviewStubBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException named rootView for a null argument, before the cast can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than FrameLayout, or a subclass of it, throws ClassCastException
    // here.
    FrameLayout matterportWebView = (FrameLayout) rootView;

    return new LayoutBlankWebviewStubBinding((FrameLayout) rootView, matterportWebView);
  }
}
