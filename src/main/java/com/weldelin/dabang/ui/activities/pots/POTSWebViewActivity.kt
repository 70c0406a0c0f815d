/*
 * Runs a payment flow inside a WebView and decides, from each URL visited, whether to load it in
 * place, hand it to another app, reload the saved invoice page or close the screen. The view
 * model's url LiveData drives loads through registerObserver. The WebViewClient sends every
 * navigation through handleOverrideUrl before loading it itself. doUpdateVisitedHistory calls
 * checkUrlType to record invoice, success and Dana state in the app's sessionManager and in
 * DormeLorSession, so that state outlives this screen; onPageStarted reads it to finish the
 * activity or jump back to invoiceUrl.
 */
package com.weldelin.dabang.ui.activities.pots

import unnamed.InvoiceDownloadListener
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi

import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.interfaces.ConfirmationListener
import com.weldelin.dabang.core.extensions.openActivityWithUri
import com.weldelin.dabang.core.extensions.openPlaystore
import com.weldelin.dabang.core.ui.dialog.BottomConfirmationV3Dialog
import com.weldelin.dabang.core.utils.logIfDebug
import com.weldelin.dabang.databinding.ActivityPotsWebviewBinding
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.viewModels.pots.POTSWebViewViewModel
import com.dormelor.pay.R
import com.dormelor.pay.helpers.WebViewHelper.loadCurrentUrl
import com.dormelor.pay.helpers.isAppInstalled

import kotlinx.coroutines.launch
import unnamed.POTSWebViewInitCoroutine

class POTSWebViewActivity: BaseActivity<POTSWebViewViewModel, ActivityPotsWebviewBinding>(
    POTSWebViewViewModel::class,
    ActivityPotsWebviewBinding::inflate
) {

    companion object {

        const val EXTRA_URL = "extra_url"
        const val CODE_POTS_WEBVIEW = 2009

        /**
         * Opens this screen for a result under CODE_POTS_WEBVIEW; the caller receives
         * RESULT_FIRST_USER when the user confirms the cancel dialog.
         */
        fun startActivity(activity: Activity, url: String) {
            val intent = Intent(activity, POTSWebViewActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            activity.startActivityForResult(intent, CODE_POTS_WEBVIEW)
        }

        const val TEXT_LOGIN_TENANT = "?login=tenant"
        const val TEXT_FINISH_PAYMENT = "finish-payment"
        const val TEXT_INVOICE = "invoice"
        const val TEXT_SUCCESS_PAGE = "success-payment"
        const val TEXT_WHATSAPP = "whatsapp"
        const val HOST_KERUPUX = "staging-app.example"
        const val HOST_DORMELOR = "rental-app.example"
        const val WHATSAPP_PACKAGE = "com.whatsapp"
        const val DANAID = "dana.id"

    }

    /**
     * Last URL that checkUrlType judged an invoice page, reloaded later by onPageStarted; it stays
     * null until such a page is seen.
     */
    private var invoiceUrl: String? = null
    internal val dabangApp: DabangApp by lazy { application as DabangApp }

    /**
     * A null URL does nothing. The Dana check comes first and skips the invoice check, so a URL
     * matching both is never stored as invoiceUrl. The success flag is set only for pages that are
     * also invoice pages.
     */
    fun checkUrlType(pageUrl: String?) {
        pageUrl?.let {
            when {
                viewModel.isDanaPage(pageUrl) -> {
                    DormeLorSession.isPOTSDana = true
                }
                viewModel.isValidUrl(pageUrl) -> {
                    if (viewModel.isInvoiceUrl(pageUrl)) {
                        dabangApp.sessionManager.potsInvoicePage = true
                        invoiceUrl = pageUrl
                        viewModel.setInvoiceShortLinkPath(pageUrl)

                        if (viewModel.isSuccessPage(pageUrl)) {
                            dabangApp.sessionManager.potsSuccessPage = true
                        }
                    }
                }
            }
        }
    }

    /**
     * If the package is installed, the activity's intent is replaced by an ACTION_VIEW for the
     * URL; otherwise the store listing for that package opens.
     */
    private fun openAppOrPlaystore(url: String, packageId: String) {
        if (isAppInstalled(packageId)) {
            intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            openActivityWithUri(intent)
        } else {
            openPlaystore(packageId)
        }
    }

    /**
     * Returns the resources' AssetManager when ApplicationProvider.isAndroidLollipop() is true,
     * and the default one otherwise; both are asserted non-null.
     */
    override fun getAssets(): AssetManager {
        return if (ApplicationProvider.isAndroidLollipop()) {
            resources.assets!!
        } else {
            super.getAssets()!!
        }
    }

    /**
     * The intent's URL is handed to the view model last, after the WebView clients are set, so the
     * first page goes through them.
     */
    override fun render() = launch(CoroutineHelper.mainDispatcher, block = POTSWebViewInitCoroutine(this))

    private fun handleOverrideUrl(url: String): Boolean {
        logIfDebug("handleOverrideUrl: $url")
        return when {
            url.contains("gojek://", ignoreCase = true) -> {
                openAppOrPlaystore(url, "com.gojek.app")
                true
            }
            url.contains("whatsapp", ignoreCase = true) -> {
                openAppOrPlaystore(url, "com.whatsapp")
                true
            }
            // Links without an http(s) scheme are not handled by the WebView
            !url.contains("http") -> {
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * Constructs the cancel-invoice dialog with this listener. Confirming sets RESULT_FIRST_USER
     * before finishing, so the caller can tell a cancelled invoice from a plain close; cancelling
     * leaves the page as it is.
     */
    internal fun initConfirmationDialog() {
        val eventListener = object : ConfirmationListener {
            override fun onConfirm() {
                setResult(Activity.RESULT_FIRST_USER)
                finish()
            }

            override fun onCancel() {}
        }
        BottomConfirmationV3Dialog(
            this,
            getString(R.string.title_cancel_invoice),
            getString(R.string.msg_cancel_invoice),
            getString(R.string.action_cancel_invoice),
            getString(com.weldelin.dabang.lib.core.ui.R.string.canceling),
            eventListener
        )
    }

    /**
     * On the view model's starting URL (compared ignoring case) the screen closes rather than
     * going back. Otherwise it walks the WebView history, and only when that is empty does it fall
     * back to default back handling.
     */
    override fun onBackPressed() {
        if (binding.potsWebView.url.equals(viewModel.url.value, ignoreCase = true)) {
            finish()
        } else if (binding.potsWebView.canGoBack()) {
            binding.potsWebView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    internal fun initWebView() {
        // JavaScript and DOM storage are enabled for the pages; zoom works by gesture with the
        // on-screen controls hidden.
        binding.potsWebView.settings?.javaScriptEnabled = true
        binding.potsWebView.settings?.domStorageEnabled = true
        binding.potsWebView.settings?.builtInZoomControls = true
        binding.potsWebView.settings?.displayZoomControls = false
        // The request-based and string-based shouldOverrideUrlLoading overloads behave alike, so
        // handleOverrideUrl's rules apply whichever one the platform calls.
        binding.potsWebView.webViewClient = object : WebViewClient() {

            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A null request yields the string "null". It contains no http, so
                // handleOverrideUrl consumes it.
                val url = request?.url.toString()

                if (handleOverrideUrl(url)) return true

                view?.loadCurrentUrl(request?.url.toString())

                // True stops the WebView from loading the URL itself, as it was loaded above.
                return true
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (handleOverrideUrl(url)) return true

                view.loadCurrentUrl(url)

                return true
            }

            // Branches run in order and the first match wins. The home page always finishes the
            // screen. Next come the first URL after an invoice page was seen, then the tenant
            // login after a success page. A pending Dana return or a finish-payment URL during an
            // invoice flow reloads invoiceUrl.
            override fun onPageStarted(view: WebView, pageUrl: String, favicon: Bitmap?) {
                viewModel.apply {
                    val isInvoicePage = dabangApp.sessionManager.potsInvoicePage
                    val isSuccessPage = dabangApp.sessionManager.potsSuccessPage
                    val isPOTSDana = DormeLorSession.isPOTSDana

                    if (isHomePage(pageUrl)) {
                        finish()
                    } else {
                        when {
                            isSameFirstUrl(pageUrl) && isInvoicePage -> {
                                finish()
                            }
                            pageUrl.contains(
                                TEXT_LOGIN_TENANT,
                                ignoreCase = true
                            ) && isSuccessPage -> {
                                finish()
                            }
                            isPOTSDana && isInvoicePage && !invoiceUrl.isNullOrBlank() -> {
                                // Clearing the Dana flag before reloading keeps the next
                                // onPageStarted for invoiceUrl from taking this branch again.
                                DormeLorSession.isPOTSDana = false
                                binding.potsWebView.loadCurrentUrl(invoiceUrl)
                            }
                            isInvoicePage && isFinishPaymentUrl(pageUrl) -> {
                                binding.potsWebView.loadCurrentUrl(invoiceUrl)
                            }
                        }
                    }
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
            }

            // Page state is recorded on each history update, so onPageStarted for later pages can
            // read it.
            override fun doUpdateVisitedHistory(
                view: WebView?,
                pageUrl: String?,
                isReload: Boolean
            ) {
                checkUrlType(pageUrl)
                super.doUpdateVisitedHistory(view, pageUrl, isReload)
            }
        }

        val webClient = object : WebChromeClient() {

            // A page closing its own window through script ends this activity as well.
            override fun onCloseWindow(w: WebView) {
                super.onCloseWindow(w)
                finish()
            }

        }

        // clearCache(true) also drops disk-cached files, so each opening fetches pages fresh.
        binding.potsWebView.clearCache(true)
        binding.potsWebView.webChromeClient = webClient
        binding.potsWebView.setDownloadListener(InvoiceDownloadListener(this, 1))

        // Remote debugging of page content is enabled only in debuggable builds.
        if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

    }

    /**
     * Each new url value is loaded into the WebView, but only while the activity is at least
     * started, since the LiveData observation is tied to this lifecycle.
     */
    internal fun registerObserver() {
        with(viewModel) {
            url.observe(this@POTSWebViewActivity, { url ->
                binding.potsWebView.loadCurrentUrl(url)
            })
        }
    }

}
