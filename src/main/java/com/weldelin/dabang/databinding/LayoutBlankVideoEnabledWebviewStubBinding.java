/*
 * Binds layout_blank_video_enabled_webview_stub, whose one bound view is its FrameLayout root. The
 * container field and root are therefore the same object, and bind only checks for null and casts,
 * with no id lookups.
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

public final class LayoutBlankVideoEnabledWebviewStubBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * This is the root FrameLayout itself, exposed under a second name. Views added to it are added
   * to root.
   */
  @NonNull
  public final FrameLayout flWebviewStubContainer;

  public LayoutBlankVideoEnabledWebviewStubBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout flWebviewStubContainer) {
    this.root = root;
    this.flWebviewStubContainer = flWebviewStubContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutBlankVideoEnabledWebviewStubBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlankVideoEnabledWebviewStubBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that parent can supply layout params. attachToParent true
    // requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.layout_blank_video_enabled_webview_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlankVideoEnabledWebviewStubBinding bind(@NonNull View rootView) {
    // Rejects null with the message rootView before any cast. The annotation does not enforce this
    // at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout; nothing else can fail in this
    // bind.
    FrameLayout flWebviewStubContainer = (FrameLayout) rootView;

    return new LayoutBlankVideoEnabledWebviewStubBinding((FrameLayout) rootView,
        flWebviewStubContainer);
  }
}
