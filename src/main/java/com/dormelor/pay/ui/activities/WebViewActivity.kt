/*
 * Hosts a WebView set up from intent extras. onCreate inflates the binding and hands off to an
 * init action. processIntent copies the extras into flags and sets up the toolbar. initWebView
 * applies the settings, the page client and, if asked for, the interface, and then loads url. The
 * inner PageClient uses those flags on every navigation and every finished page, and onBackPressed
 * uses them to choose between web history and leaving. processIntent must run before initWebView,
 * because initWebView reads url and isNeedAndroidInterface. The WebView is paused and resumed
 * along with the activity.
 */
package com.dormelor.pay.ui.activities

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.weldelin.dabang.core.model.WebViewModel
import com.dormelor.pay.databinding.ActivityWebViewBinding
import com.dormelor.pay.helpers.WebViewHelper
import unnamed.InAppViewEngineLogMessage
import unnamed.WebViewInitAction

/**
 * In-app web page of the pay module. The page address comes in the "url_web" extra; the other
 * extras of WebViewModel switch the toolbar, how links and back presses are handled, and whether
 * the page gets the "Android" interface.
 */
class WebViewActivity : AppCompatActivity() {

    /**
     * Calls a web page may make into the app through the "Android" javascript interface.
     */
    interface AndroidWebViewInterface {
        /**
         * The handler below ignores choice; any call opens the login page.
         */
        fun loginHandler(choice: String)
    }

    /**
     * This is assigned in onCreate before anything else reads it.
     */
    lateinit var binding: ActivityWebViewBinding

    /**
     * url is empty until processIntent runs, and a blank url makes initWebView close the activity.
     */
    var url = ""
    /**
     * This is derived from url and compared with each finished page in onPageFinished.
     */
    private var redirectUrl = ""
    private var titleToolbar: String? = null
    private var isNeedToolbar = false
    private var isOpenLinkBrowser = false
    private var shouldInterruptCanGoBack = false
    private var mustPreventLoopAfterRedirection = false
    private var mustHandleDormelorDotCom = false
    private var isNeedAndroidInterface = false
    private var isTitleFromPage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This runs after setContentView, so the views it uses already exist.
        WebViewInitAction(this)()
    }

    fun setupToolbar() {
        binding.webViewToolbar.setOnBackPressed { InAppViewEngineLogMessage(this, 4)() }
    }

    fun showLoading(isShow: Boolean) {
        binding.loadingView.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun processIntent() {
        url = intent.getStringExtra(WebViewModel.EXTRA_URL).orEmpty()
        titleToolbar = intent.getStringExtra(WebViewModel.EXTRA_WEB_TITLE)
        // The toolbar is shown when the extra is absent, and the terms flag forces it on. For
        // example, EXTRA_IS_NEED_TOOLBAR false with EXTRA_TERM_CONDITION true still shows it.
        isNeedToolbar = intent.getBooleanExtra(WebViewModel.EXTRA_IS_NEED_TOOLBAR, true) ||
            intent.getBooleanExtra(EXTRA_TERM_CONDITION, false)
        isOpenLinkBrowser = intent.getBooleanExtra(WebViewModel.EXTRA_IS_OPEN_LINK_BROWSER, false)
        shouldInterruptCanGoBack = intent.getBooleanExtra(WebViewModel.EXTRA_SHOULD_INTERRUPT_CAN_GO_BACK, false)
        mustPreventLoopAfterRedirection = intent.getBooleanExtra(WebViewModel.EXTRA_MUST_PREVENT_LOOP_AFTER_REDIRECTION, false)
        mustHandleDormelorDotCom = intent.getBooleanExtra(WebViewModel.EXTRA_MUST_HANDLE_DORMELOR_DOT_COM, false)
        isNeedAndroidInterface = intent.getBooleanExtra(WebViewModel.EXTRA_NEED_ANDROID_INTERFACE_PARAM, false)
        // With no title given, the title comes from the page. Neither newIntent builder puts a
        // title, so pages they open always take the page's own title.
        isTitleFromPage = intent.getBooleanExtra(EXTRA_IS_TITLE_FROM_PAGE, false) || titleToolbar.isNullOrEmpty()
        redirectUrl = WebViewHelper.extractRedirectionUrl(url)
        binding.webViewToolbar.visibility = if (isNeedToolbar) View.VISIBLE else View.GONE
        binding.webViewToolbar.setTitle(titleToolbar)
    }

    fun initWebView() {
        // onPageFinished clears the refreshing spinner again.
        binding.swipeRefreshWeb.setOnRefreshListener { binding.webView.reload() }
        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            // With LOAD_NO_CACHE, every load goes to the network.
            cacheMode = WebSettings.LOAD_NO_CACHE
            loadWithOverviewMode = true
            useWideViewPort = true
            builtInZoomControls = true
            displayZoomControls = false
        }
        binding.webView.webViewClient = PageClient()
        // The interface is added before the first load because a javascript interface only appears
        // in pages loaded after it is added.
        if (isNeedAndroidInterface) {
            binding.webView.addJavascriptInterface(object : AndroidWebViewInterface {
                @JavascriptInterface
                override fun loginHandler(choice: String) {
                    // Interface calls arrive on a background thread, so the work is posted to the
                    // main thread.
                    runOnUiThread { openLoginPage() }
                }
            }, "Android")
        }
        // The check comes after setup, and return is needed because finish does not stop the rest
        // of the method.
        if (url.isBlank()) {
            finish()
            return
        }
        WebViewHelper.loadCurrentUrl(binding.webView, url)
    }

    private fun openLoginPage() {
        // The login screen is named by a class string inside this app's package, so it is resolved
        // only at run time.
        startActivity(Intent().setClassName(this, LOGIN_PAGE_CLASS))
    }

    /**
     * Web links stay in this page unless the caller asked for links to open in the browser; a
     * link of another scheme (tel:, mailto:, an app) goes to the app that handles it.
     */
    private fun handleOverrideUrl(view: WebView, newUrl: String): Boolean {
        val isWebLink = newUrl.startsWith("http")
        if (isWebLink && !isOpenLinkBrowser) {
            // Only with the flag set and a matching domain is the link loaded by hand with true
            // returned. Returning false lets the WebView load it itself.
            if (mustHandleDormelorDotCom && WebViewHelper.isDormelorDomain(newUrl)) {
                WebViewHelper.loadCurrentUrl(view, newUrl)
                return true
            }
            return false
        }
        // Links of other schemes, and every link when isOpenLinkBrowser is set, go to ACTION_VIEW.
        // A missing handler is caught and printed, and true is still returned, so the WebView
        // never loads the link itself.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(newUrl)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    private inner class PageClient : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // The bar shows at each page start and is hidden in onPageFinished.
            binding.progressBarWeb.visibility = View.VISIBLE
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
            handleOverrideUrl(view, request.url.toString())

        override fun onPageFinished(view: WebView, currentUrl: String?) {
            super.onPageFinished(view, currentUrl)
            binding.progressBarWeb.visibility = View.GONE
            showLoading(false)
            binding.swipeRefreshWeb.isRefreshing = false
            if (isTitleFromPage) binding.webViewToolbar.setTitle(view.title)
            // When the page that finishes loading is the redirect target, its history is cleared
            // so back cannot step to the pages before it.
            if (mustPreventLoopAfterRedirection && currentUrl != null && currentUrl == redirectUrl) {
                view.clearHistory()
            }
        }
    }

    override fun onBackPressed() {
        // With the interrupt flag set, back leaves the activity even when the page has history to
        // go back to.
        if (!shouldInterruptCanGoBack && binding.webView.canGoBack()) {
            binding.webView.goBack()
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        // The WebView is paused before super and resumed after it, so the page is stopped for the
        // whole time the activity is paused.
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    companion object {
        const val EXTRA_TERM_CONDITION = "extra_term_condition"
        const val EXTRA_IS_TITLE_FROM_PAGE = "extra_is_title_from_page"
        private const val LOGIN_PAGE_CLASS = "com.weldelin.dabang.LoginTenantActivity"

        fun newIntent(context: Context, webViewModel: WebViewModel): Intent =
            Intent(context, WebViewActivity::class.java).apply {
                putExtra(WebViewModel.EXTRA_URL, webViewModel.url)
                // The toolbar is also shown when webKey is WEB_VIEW, even if isNeedToolbar is
                // false.
                putExtra(WebViewModel.EXTRA_IS_NEED_TOOLBAR, webViewModel.isNeedToolbar || webViewModel.webKey == WebViewModel.WEB_VIEW)
                putExtra(WebViewModel.EXTRA_IS_OPEN_LINK_BROWSER, webViewModel.isOpenLinkBrowser)
                putExtra(WebViewModel.EXTRA_SHOULD_INTERRUPT_CAN_GO_BACK, webViewModel.isNeedInterruptGoBack)
            }

        /**
         * isOpenKostJogja shows the toolbar; isPageFinished takes the toolbar title from the page
         * once it has loaded.
         */
        fun newIntent(
            context: Context,
            url: String,
            isOpenKostJogja: Boolean = false,
            isPageFinished: Boolean = false
        ): Intent = Intent(context, WebViewActivity::class.java).apply {
            putExtra(WebViewModel.EXTRA_URL, url)
            // The toolbar is shown only when isOpenKostJogja is true, because processIntent reads
            // this extra, which is always put here.
            putExtra(WebViewModel.EXTRA_IS_NEED_TOOLBAR, isOpenKostJogja)
            putExtra(EXTRA_IS_TITLE_FROM_PAGE, isPageFinished)
        }
    }
}
