/*
 * Classifies invoice web-page URLs and stores the URL for a download. The checks cover expired
 * payment, successful payment, recurring payment success and home page. Each check first calls
 * isValidUrl, which accepts only the two known hosts and their subdomains. setDownloadPath stores
 * a validated URL and its last path segment. setUrlInfo records deep-link state beside it.
 */
package com.dormelor.pay.viewModels

import android.net.Uri
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import java.net.MalformedURLException
import java.net.URL

class InvoiceViewModel : MamiViewModel() {

    companion object {
        const val HOST_DORMELOR = "rentalhome.example"
        const val HOST_KERUPUX = "stagingrental.example"
        const val TEXT_OWNER = "owner"
        const val SUCCESS_RECURRING_PAYMENT = "recurring_payment_success=true"
    }

    var url: String = ""

    var lastPath: String = ""

    var fromDeepLink: Boolean = false

    var targetScheme: String? = null

    var isRecurringPayment: Boolean? = false

    @VisibleForTesting
    fun getHostUrl(pageUrl: String): String {
        try {
            val netUrl = URL(pageUrl)
            return "${netUrl.protocol}://${netUrl.host}/"
        } catch (e: MalformedURLException) {
        }
        return ""
    }

    @VisibleForTesting
    fun getUrlLastPath(url: String): String {
        return Uri.parse(url)?.lastPathSegment ?: ""
    }

    /**
     * The match is case-insensitive, and the host must still pass isValidUrl.
     */
    fun isExpiredPayment(url: String?) =
        url?.contains("invoice/expired-payment", true) == true && isValidUrl(url)

    fun isHomePage(url: String?): Boolean {
        if (url.isNullOrBlank()) return false

        if (!isValidUrl(url)) return false

        return url.equals(getHostUrl(url)) || url.contains("user/booking") ||
                url.equals(
                    "https://rentalhome.example/",
                    ignoreCase = true
                ) || getHostUrl(url).contains(
            TEXT_OWNER,
            true
        )
    }

    fun isSuccessPayment(url: String?) =
        url?.contains("invoice/success-payment", true) == true && isValidUrl(url)

    @VisibleForTesting
    fun isValidUrl(url: String?): Boolean {
        if (url.isNullOrBlank()) return false
        val host = Uri.parse(url)?.host ?: return false
        // "pay.rentalhome.example" passes through endsWith. "xrentalhome.example" fails because
        // the dot before the known host is required.
        return listOf(HOST_DORMELOR, HOST_KERUPUX).any {
            host.equals(it, ignoreCase = true) || host.endsWith(".$it", ignoreCase = true)
        }
    }

    fun setDownloadPath(url: String? = null, schemeUrl: String? = null) {
        // The scheme url takes precedence over the plain url
        val urlPath = schemeUrl ?: url ?: ""
        // An invalid URL leaves url and lastPath unchanged. An invalid schemeUrl is not replaced
        // by the plain url.
        if (!isValidUrl(urlPath)) return

        this.url = urlPath
        if (urlPath.isNotBlank()) lastPath = getUrlLastPath(url = this.url)
    }

    fun setUrlInfo(fromDeepLink: Boolean, targetScheme: String?) {
        this.fromDeepLink = fromDeepLink
        this.targetScheme = targetScheme
    }

    fun isRecurringPayment(url: String?): Boolean {
        // Unlike the other markers, this one is matched case-sensitively.
        return isValidUrl(url) && url?.contains(SUCCESS_RECURRING_PAYMENT) == true
    }
}
