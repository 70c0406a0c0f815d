/*
 * Binds the activity_flash_sale_landing_page layout, whose two required children are a WebView and
 * a LoadingView, to typed fields. inflate builds the layout and hands its root to bind. bind looks
 * up both children and either returns the binding or throws a NullPointerException naming the
 * first missing id.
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
import com.weldelin.dabang.core.ui.LoadingView;

public final class ActivityFlashSaleLandingPageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final WebView flashSaleWebView;

  @NonNull
  public final LoadingView webLoadingView;

  public ActivityFlashSaleLandingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView flashSaleWebView, @NonNull LoadingView webLoadingView) {
    this.rootView = rootView;
    this.flashSaleWebView = flashSaleWebView;
    this.webLoadingView = webLoadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashSaleLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashSaleLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout's own root. When attachToParent is set,
    // addView attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_flash_sale_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashSaleLandingPageBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // flashSaleWebView is checked first, so when both children are missing the exception names
      // R.id.flashSaleWebView.
      id = R.id.flashSaleWebView;
      WebView flashSaleWebView = ViewBindings.findChildViewById(rootView, id);
      if (flashSaleWebView == null) {
        break missingId;
      }

      id = R.id.webLoadingView;
      LoadingView webLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (webLoadingView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after both lookups have succeeded; another
      // root type throws ClassCastException.
      return new ActivityFlashSaleLandingPageBinding((ConstraintLayout) rootView, flashSaleWebView,
          webLoadingView);
    }
    // getResourceName gives the full resource name of whichever id the block broke on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
