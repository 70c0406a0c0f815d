package com.weldelin.dabang.helper.webview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * WebView that remembers its VideoEnabledWebChromeClient, so the page's script bridge can close
 * a full-screen video through it.
 */
open class VideoEnabledWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    @JvmField
    var chromeClient: VideoEnabledWebChromeClient? = null

    override fun setWebChromeClient(client: WebChromeClient?) {
        chromeClient = client as? VideoEnabledWebChromeClient
        super.setWebChromeClient(client)
    }

    /**
     * Script bridge: when the page's video ends, the full-screen view is closed on the main thread.
     */
    class JavascriptInterface(@JvmField val webView: VideoEnabledWebView) {
        @android.webkit.JavascriptInterface
        fun notifyVideoEnd() {
            Handler(Looper.getMainLooper()).post(HideCustomViewRunnable(this))
        }
    }
}
