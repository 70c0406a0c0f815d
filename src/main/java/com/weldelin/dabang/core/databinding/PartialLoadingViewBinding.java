/*
 * Wraps the partial_loading_view layout so callers get typed references to its FrameLayout root
 * and its CircularIndicator without repeated lookups. Each inflate overload builds the view tree
 * and passes it to bind, which finds the indicator, casts the root and creates the instance; bind
 * can also be used on a tree inflated elsewhere.
 */
package com.weldelin.dabang.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.R;
import com.weldelin.dabang.lib.ui.component.loading.CircularIndicator;

public final class PartialLoadingViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CircularIndicator imageLoadingView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final FrameLayout mainLoadingView;

  public PartialLoadingViewBinding(@NonNull FrameLayout rootView,
      @NonNull CircularIndicator imageLoadingView, @NonNull FrameLayout mainLoadingView) {
    this.rootView = rootView;
    this.imageLoadingView = imageLoadingView;
    this.mainLoadingView = mainLoadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so it supplies layout params without attaching the view;
    // attaching happens below, so attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.partial_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialLoadingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageLoadingView;
      CircularIndicator imageLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (imageLoadingView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      FrameLayout mainLoadingView = (FrameLayout) rootView;

      return new PartialLoadingViewBinding((FrameLayout) rootView, imageLoadingView,
          mainLoadingView);
    }
    // id still holds the lookup that failed, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
