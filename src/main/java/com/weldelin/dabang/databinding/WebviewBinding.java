/*
 * Gives typed access to the webview layout. inflate creates the tree and passes its root to bind,
 * which finds a ProgressBar, a nested RelativeLayout and a WebView by ID and passes them to the
 * constructor. bind throws if any of them is missing, and getRoot returns the RelativeLayout root.
 */
package com.weldelin.dabang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.R;
import com.weldelin.dabang.R;
public final class WebviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pb;

  /**
   * The root and this field are both RelativeLayouts; this one is a separate child found by its
   * ID.
   */
  @NonNull
  public final RelativeLayout reload;

  @NonNull
  public final WebView webView;

  public WebviewBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pb,
      @NonNull RelativeLayout reload, @NonNull WebView webView) {
    this.rootView = rootView;
    this.pb = pb;
    this.reload = reload;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent set to true requires a non-null parent, because the add below calls addView
    // on it directly.
    View root = inflater.inflate(R.layout.webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewBinding bind(@NonNull View rootView) {
    // Any missing required child leaves the block with its ID for the error message.
    int id;
    // pb is checked first, then reload, then webView, so the first absent one in that order names
    // the error.
    missingId: {
      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.reload;
      RelativeLayout reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new WebviewBinding((RelativeLayout) rootView, pb, reload, webView);
    }
    // Reached only through a break. id still names the missing child for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
