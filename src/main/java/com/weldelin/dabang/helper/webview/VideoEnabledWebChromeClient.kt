package com.weldelin.dabang.helper.webview

import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient

/**
 * Chrome client that plays a web page's full-screen video in videoViewContainer: while the video
 * is shown, nonVideoView is hidden; videoLoadingProgressView is shown while the video loads.
 */
open class VideoEnabledWebChromeClient(
    private val nonVideoView: View?,
    private val videoViewContainer: ViewGroup?,
    private val videoLoadingProgressView: View?,
    private val webView: VideoEnabledWebView?
) : WebChromeClient() {

    /**
     * Told when the video enters or leaves full screen.
     */
    interface ToggledFullscreenCallback {
        fun toggledFullscreen(fullscreen: Boolean)
    }

    var isVideoFullscreen = false
        private set

    private var videoViewCallback: CustomViewCallback? = null

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        if (view == null || videoViewContainer == null) {
            callback?.onCustomViewHidden()
            return
        }
        isVideoFullscreen = true
        videoViewCallback = callback
        nonVideoView?.visibility = View.INVISIBLE
        videoViewContainer.addView(
            view,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        videoViewContainer.visibility = View.VISIBLE
    }

    override fun onHideCustomView() {
        if (!isVideoFullscreen) return
        videoViewContainer?.visibility = View.INVISIBLE
        videoViewContainer?.removeAllViews()
        videoLoadingProgressView?.visibility = View.GONE
        nonVideoView?.visibility = View.VISIBLE
        // The page's own player is told the full-screen view is gone.
        videoViewCallback?.onCustomViewHidden()
        isVideoFullscreen = false
        videoViewCallback = null
    }

    override fun getVideoLoadingProgressView(): View? {
        videoLoadingProgressView?.visibility = View.VISIBLE
        return videoLoadingProgressView ?: super.getVideoLoadingProgressView()
    }
}
