/*
 * Hosts a web dashboard in a WebView and bridges it to native screens, logout, login and report
 * downloads. processIntent reads the "url_web" extra into url, then initWebView configures the
 * WebView, exposes a JavaScript bridge named "Android" and loads that url. Navigation runs through
 * the GITWebViewClient listener: links containing "http" load in place, others go to openIntent,
 * and a finished "/oauth?code" page closes the activity once an "/owner" page has loaded. Report
 * links from the page become PDF or receipt-image downloads through the view model, gated by a
 * storage permission check on API 23+. A BroadcastReceiver toasts each DownloadManager result, and
 * logout goes through a confirmation dialog and view model LiveData.
 */
package com.weldelin.dabang.ui.activities

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.os.Build
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.R
import com.weldelin.dabang.core.data.MimeTypes
import com.weldelin.dabang.core.dabang.helpers.PermissionHelper
import com.weldelin.dabang.core.extensions.openIntent
import com.weldelin.dabang.core.model.WebViewModel
import com.weldelin.dabang.feature.base.helpers.LoginManagerDabang
import com.weldelin.dabang.helper.AuthService
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.viewModels.SinggahsiniDashboardViewModel
import com.weldelin.template.webs.GITWebViewClient
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dormelor.pay.databinding.ActivityWebViewBinding
import com.dormelor.pay.helpers.WebViewHelper
import com.dormelor.pay.ui.activities.WebViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.SinggahsiniDashboardInit
import unnamed.SinggahsiniLogoutHandler
import unnamed.WebViewDownloadListener

class SinggahsiniDashboardWebviewActivity : BaseActivity<SinggahsiniDashboardViewModel, ActivityWebViewBinding>(
    SinggahsiniDashboardViewModel::class,
    ActivityWebViewBinding::inflate
) {
    /**
     * Address the WebView loads; filled by processIntent and replaced by overrideUrl with each
     * newly requested URL, so it holds the latest navigation, not only the launch address.
     */
    @VisibleForTesting
    var url = ""

    @VisibleForTesting
    var redirectUrl = ""

    /**
     * Stays true until a finished page URL contains "/owner"; until then an "/oauth?code" page
     * does not close the activity.
     */
    @VisibleForTesting
    var isFirstLoad = true

    internal val dabangApp: DabangApp by lazy { application as DabangApp }

    /**
     * Built during construction; onDestroy unregisters this same instance.
     */
    @VisibleForTesting
    var onDownloadCompleted = getReceiver()

    /**
     * Created during construction; its callbacks touch binding only when the WebView invokes them.
     */
    @VisibleForTesting
    val webViewClientListener = getWebviewListener()

    private val mustPreventLoopAfterRedirection = false
    private val titleToolbar: String? = null

    interface SinggahsiniJavascriptInterface : WebViewActivity.AndroidWebViewInterface {
        fun logoutHandler(data: Any? = null)
        fun backToNativeApps(data: Any? = null)
        fun downloadReportHandler(listUrl: Array<String>)
        override fun loginHandler(choice: String)
    }

    companion object {
        const val KEY_IS_FROM_AUTO_REDIRECT = "is_from_auto_redirect"

        @VisibleForTesting
        const val TITLE_FILE_FROM_FLIP = "Singgahsini-Report-Transaction"

        /**
         * Only the URL is carried, under the "url_web" key that processIntent reads back.
         */
        fun newIntent(context: Context, webViewModel: WebViewModel): Intent {
            val intent = Intent(context, SinggahsiniDashboardWebviewActivity::class.java)
            intent.putExtra("url_web", webViewModel.url)
            return intent
        }
    }

    override fun render(): Job {
        return launch(Dispatchers.Main, block = SinggahsiniDashboardInit(this@SinggahsiniDashboardWebviewActivity))
    }

    override fun getAssets(): AssetManager {
        return if (ApplicationProvider.isAndroidLollipop()) {
            resources.assets
        } else super.getAssets()
    }

    /**
     * Reads url, so processIntent must run first; redirectUrl is also derived from that same url
     * here.
     */
    internal fun initWebView() {
        binding.webView.settings.apply {
            javaScriptEnabled = true
            // No HTTP cache is used, so every load fetches the dashboard again.
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            displayZoomControls = false
            builtInZoomControls = true
        }
        binding.webView.webViewClient = GITWebViewClient(webViewClientListener)
        // The page calls these methods as window.Android.<name>; they run on the WebView's
        // JavaScript bridge thread, not the UI thread.
        binding.webView.addJavascriptInterface(object : SinggahsiniJavascriptInterface {

            @JavascriptInterface
            override fun backToNativeApps(data: Any?) {
                if (viewModel.isFromAutoRedirect) {
                    startActivity(DashboardOwnerActivity.newIntent(this@SinggahsiniDashboardWebviewActivity))
                }
                finish()
            }

            @JavascriptInterface
            override fun downloadReportHandler(listUrl: Array<String>) {
                // Serialises the array to JSON without HTML escaping and parses it back, giving an
                // array of the same strings; each is then passed in order to downloadReportFile.
                val extractUrl = GsonBuilder()
                        .disableHtmlEscaping()
                        .create()
                        .toJson(listUrl)
                val dataRequest = Gson().fromJson(extractUrl, Array<String>::class.java)
                dataRequest.forEach {
                    downloadReportFile(it)
                }
            }

            @JavascriptInterface
            override fun logoutHandler(data: Any?) {
                // Hops to the UI thread because a dialog cannot be shown from the bridge thread.
                runOnUiThread { showLogoutDialog() }
            }

            @JavascriptInterface
            override fun loginHandler(choice: String) {
                LoginManagerDabang.openLoginPage(this@SinggahsiniDashboardWebviewActivity, choice)
            }
        }, "Android")
        binding.webViewToolbar.isShowTitle = false
        binding.webViewToolbar.visibility = View.GONE
        binding.webView.setDownloadListener(WebViewDownloadListener())
        WebViewHelper.loadCurrentUrl(binding.webView, url)
        redirectUrl = WebViewHelper.extractRedirectionUrl(url)
    }

    @VisibleForTesting
    fun showLogoutDialog() {
        // The first callback sends a logout analytic, the second calls the logout API; which
        // dialog action fires each is decided by AuthService.
        AuthService.showLogOutDialog(this, {
            dabangApp.sendLogoutAnalytic()
        }, {
            viewModel.callLogoutApi()
        })
    }

    /**
     * Each observer is bound to this activity's lifecycle and is handed a distinct index from 0 to
     * 3 alongside the activity.
     */
    internal fun observeLogout() {
        viewModel.isLoading.observe(this, Observer(SinggahsiniLogoutHandler(this, 0)))
        viewModel.logoutApiResponse.observe(this, Observer(SinggahsiniLogoutHandler(this, 1)))
        viewModel.logoutResponse.observe(this, Observer(SinggahsiniLogoutHandler(this, 2)))
        viewModel.isFailedLogOut.observe(this, Observer(SinggahsiniLogoutHandler(this, 3)))
    }

    internal fun processIntent() {
        // A missing extra becomes an empty string rather than null.
        url = intent.getStringExtra("url_web").orEmpty()
    }

    /**
     * Clears back history when the redirect target finishes loading, so Back cannot return to the
     * redirecting page.
     */
    private fun preventLoopAfterRedirection(url: String) {
        if (url == redirectUrl){
            binding.webView.clearHistory()
        }
    }

    /**
     * Any URL containing "http" returns false so the caller loads it in the WebView; anything
     * else, such as "tel:123", is handed to openIntent and reported as handled.
     */
    private fun handleOverrideUrl(url: String): Boolean {
        if (url.contains("http")) {
            return false
        }

        openIntent(url)
        return true
    }

    @VisibleForTesting
    fun getWebviewListener(): GITWebViewClient.WebViewListener {
        return object : GITWebViewClient.WebViewListener() {

            override fun webViewLoading() {}
            /**
             * Disables pull-to-refresh after every page load. titleToolbar is null here, so the
             * toolbar title is always set to the page title.
             */
            override fun pageFinished(view: WebView, currentUrl: String?) {
                binding.swipeRefreshWeb.isEnabled = false
                if (titleToolbar.isNullOrEmpty()) {
                    binding.webViewToolbar.setTitle(view.title)
                }
                if(mustPreventLoopAfterRedirection && currentUrl != null) preventLoopAfterRedirection(
                    currentUrl
                )
                handlingBackButtonBackToApps(currentUrl)
            }
            override fun onError() {}
            override fun dismissWebViewLoading() {}
            /**
             * Always returns true: non-http URLs are opened externally, and http URLs are loaded
             * through WebViewHelper instead of the WebView's default handling.
             */
            override fun overrideUrl(webview: WebView, request: WebResourceRequest): Boolean {
                url = request.url?.toString().orEmpty()
                if (handleOverrideUrl(url)) return true
                WebViewHelper.loadCurrentUrl(webview, url)
                return true
            }
        }
    }

    @VisibleForTesting
    fun handlingBackButtonBackToApps(currentUrl: String?) {
        if (isFirstLoad.not() && currentUrl != null && currentUrl.contains("/oauth?code",
                true)) {
            finish()
        }

        if (currentUrl != null && currentUrl.contains("/owner",true)) {
            isFirstLoad = false
        }
    }

    private fun onLogoutLoading(isLoading: Boolean?) {
        if (isLoading == true) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    /**
     * A null response is treated as a failure and hides the loading indicator; a non-null one
     * changes nothing here.
     */
    private fun onLogoutSuccess(apiResponse: Any?) {
        if (apiResponse == null) {
            onLogoutFailure(true)
        }
    }

    /**
     * Only a non-null response closes the screen; null hides loading and keeps the user on the
     * dashboard.
     */
    private fun onLogoutFinish(response: Any?) {
        if (response == null) {
            onLogoutFailure(true)
            return
        }

        finish()
    }

    /**
     * Null and false are both ignored; only true hides the loading indicator.
     */
    private fun onLogoutFailure(isFailed: Boolean?) {
        if (isFailed != true) return

        hideLoading()
    }

    @VisibleForTesting
    fun downloadImageFile(url : String) {
        viewModel.downloadReportImageFileSinggahsini(this, url, TITLE_FILE_FROM_FLIP, MimeTypes.JPG_IMAGE.format)
    }

    @VisibleForTesting
    fun downloadFile(idFile: Int, nameFile: String, isZeroDisbursement: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionHelper.isAllPermissionForStorage(this)) {
                downloadReportDocument(idFile, nameFile, isZeroDisbursement)
            } else {
                val message =
                    getString(R.string.permission_detail_transaction_access_storage)
                PermissionHelper.checkPermissionStorage(this, message, 1)
            }
        } else {
            downloadReportDocument(idFile, nameFile, isZeroDisbursement)
        }
    }

    @VisibleForTesting
    fun downloadReportDocument(idFile: Int, nameFile: String, isZeroDisbursement: Boolean) {
        viewModel.downloadReportDocumentSinggahsini(this, idFile, MimeTypes.PDF_APPLICATION.format, nameFile, isZeroDisbursement)
    }

    @VisibleForTesting
    fun downloadReportFile(urlData: String) {
        if (urlData.contains("property-income-report?selected_ids=")){
            val extractIdFile = viewModel.extractSelectedIds(urlData)
            extractIdFile.forEach{ downloadReportSinggahsiniFile(it) }
        } else if (urlData.contains("receipt.flip.id/receipt/view?transaction_id")){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (PermissionHelper.isAllPermissionForStorage(this)) {
                    downloadImageFile(urlData)
                } else {
                    val message = getString(R.string.permission_detail_transaction_access_storage)
                    PermissionHelper.checkPermissionStorage(this, message, 1)
                }
            } else {
                downloadImageFile(urlData)
            }
        }
    }

    // Expected format: "<name>_<id>_<zeroDisbursementFlag>"
    @VisibleForTesting
    fun downloadReportSinggahsiniFile(formattedUrl: String?) {
        // Example: "report_42_0" gives name "report", id 42 and zero disbursement true.
        // "report_42_1" or "report_42" gives false. "report_abc" has no numeric id, so nothing
        // downloads. A name that contains "_" shifts the parts, so "my_report_42_0" also downloads
        // nothing.
        val partData = formattedUrl?.split("_")
        val idFile = partData?.firstOrNull()
        val idDownload = partData?.getOrNull(1)?.toIntOrNull()
        val isZeroDisbursement = (partData?.getOrNull(2)?.toIntOrNull() == 0)

        if (idDownload != null && idFile != null) {
            downloadFile(idDownload, idFile, isZeroDisbursement)
        }
    }

    /**
     * pauseTimers and resumeTimers act on all WebViews in the process, not just this one.
     */
    fun setWebViewActive(isActive: Boolean) {
        if (isActive) {
            binding.webView.apply {
                onResume()
                resumeTimers()
            }
        } else {
            binding.webView.apply {
                onPause()
                pauseTimers()
            }
        }
    }

    @VisibleForTesting
    fun getReceiver(): BroadcastReceiver {
        return object : BroadcastReceiver() {
            /**
             * Looks up the finished download by its id and toasts success or failure; other
             * statuses and a missing row show nothing.
             */
            override fun onReceive(context: Context?, intent: Intent) {
                val action = intent.action
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == action) {
                    val query = DownloadManager.Query()
                    // An id of -1 when the extra is absent matches no row, so no toast is shown.
                    val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                    val manager = context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    query.setFilterById(downloadId)
                    val c = manager.query(query)
                    val rootActivity = this@SinggahsiniDashboardWebviewActivity
                    if (c != null && c.moveToFirst()) {
                        val status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS))
                        when (status) {
                            DownloadManager.STATUS_SUCCESSFUL -> {
                                rootActivity.lifecycleScope.launch(Dispatchers.Main) {
                                    Toast.makeText(context, rootActivity.getString(com.weldelin.dabang.R.string.msg_file_download_success), Toast.LENGTH_SHORT).show()
                                }
                            }
                            DownloadManager.STATUS_FAILED -> {
                                Toast.makeText(context, rootActivity.getString(com.weldelin.dabang.R.string.msg_file_download_error), Toast.LENGTH_SHORT,).show()
                            }
                            else -> { }
                        }
                    }
                    // Closes the cursor whether or not a row was found.
                    c?.close()
                }
            }
        }
    }

    override fun onBackPressed() {
        // Steps back through the WebView history first; the activity handles Back only when there
        // is no history.
        if (binding.webView.canGoBack()){
            binding.webView.goBack()
            return
        }
        super.onBackPressed()
    }
    override fun onDestroy() {
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so
        // onDownloadCompleted must be registered before the activity is destroyed.
        unregisterReceiver(onDownloadCompleted)
        super.onDestroy()
    }

    override fun onPause() {
        // The WebView is paused before the superclass call and resumed after it in onResume.
        setWebViewActive(false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        setWebViewActive(true)
    }
}
