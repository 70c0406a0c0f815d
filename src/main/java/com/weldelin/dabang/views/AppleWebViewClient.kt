/*
 * Drives the web page inside the Apple sign-in dialog. After each page load it sizes the WebView
 * to 90% of the visible window height. Both URL-loading overloads catch the login redirect and
 * pass its id, token, email and name to the callback. The dialog is closed once the redirect
 * carries a token.
 */
package com.weldelin.dabang.views

import android.app.Dialog
import android.graphics.Rect
import android.net.Uri
import android.view.Window
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import com.weldelin.template.network.ListURLs

class AppleWebViewClient(
    private val loginAppleDialog: Dialog,
    private val window: Window,
    private val appleWebViewUrlAction: AppleWebViewUrlAction // Callback function
) : WebViewClient() {

    private fun parseAppleLoginUrl(url: String) {
        // Parse and handle URL for Apple login here
        Uri.parse(url)?.let {
            // Missing query parameters become empty strings, so the callback receives four
            // non-null values.
            val id = it.getQueryParameter("id") ?: ""
            val email = it.getQueryParameter("email") ?: ""
            val token = it.getQueryParameter("token") ?: ""
            val name = it.getQueryParameter("name") ?: ""
            appleWebViewUrlAction.handleLoginAppleResult(
                id = id,
                accessToken = token,
                email = email,
                name = name
            )
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)
        // With a visible frame 2000 px tall, the WebView becomes 1800 px; a null view leaves
        // nothing to change.
        val layoutParams = view?.layoutParams.apply {
            this?.height = (rect.height() * 0.9f).toInt()
        }
        view?.layoutParams = layoutParams
    }

    @RequiresApi(21)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request yields the text "null", which fails the redirect check, so false is
        // returned.
        val url = request?.url.toString()
        // Only the redirect URL is consumed and parsed; any other URL is passed back to the
        // WebView to load.
        if (url.startsWith(ListURLs.APPLE_LOGIN_REDIRECT_URL)) {
            parseAppleLoginUrl(url)
            // The callback runs for every redirect, but the dialog closes only when the URL
            // contains "token=".
            if (url.contains("token=")) {
                loginAppleDialog.dismiss()
            }
            return true
        }

        return false
    }

    /**
     * String-based overload with the same redirect handling as the request-based one.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (url.startsWith(ListURLs.APPLE_LOGIN_REDIRECT_URL)) {
            parseAppleLoginUrl(url)
            if (url.contains("token=")) {
                loginAppleDialog.dismiss()
            }
            return true
        }
        return false
    }

}
