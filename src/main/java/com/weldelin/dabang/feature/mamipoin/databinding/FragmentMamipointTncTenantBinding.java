/*
 * Binds the fragment_mamipoint_tnc_tenant layout: a LinearLayout root with a LoadingView and a
 * WebView beneath it. inflate creates the layout and passes its root to bind. bind finds the two
 * views in order, loadingView first, and builds the binding only when both exist; otherwise it
 * throws, naming the first absent ID. The root is cast to LinearLayout only after both lookups
 * succeed.
 */
package com.weldelin.dabang.feature.mamipoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weldelin.dabang.core.ui.LoadingView;
import com.weldelin.dabang.feature.mamipoin.R;

public final class FragmentMamipointTncTenantBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the LoadingView type from the core UI package, not the TransparentLoadingView held by
   * the other tenant bindings.
   */
  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final WebView tncMamipointWebView;

  public FragmentMamipointTncTenantBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingView loadingView, @NonNull WebView tncMamipointWebView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.tncMamipointWebView = tncMamipointWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMamipointTncTenantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMamipointTncTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mamipoint_tnc_tenant, parent, false);
    // A null parent with attachToParent set to true makes this addView call throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMamipointTncTenantBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tncMamipointWebView;
      // findChildViewById returns the view with this ID typed by the assignment. A view of an
      // unrelated class under this ID therefore fails with ClassCastException here instead of
      // coming back null.
      WebView tncMamipointWebView = ViewBindings.findChildViewById(rootView, id);
      if (tncMamipointWebView == null) {
        break missingId;
      }

      return new FragmentMamipointTncTenantBinding((LinearLayout) rootView, loadingView,
          tncMamipointWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
