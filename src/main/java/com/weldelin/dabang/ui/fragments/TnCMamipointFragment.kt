/*
 * Shows terms text, delivered as HTML in the detail reward response, inside a WebView. Taps on web
 * links are sent to an outside activity instead of loading in place. Each non-null response loads
 * the HTML and then installs the link-handling client. When the page becomes visible to the user
 * again, its scroll view jumps back to the top.
 */
package com.weldelin.dabang.ui.fragments

import com.weldelin.dabang.core.extensions.openActivityWithUri
import android.app.Activity
import java.util.Locale
import android.content.Intent
import android.net.Uri
import android.util.Patterns
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.widget.NestedScrollView
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.FragmentMamipointTncBinding
import com.weldelin.dabang.viewModels.DetailRewardViewModel
import java.util.regex.Pattern

class TnCMamipointFragment : DabangFragment<FragmentMamipointTncBinding, DetailRewardViewModel>(DetailRewardViewModel::class) {

    override val layoutResource: Int = R.layout.fragment_mamipoint_tnc
    override val bindingVariable: Int = 16


    override fun viewDidLoad() {
        observeViewModel()
    }

    fun handleClickWebview()  {

        requireView().findViewById<WebView>(R.id.tncMamipointWebView).webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                val pattern: Pattern = Patterns.WEB_URL
                // The URL is lowercased before matching against the web URL pattern, and a null
                // URL counts as no match.
                val checkUrl: Boolean = url != null && pattern.matcher(url.lowercase(Locale.getDefault())).matches()

                // Returning true stops the WebView from loading the link itself, even when the
                // context is not an Activity and nothing is opened; false lets the WebView handle
                // non-web URLs.
                return if (checkUrl) {
                    (context as? Activity)?.let { activity ->
                        activity.openActivityWithUri(
                            Intent(
                                Intent.ACTION_VIEW, Uri
                                    .parse(url)
                            )
                        )
                    }
                    true
                } else false
            }
        }
    }

    private fun observeViewModel() {
        viewModel.detailRewardResponse.observe(this, androidx.lifecycle.Observer {
            if (it != null) {
                // The HTML is loaded with no base URL, so relative links in the terms have nothing
                // to resolve against.
                requireView().findViewById<WebView>(R.id.tncMamipointWebView).loadDataWithBaseURL(
                    null,
                    it.data?.tnc,
                    "text/html",
                    "utf-8",
                    null
                )
                // The client is set again after every response, replacing the previous one with an
                // identical handler.
                handleClickWebview()
            }
        })
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Both checks are needed because the hint can arrive while the fragment is not shown,
        // before its view exists, in which case requireView would not be safe to reach.
        if (this.isVisible && isVisibleToUser) { // we check that the fragment is visible
            requireView().findViewById<NestedScrollView>(R.id.tncMamipointScrollView).scrollTo(0, 0)
        }
    }
}
