/*
 * Shows an invoice payment page in a WebView and turns its navigation into an activity result.
 * render launches InvoiceActivityInitCoroutine on the main dispatcher; processIntent copies the
 * intent extras into InvoiceViewModel, and initWebView sets up the WebView and loads the stored
 * URL through loadInvoiceUrl. WebClient records success or expiry in MamiPaySession as URLs enter
 * history. When a home or recurring page starts loading, it reads those flags to pick the result
 * and finish. Special links are sent to other apps, and back presses walk the WebView history.
 */
package com.dormelor.pay.ui.activities

import unnamed.InvoiceDownloadListener
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.annotation.VisibleForTesting

import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.interfaces.ConfirmationListener
import com.weldelin.dabang.core.extensions.openActivityForResultWithUri
import com.weldelin.dabang.core.extensions.openActivityWithUri
import com.weldelin.dabang.core.extensions.openIntent
import com.weldelin.dabang.core.extensions.openPlaystore
import com.weldelin.dabang.core.ui.dialog.BottomConfirmationV3Dialog
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.sharedpref.legacy.MamiPaySession
import com.weldelin.template.webs.GITWebChromeClient
import com.dormelor.pay.R
import com.dormelor.pay.databinding.ActivityWebViewBinding
import com.dormelor.pay.helpers.WebViewHelper
import com.dormelor.pay.helpers.downloadInvoicePDF
import com.dormelor.pay.helpers.isAppInstalled
import com.dormelor.pay.viewModels.InvoiceViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.InvoiceActivityInitCoroutine

class InvoiceActivity : BaseActivity<InvoiceViewModel, ActivityWebViewBinding>(
  InvoiceViewModel::class,
  ActivityWebViewBinding::inflate
) {
  /**
   * Assigned in initConfirmationDialog. onBackPressed calls show() on FIRST_PAGE, so a back press
   * before that assignment throws UninitializedPropertyAccessException.
   */
  lateinit var confirmationDialog: BottomConfirmationV3Dialog

  @VisibleForTesting
  fun downloadPdf() {
    downloadInvoicePDF(viewModel.lastPath)
  }

  internal fun processIntent() {
    // "url_web" is the extra both companion starters write. dataUrl comes from a launch URI
    // instead. The view model receives both and decides between them.
    val downloadUrl = intent.extras?.getString("url_web")
    val dataUrl = intent.data?.toString()
    // A missing extra counts as not from a deep link.
    val isFromDeepLink = intent.extras?.getBoolean(EXTRA_FROM_DEEPLINK) ?: false
    val targetScheme = intent.extras?.getString(EXTRA_TARGET_SCHEME)
    viewModel.setDownloadPath(downloadUrl, dataUrl)
    viewModel.setUrlInfo(isFromDeepLink, targetScheme)
  }

  internal fun renderView() {
    with(binding) {
      // Clears any spinner left on screen; onPageFinished clears it again after each
      // pull-to-refresh reload.
      swipeRefreshWeb.isRefreshing = false
      swipeRefreshWeb.setOnRefreshListener { webView.reload() }
    }
  }

  internal fun initWebView() {
    with(binding) {
      var touchCount = 0
      var lastTouchTime = 0L
      webViewToolbar.visibility = View.GONE
      webView.settings.javaScriptEnabled = true
      webView.settings.domStorageEnabled = true
      webView.settings.builtInZoomControls = true
      webView.settings.displayZoomControls = false
      webView.settings.useWideViewPort = true
      // Records page touches; the event is still handled by the WebView
      webView.setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
          touchCount++
          lastTouchTime = System.currentTimeMillis()
        }
        false
      }
      webView.webChromeClient = GITWebChromeClient(chromeClientListener)
      // Inside with(binding), this is the binding, so WebClient gets the binding plus the outer
      // activity.
      webView.webViewClient = WebClient(this, this@InvoiceActivity)
      // No cache mode and clearCache(true) together make each load fetch from the network instead
      // of reusing stored pages.
      webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
      webView.clearCache(true)
      webView.setDownloadListener(InvoiceDownloadListener(this@InvoiceActivity, 0))
    }
    // Remote WebView debugging is turned on only when the app carries the debuggable flag.
    if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
      WebView.setWebContentsDebuggingEnabled(true)
    }
    loadInvoiceUrl()
  }

  internal fun initConfirmationDialog() {
    val eventListener = ConfirmationEventListener(this)
    confirmationDialog = BottomConfirmationV3Dialog(
      this,
      getString(R.string.title_exit_invoice),
      getString(R.string.msg_exit_invoice),
      getString(R.string.action_continue_invoice),
      getString(R.string.action_exit_invoice),
      eventListener,
      null,
      false
    )
  }

  /**
   * If the check fails, the same package string goes to the store. Otherwise the activity's own
   * intent property is replaced by this view intent, so later reads of intent extras see it. The
   * requestCode comes back through onActivityResult.
   */
  private fun openExternalApp(requestCode: Int, url: String, errorText: String) {
    if (!isAppInstalled(errorText)) {
      openPlaystore(errorText)
      return
    }
    intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(url)
    openActivityForResultWithUri(intent, requestCode)
  }

  internal fun loadInvoiceUrl() {
    // With no URL there is nothing to show, so the activity closes at once.
    if (viewModel.url.isBlank()) {
      finish()
      return
    }

    if (!viewModel.url.contains(TXT_GOPAY)) {
      WebViewHelper.loadCurrentUrl(binding.webView, viewModel.url)
    }
  }

  /**
   * Keeps the WebView's pause state and JavaScript timers in step with the activity lifecycle.
   */
  fun setWebViewResumed(resumed: Boolean) {
    if (resumed) {
      binding.webView.onResume()
      binding.webView.resumeTimers()
    } else {
      binding.webView.onPause()
      binding.webView.pauseTimers()
    }

  }

  override fun render() = launch(Dispatchers.Main, block = InvoiceActivityInitCoroutine(this))

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // On return from the app opened for KEY_REQUEST_GOPAY, the invoice page is reloaded. A
    // cancelled result also shows a login hint, and super is skipped.
    if (requestCode == KEY_REQUEST_GOPAY) {
      loadInvoiceUrl()

      if (resultCode == Activity.RESULT_CANCELED) {
        Toast.makeText(this, getString(R.string.msg_login_gopay_payment), Toast.LENGTH_LONG).show()
      }
      return
    }

    super.onActivityResult(requestCode, resultCode, data)
  }

  override fun onBackPressed() {
    // Only a WebView with history gets special handling; otherwise the default back behaviour
    // runs.
    if (binding.webView.canGoBack()) {
      if (binding.webView.url?.contains(PATH_LINK_AJA_PAYMENT_CHECKOUT) == true) {
        // Instead of stepping back from the checkout page, the original invoice URL is reloaded.
        binding.webView.loadUrl(viewModel.url)
        return
      }

      // The first step asks before leaving rather than navigating back.
      if (binding.webView.url?.contains(FIRST_PAGE) == true) {
        confirmationDialog.show()
        return
      }

      binding.webView.goBack()
      return
    }

    super.onBackPressed()
  }

  override fun onPause() {
    // The WebView is paused before super.onPause and resumed only after super.onResume.
    setWebViewResumed(resumed = false)
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    setWebViewResumed(resumed = true)
  }

  private class WebClient(
    private val binding: ActivityWebViewBinding,
    private val activity: InvoiceActivity
  ) : WebViewClient() {
    /**
     * Runs for every URL added to history, including redirects. Success is tested first, so a URL
     * matching both tests sets only the success flag.
     */
    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
      when {
        activity.viewModel.isSuccessPayment(url) -> MamiPaySession.isSuccessInvoice = true
        activity.viewModel.isExpiredPayment(url) -> MamiPaySession.isExpiredInvoice = true
      }
      super.doUpdateVisitedHistory(view, url, isReload)
    }

    override fun onPageFinished(view: WebView, url: String) {
      binding.progressBarWeb.visibility = View.GONE
      // Sets a localStorage key after every finished load, so each page can read it.
      binding.webView.evaluateJavascript(LOCAL_STORAGE, null)
      binding.swipeRefreshWeb.isRefreshing = false
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
      binding.progressBarWeb.visibility = View.VISIBLE

      // The flags are read before the page tests, so values set by earlier history updates decide
      // the outcome here.
      val isSuccess = MamiPaySession.isSuccessInvoice
      val isExpired = MamiPaySession.isExpiredInvoice

      // Pages other than home or recurring pass through untouched. Each matching page ends the
      // activity unless a deep-link target is opened.
      if (activity.viewModel.isHomePage(url) || activity.viewModel.isRecurringPayment(url)) {
        // Stored before any result is built, because the RESULT_OK intent reads this field.
        activity.viewModel.isRecurringPayment = activity.viewModel.isRecurringPayment(url)

        when {
          isSuccess -> {
            // Reset first so a later invoice session does not reuse this success.
            MamiPaySession.isSuccessInvoice = false

            if (activity.viewModel.fromDeepLink && !activity.viewModel.targetScheme.isNullOrBlank()) {
              activity.viewModel.targetScheme?.let {
                val newIntent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                  .putExtra(EXTRA_IS_FROM_INVOICE, true)
                  .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)

                activity.openActivityWithUri(newIntent)
              }
              return
            }

            // A success without a deep link returns RESULT_OK with the recurring flag.
            activity.setResult(Activity.RESULT_OK, Intent().apply {
              putExtra(EXTRA_IS_RECURRING_PAYMENT, activity.viewModel.isRecurringPayment)
            })
            activity.finish()
          }
          isExpired -> {
            MamiPaySession.isExpiredInvoice = false
            // Expiry is reported as RESULT_FIRST_USER so the caller can tell it apart from
            // success.
            activity.setResult(Activity.RESULT_FIRST_USER)
            activity.finish()
          }
          else -> activity.finish()
        }
      }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun shouldOverrideUrlLoading(
      view: WebView?,
      request: WebResourceRequest?
    ): Boolean {
      // A null request gives the string "null", which matches no branch and is blocked.
      val url = request?.url.toString()

      when {
        url.startsWith("paysite://", true) -> {
          activity.openIntent(url, false, true)
          return true
        }
        url.contains(TXT_GOPAY, true) -> {
          activity.openExternalApp(KEY_REQUEST_GOPAY, url, GOJEK_PACKAGE)
          return true
        }
        url.contains(TEXT_WHATSAPP, true) -> {
          activity.openExternalApp(
            requestCode = 0,
            url = url,
            errorText = WHATSAPP_PACKAGE
          )
          return true
        }
        url.contains(TXT_HTTP) -> {
          WebViewHelper.loadCurrentUrl(binding.webView, url)
          return false
        }
        else -> return true
      }
    }

    /**
     * Overload for older API levels, with the same branches and order as the request-based
     * version.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
      when {
        url.startsWith("paysite://", true) -> {
          activity.openIntent(url, false, true)
          return true
        }
        url.contains(TXT_GOPAY, ignoreCase = true) -> {
          activity.openExternalApp(KEY_REQUEST_GOPAY, url, GOJEK_PACKAGE)
          return true
        }
        url.contains(TEXT_WHATSAPP, ignoreCase = true) -> {
          activity.openExternalApp(
            requestCode = 0,
            url = url,
            errorText = WHATSAPP_PACKAGE
          )
          return true
        }
        url.contains(TXT_HTTP) -> {
          WebViewHelper.loadCurrentUrl(binding.webView, url)
          return false
        }
        else -> return true
      }
    }
  }

  /**
   * onCancel closes the invoice. onConfirm takes no action here, so the page stays open.
   */
  private class ConfirmationEventListener(private val activity: InvoiceActivity) :
    ConfirmationListener {
    override fun onCancel() {
      activity.finish()
    }

    override fun onConfirm() {
    }
  }

  private val chromeClientListener = object : GITWebChromeClient.WebChromeListener {
    override fun progress(progress: Int) {
      // At 100 the bar is hidden; below that it shows the reported value.
      if (progress == 100) {
        binding.progressBarWeb.gone()
      } else {
        binding.progressBarWeb.progress = progress
      }
    }

    override fun closedWindow(webview: WebView?) {
      // A page closing its window ends the activity.
      finish()
    }
  }

  companion object {
    const val WHATSAPP_PACKAGE = "com.whatsapp"
    const val GOJEK_PACKAGE = "com.gojek.app"
    const val EXTRA_FROM_DEEPLINK = "extra_deeplink"
    const val EXTRA_IS_FROM_INVOICE = "extra_from_invoice"
    const val EXTRA_IS_RECURRING_PAYMENT = "extra_is_recurring_payment"
    const val EXTRA_TARGET_SCHEME = "extra_target_scheme"
    const val STORAGE_PERMISSION_CODE = 1
    const val HOST_DORMELOR = "paysite.example"
    const val HOMEPAGE = "https://$HOST_DORMELOR/"
    const val HOST_KERUPUX = "stagesite.example"
    const val TXT_GOPAY = "gojek://"
    const val TXT_HTTP = "http"
    const val PATH_LINK_AJA_PAYMENT_CHECKOUT = "payment.linkaja.id/checkout/payment"
    const val TEXT_SUCCESS_PAGE = "invoice/success-payment"
    const val TEXT_EXPIRED_PAGE = "invoice/expired-payment"
    const val TEXT_WHATSAPP = "whatsapp"
    const val USER_BOOKING = "user/booking"
    const val FIRST_PAGE = "step=1"
    @VisibleForTesting
    const val HEADER_PARAMETER = "webview"
    @VisibleForTesting
    const val ANDROID = "android"
    /**
     * Resolves to "localStorage.setItem('webview','android');", which onPageFinished evaluates.
     */
    const val LOCAL_STORAGE = "localStorage.setItem('$HEADER_PARAMETER','$ANDROID');"
    const val LOCAL_STORAGE_JS = "javascript:$LOCAL_STORAGE"
    const val KEY_REQUEST_GOPAY = 99
    /**
     * Request code used by startActivityForResult; the caller's onActivityResult checks it.
     */
    const val CODE_OPEN_INVOICE = 252

    /**
     * Expects a result back, so the RESULT_OK, RESULT_FIRST_USER and cancel outcomes reach the
     * caller.
     */
    fun startActivityForResult(activity: Activity, invoiceUrl: String?) {
      val intent = Intent(activity, InvoiceActivity::class.java)
        .putExtra("url_web", invoiceUrl)
      activity.startActivityForResult(intent, CODE_OPEN_INVOICE)
    }

    /**
     * Starts without a result and can carry the deep-link flag and target scheme used after a
     * successful payment.
     */
    fun startActivity(
      activity: Activity,
      invoiceUrl: String?,
      fromDeepLink: Boolean = false,
      scheme: String? = null
    ) {
      val intent = Intent(activity, InvoiceActivity::class.java)
        .putExtra("url_web", invoiceUrl)
        .putExtra(EXTRA_FROM_DEEPLINK, fromDeepLink)
        .putExtra(EXTRA_TARGET_SCHEME, scheme)
      activity.startActivity(intent)
    }
  }
}
