/*
 * Wraps the web view layout: the root ConstraintLayout, exposed as both rootView and
 * potsContainerView, and the WebView found under it. inflate builds the layout and passes it to
 * bind, which throws with the WebView's resource name if that child is absent.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;

public final class ActivityPotsWebviewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout potsContainerView;

  @NonNull
  public final WebView potsWebView;

  public ActivityPotsWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout potsContainerView, @NonNull WebView potsWebView) {
    this.rootView = rootView;
    this.potsContainerView = potsContainerView;
    this.potsWebView = potsWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPotsWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPotsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_pots_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPotsWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, so it needs no null check. A root of another type throws
      // ClassCastException.
      ConstraintLayout potsContainerView = (ConstraintLayout) rootView;

      id = R.id.potsWebView;
      WebView potsWebView = ViewBindings.findChildViewById(rootView, id);
      if (potsWebView == null) {
        break missingId;
      }

      return new ActivityPotsWebviewBinding((ConstraintLayout) rootView, potsContainerView,
          potsWebView);
    }
    // Only the potsWebView lookup can break the block, so the message always names potsWebView's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
