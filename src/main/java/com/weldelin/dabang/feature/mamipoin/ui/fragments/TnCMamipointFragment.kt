/*
 * A fragment that shows a reward's terms and conditions as HTML in a WebView inside a scroll view.
 * render launches its loader block on the main dispatcher. setData loads the HTML and installs a
 * WebViewClient that sends web links out through an Intent. Each time the fragment becomes visible
 * to the user, the scroll position returns to the top.
 */
package com.weldelin.dabang.feature.mamipoin.ui.fragments

import android.content.Intent
import android.net.Uri
import android.util.Patterns
import android.webkit.WebView
import android.webkit.WebViewClient
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.extensions.openActivityWithUri
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.feature.mamipoin.R
import com.weldelin.dabang.feature.mamipoin.databinding.FragmentMamipointTncBinding
import com.weldelin.dabang.feature.mamipoin.models.RedeemPointModel
import com.weldelin.dabang.feature.mamipoin.ui.activities.DetailRewardActivity
import com.weldelin.dabang.feature.mamipoin.viewmodels.DetailRewardViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.LiveDataDispatcher
import unnamed.TnCMamipointDataLoader

class TnCMamipointFragment: BaseFragment<DetailRewardViewModel>(
    DetailRewardViewModel::class,
    R.layout.fragment_mamipoint_tnc
) {

    companion object {
        const val FORMAT_MIME = "text/html"
        const val UTF_8 = "utf-8"

    }

    /**
     * Cast on first access, so it throws if the host activity is not a DetailRewardActivity.
     */
    internal val detailRewardActivity by lazy { activity as DetailRewardActivity }
    internal val binding by viewBinding(FragmentMamipointTncBinding::bind)

    override fun render(): Job = launch(Dispatchers.Main, block = TnCMamipointDataLoader(this))

    internal fun registerObserver() {
        // The owner is the fragment itself, not its view lifecycle, so this observer stays active
        // for the whole life of the fragment.
        viewModel.detailRewardResponse.observe(this, LiveDataDispatcher(this, 26))
    }

    fun setData(data: RedeemPointModel?) {
        // If data or its tnc is null, orEmpty makes an empty page load.
        binding.tncMamipointWebView.loadDataWithBaseURL(null, data?.tnc.orEmpty(), FORMAT_MIME, UTF_8, null)
        // Each call replaces any earlier WebViewClient with a new one.
        handleClickWebview()
    }

    fun handleClickWebview() {
        binding.tncMamipointWebView.webViewClient = object: WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                // The URL is lowercased before it is matched against Patterns.WEB_URL.
                if(url != null && Patterns.WEB_URL.matcher(url.lowercase()).matches()) {
                    // If the fragment is detached, activity is null and nothing opens, but the
                    // load is still reported as handled.
                    activity?.openActivityWithUri(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

                    return true
                }

                // Returning false lets the WebView load any URL that did not match.
                return false
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // isVisible guards the binding access, so scrolling happens only while the fragment is
        // added and shown.
        if(isVisible && isVisibleToUser) binding.tncMamipointScrollView.scrollTo(0, 0)
    }
}
