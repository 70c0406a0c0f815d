package com.weldelin.template.webs

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class GITWebViewClient(var viewListener: WebViewListener?) : WebViewClient() {

    /** For screens that implement [UrlListener]: its callbacks take the url as a plain string. */
    constructor(listener: UrlListener) : this(object : WebViewListener() {
        override fun webViewLoading() = listener.webViewLoading()
        override fun dismissWebViewLoading() = listener.dismissWebViewLoading()
        override fun pageFinished(view: WebView, url: String?) = listener.pageFinished(url)
        override fun overrideUrl(view: WebView, url: WebResourceRequest) = listener.overrideUrl(url.url.toString())
        override fun onError() = listener.onError()
    })

    fun onDestroy() {
        this.viewListener = null
    }

    /**
     * Set false by connection-type errors so the following onPageFinished does not report a failed
     * page as finished.
     */
    private var pageNotifyEnabled = true

    /**
     * With no listener attached, returns false, letting the WebView load the URL itself.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        this.viewListener?.overrideUrl(view, request) ?: false

    override fun onPageFinished(view: WebView, url: String) {
        if (pageNotifyEnabled) {
            this.viewListener?.pageFinished(view, url)
        }
        // Runs even when finish notification is suppressed, so the loading indicator is always
        // dismissed.
        this.viewListener?.dismissWebViewLoading()
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        pageNotifyEnabled = true
        this.viewListener?.webViewLoading()
        super.onPageStarted(view, url, favicon)
        this.viewListener?.pageStarted(view, url)
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        // Host lookup failure, -8 and a reset connection go to onError and suppress later finish
        // notifications; any other error only dismisses loading.
        when (errorCode) {
            ERROR_HOST_LOOKUP,
            -8 -> {
                pageNotifyEnabled = false
                this.viewListener?.onError()
            }
            else -> {
                when (description) {
                    "net::ERR_CONNECTION_RESET" -> {
                        pageNotifyEnabled = false
                        this.viewListener?.onError()
                    }
                    else -> {
                        this.viewListener?.dismissWebViewLoading()
                        super.onReceivedError(view, errorCode, description, failingUrl)
                    }
                }
            }
        }
    }

    /**
     * Newer callback funnels into the deprecated overload so both API paths share one error
     * handling.
     */
    @TargetApi(android.os.Build.VERSION_CODES.M)
    override fun onReceivedError(view: WebView, req: WebResourceRequest, rerr: WebResourceError) {
        // Redirect to deprecated method, so you can use it in all SDK versions
        if (req.isForMainFrame) {
            this.onReceivedError(view, rerr.errorCode, rerr.description.toString(), req.url.toString())
        }
    }

    /**
     * Only overrideUrl must be implemented; every other hook defaults to doing nothing.
     */
    abstract class WebViewListener {
        open fun webViewLoading() { /*if we need un-override the function*/ }
        open fun dismissWebViewLoading() { /*if we need un-override the function*/ }
        open fun pageFinished(view: WebView, url: String?) { /*if we need un-override the function*/ }
        open fun pageStarted(view: WebView?, url: String?) { /*if we need un-override the function*/ }
        abstract fun overrideUrl(view: WebView, url: WebResourceRequest): Boolean
        open fun onError() { /*if we need un-override the function*/ }
    }

    /**
     * The listener form that screens with their own WebView handling implement, with the url as a
     * plain string.
     */
    interface UrlListener {
        fun overrideUrl(url: String?): Boolean
        fun pageFinished(url: String?)
        fun onError()
        fun webViewLoading()
        fun dismissWebViewLoading()
    }
}
