/*
 * Adds nothing to the video-enabled chrome client; each constructor argument, including null, is
 * forwarded unchanged to the parent constructor.
 */
package com.weldelin.dabang

import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.helper.webview.VideoEnabledWebChromeClient
import com.weldelin.dabang.helper.webview.VideoEnabledWebView

class LoadWebYoutubeChromeClient(
    nonVideoView: View?, videoViewContainer: ViewGroup?, videoLoadingProgressView: View?,
    webView: VideoEnabledWebView?
) : VideoEnabledWebChromeClient(
    nonVideoView,
    videoViewContainer,
    videoLoadingProgressView,
    webView
)
