/*
 * Holds the starting URL for a payment web page and classifies page URLs by host and by
 * substrings. processIntent reads the "extra_url" extra into the url LiveData, or an empty string
 * if the extra is absent. isAppHost is the host check behind isValidUrl and isHomePage; the other
 * checks only look for a substring anywhere in the URL. setInvoiceShortLinkPath stores the last
 * path segment of the first non-blank URL it gets in invoiceShortLink.
 */
package com.weldelin.dabang.viewModels.pots

import android.content.Intent
import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import java.net.MalformedURLException
import java.net.URL

class POTSWebViewViewModel : MamiViewModel() {

    val url: MutableLiveData<String> = mutableLiveDataOf()
    var invoiceShortLink: String = ""

    fun setInvoiceShortLinkPath(url : String?) {
        // Once a short link is stored, later calls leave it unchanged.
        if (invoiceShortLink.isNotBlank() && invoiceShortLink.length > 0) return

        url?.takeIf { it.isNotEmpty() && it.isNotBlank() }?.let {
            invoiceShortLink = getUrlLastPath(url);
        }
    }

    fun getHostUrl(pageUrl: String): String {
        return try {
            val url = URL(pageUrl)
            url.protocol + "://" + url.host + "/"
        } catch (e: MalformedURLException) {
            ""
        }
    }

    fun isValidUrl(pageUrl: String?) = isAppHost(pageUrl)

    /**
     * A URL counts as home only on an app host, and only when it equals its own root, contains
     * "user/booking", or equals the listed root URL ignoring case.
     */
    fun isHomePage(pageUrl: String?) =
        !pageUrl.isNullOrBlank() &&
                isAppHost(pageUrl) &&
            (pageUrl.equals(getHostUrl(pageUrl)) || pageUrl.contains("user/booking") || pageUrl.equals(
                "https://rent-main.example/",
                ignoreCase = true
            ))

    fun isInvoiceUrl(pageUrl: String?): Boolean = pageUrl?.contains("invoice", ignoreCase = true) == true
    fun isSuccessPage(pageUrl: String?) = pageUrl?.contains("success-payment", ignoreCase = true) == true
    fun isDanaPage(pageUrl: String?) = pageUrl?.contains("dana.id") == true
    fun isFinishPaymentUrl(pageUrl: String?) = pageUrl?.contains("finish-payment", ignoreCase = true) == true

    fun isSameFirstUrl(pageUrl: String?) = pageUrl?.contains("payment-on-the-spot", ignoreCase = true) == true

    fun processIntent(intent: Intent) {
        val pageUrl = intent.extras?.getString("extra_url") ?: ""
        url.value = pageUrl
    }

    private fun isAppHost(pageUrl: String?): Boolean {
        // A null URL, or one that parses with no host, gives false.
        val host = pageUrl?.let { Uri.parse(it)?.host } ?: return false
        // Matches the domain itself or any subdomain; because the suffix includes the leading dot,
        // "xrent-main.example" fails.
        return listOf("rent-main.example", "rent-staging.example").any { domain ->
            host.equals(domain, ignoreCase = true) || host.endsWith(".$domain", ignoreCase = true)
        }
    }

    @VisibleForTesting
    fun getUrlLastPath(url: String): String {
        val uri: Uri? = Uri.parse(url)
        return uri?.lastPathSegment ?: ""
    }
}
