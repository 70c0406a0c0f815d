/*
 * Shows the how-to-redeem HTML from the reward detail response in a WebView and sends web links
 * tapped inside it to an outside activity. Each non-null response reloads the HTML and installs
 * the link handler again. When the fragment becomes visible, its scroll view returns to the top.
 */
package com.weldelin.dabang.ui.fragments

import com.weldelin.dabang.core.extensions.openActivityWithUri
import android.app.Activity
import java.util.Locale
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.FragmentMamipointTncBinding
import com.weldelin.dabang.viewModels.DetailRewardViewModel
import kotlinx.android.synthetic.main.fragment_mamipoint_tnc.*

class HowToRedeemMamipoinFragment :
    DabangFragment<FragmentMamipointTncBinding, DetailRewardViewModel>(DetailRewardViewModel::class) {

    override val layoutResource: Int = R.layout.fragment_mamipoint_tnc

    override val bindingVariable: Int = 16

    override fun viewDidLoad() {
        // The observer is tied to this fragment's lifecycle, and a null response is ignored.
        viewModel.detailRewardResponse.observe(this, Observer {
            it?.apply {
                tncMamipointWebView.loadDataWithBaseURL(
                    null, data?.howto, "text/html", "utf-8", null
                )
                handleClickWebview()
            }
        })
    }

    fun handleClickWebview() {
        tncMamipointWebView.webViewClient =
            object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                    // The lowercased copy is only used for matching; the original url is what gets
                    // opened.
                    if (url != null && android.util.Patterns.WEB_URL.matcher(url.lowercase(Locale.getDefault()))
                            .matches()
                    ) {
                        (context as? Activity)?.let {
                            it.openActivityWithUri(
                                Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            )
                        }
                        // Returning true stops the WebView from loading the link itself, even when
                        // the context is not an Activity and nothing opens. Returning false lets
                        // it load in place.
                        return true
                    }
                    return false
                }
            }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Checking isVisible keeps the scroll from running when the hint arrives while the
        // fragment is not shown.
        if (isVisible && isVisibleToUser) {
            tncMamipointScrollView.scrollTo(0, 0)
        }
    }

}
