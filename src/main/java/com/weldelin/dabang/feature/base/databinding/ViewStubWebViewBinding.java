/*
 * Binds a layout made of a single WebView, so the root view and the one named view are the same
 * object. inflate creates it, optionally attaches it to a parent, and passes it to bind.
 */
package com.weldelin.dabang.feature.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weldelin.dabang.feature.base.R;

public final class ViewStubWebViewBinding implements ViewBinding {
    public final WebView rootView;
    @NonNull
    public final WebView viewStubWebView;

    public ViewStubWebViewBinding(WebView rootView2, WebView viewStubWebView2) {
        this.rootView = rootView2;
        this.viewStubWebView = viewStubWebView2;
    }

    @NonNull
    public static ViewStubWebViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ViewStubWebViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View root = layoutInflater.inflate(R.layout.view_stub_web_view, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * No id lookup happens: the layout's root is itself the view with the viewStubWebView field,
     * so bind only checks for null and casts.
     */
    @NonNull
    public static ViewStubWebViewBinding bind(@NonNull View rootView2) {
        if (rootView2 != null) {
            // The cast throws ClassCastException if the layout's root is not a WebView.
            WebView webView = (WebView) rootView2;
            // The same instance is passed twice, so rootView and viewStubWebView always refer to
            // one WebView, and changes made through either field affect both.
            ViewStubWebViewBinding viewStubWebViewBinding = new ViewStubWebViewBinding(webView, webView);
            return viewStubWebViewBinding;
        }
        throw new NullPointerException("rootView");
    }

    @Override
    @NonNull
    public WebView getRoot() {
        return this.rootView;
    }
}
