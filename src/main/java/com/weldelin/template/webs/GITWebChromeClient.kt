/*
 * Forwards WebView window-close and loading-progress callbacks to an optional listener after the
 * platform handling runs. Calling onDestroy drops the listener, so any later callbacks do nothing.
 */
package com.weldelin.template.webs

import android.webkit.WebChromeClient
import android.webkit.WebView

open class GITWebChromeClient(var chromeListener: WebChromeListener? = null) : WebChromeClient()  {

    override fun onCloseWindow(window: WebView?) {
        super.onCloseWindow(window)
        chromeListener?.closedWindow(window)
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        chromeListener?.progress(newProgress)
    }

    /**
     * Clearing the reference releases the listener.
     */
    fun onDestroy() {
        this.chromeListener = null
    }

    interface WebChromeListener {
        fun closedWindow(webview: WebView?)
        fun progress(progress: Int)
    }

}
