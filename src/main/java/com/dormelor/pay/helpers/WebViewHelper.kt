/*
 * Decides whether a URL's host belongs to a recognized domain and loads it in a WebView, attaching
 * auth headers when it does. loadCurrentUrl rewrites the URL, isDormelorDomain compares the host's
 * second-to-last label against a keyword list, and getCurrentHeader builds the headers. Paths
 * matching an owner-page prefix get an Authorization value encoded from "GET path timestamp";
 * other paths combine the session token with the device token. generateBundleAuthHeader returns
 * the default headers as a Bundle, and extractRedirectionUrl reads the redirect_url query
 * parameter.
 */
package com.dormelor.pay.helpers

import android.net.Uri
import android.os.Bundle
import android.webkit.WebView

import androidx.annotation.VisibleForTesting
import androidx.core.net.toUri
import androidx.core.os.bundleOf

import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.application.Constants
import com.weldelin.dabang.lib.sharedpref.AuthenticationClass
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.template.network.GITResponseHandler

import java.util.ArrayList

object WebViewHelper {
    /**
     * The list is mutable because init appends an extra keyword in debug mode.
     */
    private val dormelorDomainKeywords: ArrayList<String> = arrayListOf("dormelor", "mkos")
    private val ownerPagePathPrefixes: ArrayList<String> = arrayListOf(
        "ownerpage/manage/add-tenant/",
        "ownerpage/issue-token-webview"
    )
    init {
        if (ApplicationProvider.isDebugMode) {
            dormelorDomainKeywords.add("kerupux")
        }
    }

    fun extractRedirectionUrl(url: String?): String = url.extractRedirectionUrl()

    @JvmStatic
    @JvmName("extractRedirectionUrlOf")
    fun String?.extractRedirectionUrl(): String {
        // A null or blank receiver becomes null, which yields "". A parse failure also yields "".
        val validatedUrl: String? = if (this?.isBlank() != false) null else this

        return try {
            validatedUrl?.toUri()?.getQueryParameter("redirect_url") ?: ""
        } catch (e: java.lang.Exception) {
            ""
        }
    }

    @JvmStatic
    fun getCurrentHeader(url: String): Map<String, String> {
        val currentUriPath = getCurrentUriPath(url)
        // The match is case-insensitive and may occur anywhere in the path. The first matching
        // prefix decides the headers.
        ownerPagePathPrefixes.forEach { prefix ->
            if (currentUriPath.contains(prefix, true)) {
                var authorization = ""
                // The leading slash is removed, so "/ownerpage/issue-token-webview" with timestamp
                // T (seconds) is encoded as "GET ownerpage/issue-token-webview T".
                val reqUri = getCurrentUriPath(url).removePrefix("/")
                val timestamp = System.currentTimeMillis() / 1000
                val strToEncode = "GET $reqUri $timestamp"

                try {

                    // If encoding or token lookup throws, Authorization stays "", but all three
                    // headers are still returned.
                    authorization = "GIT " + GITResponseHandler.encodeHeader(Constants.CLIENT_API_KEY, strToEncode) + ":" + getCurrentToken()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                return hashMapOf(
                    "X-GIT-Time" to timestamp.toString(),
                    "Authorization" to authorization,
                    "X-GIT-PF" to  "app"
                )
            }
        }

        var authorization = ""
        try {
            authorization = "GIT " + DormeLorSession.userLoggedInToken + ":" + getCurrentToken()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return hashMapOf(
            "X-GIT-Time" to (System.currentTimeMillis() / 1000).toString(),
            "Authorization" to authorization,
            "X-GIT-PF" to  "app"
        )
    }

    @JvmStatic
    fun isDormelorDomain(currentUrl: String): Boolean {
        val host = try {
            Uri.parse(currentUrl)?.host
        } catch (e: Exception) {
            null
        }
        if (host.isNullOrBlank()) return false

        val labels = host.split('.')
        dormelorDomainKeywords.forEach { keyword ->
            if (labels.size >= 2 && labels[labels.size - 2].equals(keyword, true)) return true
        }

        return false
    }

    fun loadCurrentUrl(webView: WebView, url: String?) = webView.loadCurrentUrl(url)

    @JvmStatic
    @JvmName("loadCurrentUrlOn")
    fun WebView.loadCurrentUrl(url: String?) {
        // A null url becomes "", and since its host is blank it is loaded without headers.
        val currentUrl = url?.replace("kay.rentals.example", "rentals.example") ?: ""

        if (isDormelorDomain(currentUrl)) {
            loadUrl(currentUrl, getCurrentHeader(currentUrl))
        } else {
            loadUrl(currentUrl)
        }
    }

    fun generateBundleAuthHeader(): Bundle {
        val timestamp = System.currentTimeMillis() / 1000
        var authorization = ""
        try {
            authorization = "GIT " + DormeLorSession.userLoggedInToken + ":" + getCurrentToken()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return bundleOf(
            "X-GIT-Time" to timestamp.toString(),
            "Authorization" to authorization,
            "X-GIT-PF" to  "app"
        )
    }

    @VisibleForTesting
    fun getCurrentToken(): String = AuthenticationClass().currentDeviceToken

    @VisibleForTesting
    fun getCurrentUriPath(url: String): String {
        val uri: Uri? = Uri.parse(url)

        // A URI with no path yields "".
        return uri?.path ?: ""
    }
}
