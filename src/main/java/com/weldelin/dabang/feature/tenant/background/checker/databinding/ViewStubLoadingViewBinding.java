/*
 * View binding for a layout whose root is itself a LoadingView. Both fields point to the same
 * object: the root. inflate creates the layout, optionally adds it to a parent, and hands the root
 * to bind, which checks it and wraps it.
 */
package com.weldelin.dabang.feature.tenant.background.checker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.feature.tenant.background.checker.R;

public final class ViewStubLoadingViewBinding implements ViewBinding {
  @NonNull
  public final LoadingView rootView;

  @NonNull
  public final LoadingView inflateLoadingView;

  public ViewStubLoadingViewBinding(@NonNull LoadingView rootView,
      @NonNull LoadingView inflateLoadingView) {
    this.rootView = rootView;
    this.inflateLoadingView = inflateLoadingView;
  }

  @Override
  @NonNull
  public LoadingView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false so its root is what gets returned; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_stub_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubLoadingViewBinding bind(@NonNull View rootView) {
    // This rejects null explicitly, since the annotation alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the LoadingView itself, so the cast throws ClassCastException for any other view
    // type.
    LoadingView inflateLoadingView = (LoadingView) rootView;

    return new ViewStubLoadingViewBinding((LoadingView) rootView, inflateLoadingView);
  }
}
