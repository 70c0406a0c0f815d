/*
 * Holds typed references to the views of the web page layout: a WebView inside a
 * SwipeRefreshLayout, a toolbar, a progress bar and a loading view. inflate builds the tree from
 * the layout resource and passes it to bind. bind finds the five children by id and casts the root
 * to ConstraintLayout. The first child that is not found stops bind with a NullPointerException
 * naming its id.
 */
package com.dormelor.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.mamipay.views.MamiToolbarView;
import com.weldelin.dabang.core.ui.LoadingView;
import com.dormelor.pay.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ProgressBar progressBarWeb;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshWeb;

  @NonNull
  public final WebView webView;

  @NonNull
  public final MamiToolbarView webViewToolbar;

  /**
   * Assigns the references without null checks; bind guarantees them by throwing before it
   * constructs.
   */
  public ActivityWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingView loadingView, @NonNull ProgressBar progressBarWeb,
      @NonNull SwipeRefreshLayout swipeRefreshWeb, @NonNull WebView webView,
      @NonNull MamiToolbarView webViewToolbar) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.progressBarWeb = progressBarWeb;
    this.swipeRefreshWeb = swipeRefreshWeb;
    this.webView = webView;
    this.webViewToolbar = webViewToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned; attaching is done below, so bind
    // always gets that root.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // id is set before each search, so a break leaves it naming the missing view. Lookups stop at
    // the first miss.
    missingId: {
      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.progressBarWeb;
      ProgressBar progressBarWeb = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWeb == null) {
        break missingId;
      }

      id = R.id.swipeRefreshWeb;
      SwipeRefreshLayout swipeRefreshWeb = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshWeb == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewToolbar;
      MamiToolbarView webViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webViewToolbar == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed; a root of another type throws
      // ClassCastException.
      return new ActivityWebViewBinding((ConstraintLayout) rootView, loadingView, progressBarWeb,
          swipeRefreshWeb, webView, webViewToolbar);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
