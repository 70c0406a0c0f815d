/*
 * Runnable that, when run, asks the bridge's web view chrome client to hide its custom view, and
 * does nothing when no client is set.
 */
package com.weldelin.dabang.helper.webview;

public final class HideCustomViewRunnable implements Runnable {

    public final VideoEnabledWebView.JavascriptInterface bridge;

    public HideCustomViewRunnable(VideoEnabledWebView.JavascriptInterface bridge) {
        this.bridge = bridge;
    }

    @Override
    public void run() {
        VideoEnabledWebChromeClient client = bridge.webView.chromeClient;
        if (client != null) {
            client.onHideCustomView();
        }
    }
}
