/*
 * Hosts a web page for flash-sale promotions and lets that page call back into the app. render()
 * runs on the main dispatcher: it pauses the web view, picks the URL (a remote-config default that
 * processIntent() may replace from the launch extras), attaches a client that toggles the loading
 * overlay, and exposes a bridge named "Android" for tracking, search, room detail, login and back
 * navigation. The web view's timers and rendering follow the activity lifecycle through
 * setWebViewActive(). The companion builds intents whose extras processIntent() reads back under
 * the same keys.
 */
package com.weldelin.dabang.ui.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.view.isVisible

import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.SearchPointActivity
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.utils.getServerBasedUrl
import com.weldelin.dabang.databinding.ActivityFlashSaleLandingPageBinding
import com.weldelin.dabang.feature.base.helpers.LoginManagerDabang
import com.weldelin.dabang.helper.extensions.isNullOrEmpty
import com.weldelin.dabang.helper.extensions.startActivityWithoutAnimation
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.viewModels.FlashSaleLandingPageViewModel
import com.dormelor.pay.helpers.WebViewHelper
import com.dormelor.pay.ui.activities.WebViewActivity

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ArgTask

class FlashSaleLandingPage :
    BaseActivity<FlashSaleLandingPageViewModel, ActivityFlashSaleLandingPageBinding>(
        FlashSaleLandingPageViewModel::class,
        ActivityFlashSaleLandingPageBinding::inflate
    ) {
    /**
     * Source from the launching intent; when set, it overrides the value the page sends to
     * trackDiscountLPVisited.
     */
    private var redirectionSource: String? = null
    /**
     * Set only by newIntentToArea when an area is given; when set, it overrides the page's value
     * in trackDiscountKosLPVisited.
     */
    private var redirectionSourceLp: String? = null
    /**
     * The cast throws a ClassCastException if the application object is not a DabangApp.
     */
    internal val dabangApp: DabangApp by lazy {
        applicationContext as DabangApp
    }

    /**
     * Methods the loaded page can call on the object registered as "Android"; loginHandler comes
     * from the inherited WebViewActivity interface.
     */
    interface AndroidJavascriptInterface : WebViewActivity.AndroidWebViewInterface {
        fun trackDiscountLPVisited(redirectionSource: String)

        fun trackDiscountKosLPVisited(isEmptyResult: Boolean, redirectionSource: String)

        fun trackDiscountKosGPLPVisited(redirectionSource: String?)

        fun trackFAQDiscountClicked(faqContent: String, redirectionSource: String)

        fun openSearchFromList()

        fun openSearch()

        fun openDetail(id: String)

        fun onBackPressed()
    }
    /**
     * When ApplicationProvider.isAndroidLollipop() is true, assets come from the resources object
     * instead of the default lookup.
     */
    override fun getAssets(): AssetManager {
        return if (ApplicationProvider.isAndroidLollipop()) {
            resources.assets
        } else {
            super.getAssets()
        }
    }

    override fun onBackPressed() {
        // ArgTask's last case goes back in the web view, or leaves the page.
        binding.flashSaleWebView.post(ArgTask(29, binding, this))
    }

    override fun onPause() {
        // The web view is paused before the base class handles the pause, and resumed below only
        // after the base class has resumed.
        setWebViewActive(false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        setWebViewActive(true)
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    override fun render(): Job {
        return launch(CoroutineHelper.mainDispatcher) {
            // Keeps the web view paused while it is being set up; it is reactivated after loadUrl.
            setWebViewActive(false)
            viewModel.flashSaleUrl = dabangApp.remoteConfig.getString("flash_sale_landing_page_url") + "?source=android"
            // Must run after the default URL is set so that any extras can replace it.
            processIntent()
            binding.flashSaleWebView.apply {
                webViewClient = object : WebViewClient() {
                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        binding.webLoadingView.isVisible = true
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        binding.webLoadingView.isVisible = false
                    }

                    // Returning true stops the web view from loading the link by itself; the
                    // loading overlay is shown and WebViewHelper.loadCurrentUrl is given the view
                    // and URL instead.
                    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                        binding.webLoadingView.isVisible = true
                        view?.let { WebViewHelper.loadCurrentUrl(it, url) }
                        return true
                    }
                }
                // Needed for the page's scripts to reach the bridge added below.
                settings.javaScriptEnabled = true
                addJavascriptInterface(object : AndroidJavascriptInterface {
                    @JavascriptInterface
                    override fun trackDiscountLPVisited(redirectionSource: String) {
                        // Methods marked @JavascriptInterface are called on a web view thread, not
                        // the main thread. The intent's value wins; the page's argument is used
                        // only when the activity was started without a redirection source.
                        val source = this@FlashSaleLandingPage.redirectionSource?:redirectionSource
                        dabangApp.trackingHelper?.trackDiscountLPVisited(
                            dabangApp.isLoggedIn,
                            dabangApp.isLoggedInOwner,
                            source
                        )
                    }

                    @JavascriptInterface
                    override fun trackDiscountKosLPVisited(
                        isEmptyResult: Boolean,
                        redirectionSource: String
                    ) {
                        val source = this@FlashSaleLandingPage.redirectionSourceLp?:redirectionSource
                        dabangApp.trackingHelper?.trackDiscountKosLPVisited(
                            dabangApp.isLoggedIn,
                            dabangApp.isLoggedInOwner,
                            isEmptyResult,
                            source
                        )
                    }

                    @JavascriptInterface
                    override fun trackDiscountKosGPLPVisited(redirectionSource: String?) {
                        // Unlike the other tracking calls, this one passes only the owner login
                        // flag and the page's source unchanged.
                        dabangApp.trackingHelper?.trackDiscountKosGPLPVisited(
                            dabangApp.isLoggedInOwner,
                            redirectionSource
                        )
                    }

                    @JavascriptInterface
                    override fun trackFAQDiscountClicked(
                        faqContent: String,
                        redirectionSource: String
                    ) {
                        dabangApp.trackingHelper?.trackFAQDiscountClicked(
                            dabangApp.isLoggedIn,
                            dabangApp.isLoggedInOwner,
                            faqContent,
                            redirectionSource
                        )
                    }

                    // Search opened from the promo list is tagged PROMO_NGEBUT_KOS_LP, while the
                    // plain openSearch below is tagged HOME_PROMO_NGEBUT.
                    @JavascriptInterface
                    override fun openSearchFromList() {
                        this@FlashSaleLandingPage.openSearch(RedirectionSourceEnum.PROMO_NGEBUT_KOS_LP)
                    }

                    @JavascriptInterface
                    override fun openSearch() {
                        this@FlashSaleLandingPage.openSearch(RedirectionSourceEnum.HOME_PROMO_NGEBUT)
                    }

                    @JavascriptInterface
                    override fun openDetail(id: String) {
                        // A non-numeric id such as "12a" gives null, so no screen is opened.
                        id.toIntOrNull()?.let {
                            startActivity(
                                RoomDetailActivity.newIntent(
                                    context,
                                    it,
                                    com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum.PROMO_NGEBUT_KOS_LP
                                )
                            )
                        }
                    }

                    @JavascriptInterface
                    override fun loginHandler(choice: String) {
                        LoginManagerDabang.openLoginPage(this@FlashSaleLandingPage, choice)
                    }

                    @JavascriptInterface
                    override fun onBackPressed() {
                        // Goes through the activity's own onBackPressed, so a back request from
                        // the page follows the same path as the hardware back key.
                        this@FlashSaleLandingPage.onBackPressed()
                    }
                }, "Android")
                loadUrl(viewModel.flashSaleUrl.getServerBasedUrl().orEmpty())
                setWebViewActive(true)
            }
        }
    }

    /**
     * The same filter type value is stored in the session and passed to the search intent.
     * CLEAR_TOP removes any activities above an existing search screen in the task.
     */
    private fun openSearch(redirectionSourceEnum: RedirectionSourceEnum) {
        dabangApp.sessionManager.filterType = 51
        val intent = SearchPointActivity.newIntent(this, 51, null, redirectionSourceEnum.source)
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivityWithoutAnimation(intent)
    }


    /**
     * Extras are applied in order, so a non-blank gold plus URL replaces an area URL. For example,
     * area "Jakarta Selatan" arrives encoded as "Jakarta%20Selatan" and gives the list URL +
     * "/Jakarta%20Selatan?source=android". A null or empty area leaves the default URL in place.
     */
    private fun processIntent() {
        intent?.apply {
            getStringExtra("extra_flash_sale_area")?.let { area ->
                area.takeIf { !it.isNullOrEmpty() }?.let {
                    viewModel.flashSaleUrl =
                        dabangApp.remoteConfig.getString("flash_sale_list_url") + "/" + it + "?source=android"
                }

            }
        }
        redirectionSource = intent?.getStringExtra("extra_redirection_source")
        redirectionSourceLp = intent?.getStringExtra("extra_redirection_source_lp")

        if (intent.hasExtra("extra_gold_plus_promo_list_url")) {
            intent.getStringExtra("extra_gold_plus_promo_list_url")?.let {
                it.takeIf {
                    it.isNotBlank()
                }?.let {
                    viewModel.flashSaleUrl = it + "?source=android"
                }
            }
        }
    }

    /**
     * Steps back through the web view's own history first and falls back to the activity's default
     * back handling only when there is no page to return to.
     */
    internal fun ActivityFlashSaleLandingPageBinding.handleBackPress() {
        if (flashSaleWebView.canGoBack()) {
            flashSaleWebView.goBack()
        } else {
            superOnBackPressed()
        }
    }


    /**
     * Lets the extension above reach the base class's onBackPressed, bypassing this class's
     * override, which would post the back task again.
     */
    private fun superOnBackPressed() {
        super.onBackPressed()
    }

    /**
     * pauseTimers and resumeTimers act on the JavaScript timers of every web view in the process,
     * not only this one.
     */
    private fun setWebViewActive(isActive: Boolean) {
        if (isActive) {
            binding.flashSaleWebView.onResume()
            binding.flashSaleWebView.resumeTimers()
        } else {
            binding.flashSaleWebView.onPause()
            binding.flashSaleWebView.pauseTimers()
        }
    }

    companion object {
        fun newIntent(context: Context?, redirectionSourceEnum: RedirectionSourceEnum): Intent {
            return Intent(context, FlashSaleLandingPage::class.java).apply {
                putExtra("extra_redirection_source", redirectionSourceEnum.source)
            }
        }

        /**
         * The area is URI-encoded before being stored, and the LP redirection source is added only
         * when an area is given; redirectionSourceEnum has no effect if area is null.
         */
        fun newIntentToArea(
            context: Context?,
            area: String?,
            redirectionSourceEnum: RedirectionSourceEnum,
            goldPlusPromoListUrl: String? = null
        ): Intent {
            return Intent(context, FlashSaleLandingPage::class.java).apply {
                area?.let {
                    putExtra("extra_flash_sale_area", Uri.encode(it))
                    putExtra("extra_redirection_source_lp", redirectionSourceEnum.source)
                }
                goldPlusPromoListUrl?.let {
                    putExtra("extra_gold_plus_promo_list_url", it)
                }
            }
        }
    }
}
