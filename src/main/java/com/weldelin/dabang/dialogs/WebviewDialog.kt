/*
 * Shows a web page in a full-width dialog fragment and reports how the user leaves it through
 * optional callbacks. newInstance stores the URL and the confirm and close lambdas on the
 * instance. onViewCreated then wires the buttons, sets up the WebView with a client that watches
 * page URLs, and loads the URL. A page start whose URL contains "user_dismiss" closes the dialog,
 * and a finished page containing "brand-survey" sets surveyReached. A URL containing "privacy"
 * adds a title and a confirm button and stops outside touches from closing the dialog.
 */
package com.weldelin.dabang.dialogs

import java.util.Locale
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.weldelin.dabang.R
import com.weldelin.dabang.lib.core.library.FirebaseApplication
import com.weldelin.template.dialogs.GITDialogFragment
import kotlinx.android.synthetic.main.dialog_webview.*

class WebviewDialog() : GITDialogFragment() {

    // Run before dismiss by the confirm button; stays null when the instance is built without
    // newInstance, which onViewCreated reports to Firebase.
    private var onConfirm: (() -> Unit)? = null
    private var onClose: (() -> Unit)? = null

    private var argumentsBundle: Bundle? = null
    private var valueUrl = ""

    // Set once a loaded page URL contains "brand-survey"; it is never reset to false.
    private var surveyReached = false

    companion object {

        /**
         * The values are kept in plain fields, not in arguments, so they exist only on the
         * instance built here.
         */
        fun newInstance(
                url: String = "https://survey.example/webview/brand-survey",
                onConfirm: () -> Unit = {},
                onClose: () -> Unit = {}
            ): WebviewDialog {
            val dialog = WebviewDialog()
            dialog.onConfirm = onConfirm
            dialog.onClose = onClose
            dialog.valueUrl = url
            return dialog
        }
    }

    init {
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // Full width but only as tall as the content, with a transparent window background
                // so the layout draws its own shape.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun afterViews() {
        argumentsBundle = arguments
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                window.requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Consumes the back key by returning true and dismisses the dialog without calling
        // onClose; other keys return false and get the default handling.
        dialog.setOnKeyListener { dialogInterface, keyCode, keyEvent ->
            var result = false
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                result = true
                if (dialog.isShowing) {
                    if (surveyReached) {
                    }
                }
                dialog.dismiss()
            }
            result
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtons()

        // Privacy mode: the user leaves through the confirm or close button or the back key, not
        // by tapping outside.
        if(valueUrl.contains("privacy")){
            confirmButton.visibility = View.VISIBLE
            titleWebview.visibility = View.VISIBLE
            dialog?.setCanceledOnTouchOutside(false)
        }

        val webViewClient = object : WebViewClient() {

            override fun onPageStarted(webView: WebView?, url: String?, bitmap: Bitmap?) {
                super.onPageStarted(webView, url, bitmap)
                // The URL is lowercased first, so "USER_DISMISS" matches too;
                // dismissAllowingStateLoss still works if state has already been saved.
                url?.lowercase(Locale.getDefault())?.apply {
                    if (this.contains("user_dismiss").let { if (it) url else null } != null) {
                        dismissAllowingStateLoss()
                    }
                }
            }

            override fun onPageFinished(p0: WebView?, url: String?) {

                url?.lowercase(Locale.getDefault())?.apply {
                    if (this.contains("brand-survey").let { if (it) url else null } != null) {
                        surveyReached = true
                    }
                }
                super.onPageFinished(p0, url)
            }
        }

        // JavaScript and DOM storage are on, and the cache is disabled and cleared, so every open
        // fetches the page again.
        webviewDialog.settings.javaScriptEnabled = true;
        webviewDialog.settings.domStorageEnabled = true;
        webviewDialog.settings.cacheMode = WebSettings.LOAD_NO_CACHE;
        webviewDialog.clearCache(true);
        webviewDialog.isHorizontalScrollBarEnabled = false;
        webviewDialog.webViewClient = webViewClient
        // A blank URL or a missing confirm callback is only recorded as a non-fatal Firebase
        // report; the URL is still loaded below.
        if (valueUrl.isBlank() || onConfirm == null){
            try {
                FirebaseApplication.setFirebaseCustomKey("token", app.token)
                FirebaseApplication.recordException(Throwable("WebviewDialog ${if (valueUrl.isBlank()) "load blank valueUrl" else ""} ${if (onConfirm == null) "onConfirm null" else ""}"))
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseApplication.recordException(e)
            }
        }
        webviewDialog.loadUrl(valueUrl)
    }

    private fun setupButtons() {

        // Each button runs its callback before dismissing, so the callback runs while the dialog
        // is still attached.
        confirmButton.setOnClickListener {
            onConfirm?.invoke()
            dismiss()
        }
        closeWebImageView.setOnClickListener {
            onClose?.invoke()
            dismiss()
        }

    }


    override fun getLayoutResource(): Int {
        return R.layout.dialog_webview
    }

    override fun getReleasedResource(): IntArray {
        return intArrayOf()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
