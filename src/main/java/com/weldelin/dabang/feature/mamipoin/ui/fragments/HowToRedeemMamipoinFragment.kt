/*
 * Shows a reward's how-to-redeem HTML in a `WebView`. `render` starts `DetailRewardLoader` on the
 * main dispatcher. `registerObserver` sends each `detailRewardResponse` to `setData`, which loads
 * the HTML and installs a client that sends web links out to another activity. When the fragment
 * becomes visible to the user, the scroll view returns to the top.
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
import java.util.Locale
import unnamed.DetailRewardLoader

class HowToRedeemMamipoinFragment : BaseFragment<DetailRewardViewModel>(
    DetailRewardViewModel::class,
    R.layout.fragment_mamipoint_tnc
) {
    companion object {
        /**
         * These are the MIME type and encoding passed to `loadDataWithBaseURL` for the HTML text.
         */
        const val FORMAT_MIME = "text/html"
        const val UTF_8 = "utf-8"
    }

    internal val binding by viewBinding(FragmentMamipointTncBinding::bind)

    /**
     * The cast runs on first access, and it throws if the host activity is not a
     * `DetailRewardActivity`.
     */
    internal val detailRewardActivity: DetailRewardActivity by lazy { activity as DetailRewardActivity }

    override fun render(): Job = launch(Dispatchers.Main) { DetailRewardLoader(this@HowToRedeemMamipoinFragment).load() }

    internal fun registerObserver() {
        viewModel.detailRewardResponse.observe(this) { response ->
            setData(response?.data)
        }
    }

    fun setData(data: RedeemPointModel?) {
        binding.run {
            // A null model, or a null `howto`, loads an empty page. Both the base URL and the
            // history URL are null.
            tncMamipointWebView.loadDataWithBaseURL(
                null,
                data?.howto.orEmpty(),
                FORMAT_MIME,
                UTF_8,
                null
            )
        }
        // Each call installs a new client, which replaces the one before it.
        handleClickWebview()
    }

    fun handleClickWebview() {
        binding.tncMamipointWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                return if (url != null && Patterns.WEB_URL.matcher(url.lowercase(Locale.ROOT))
                        .matches()
                ) {
                    activity?.openActivityWithUri(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(url)
                        )
                    )
                    true
                } else false
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // `isVisible` guards the binding access, because this hint can arrive while the fragment
        // is not shown.
        if (isVisible && isVisibleToUser) binding.tncMamipointScrollView.scrollTo(0, 0)
    }
}
