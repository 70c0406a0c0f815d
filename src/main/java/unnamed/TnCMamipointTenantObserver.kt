/*
 * One observer class serves three streams of the terms screen. It toggles the loading view,
 * forwards raw API responses to the view model for handling, and renders parsed terms as HTML in a
 * web view. After rendering, it records a tracking event.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.mamipoin.responses.MamipointTNCResponse
import com.weldelin.dabang.feature.mamipoin.tracker.MamipoinTenantTracker
import com.weldelin.dabang.feature.mamipoin.ui.fragments.TnCMamipointTenantFragment
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession

// mode 0 observes loading state, 1 the raw API response, any other the parsed terms response
internal class TnCMamipointTenantObserver(val fragment: TnCMamipointTenantFragment, val mode: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (mode) {
            // Mode 0 needs a non-null Boolean: true shows the loading view, and false sets it to
            // GONE.
            0 -> fragment.binding
                    .loadingView.visibility = if (!(it as Boolean)) View.GONE else View.VISIBLE
            // A null response is skipped, so the view model only receives actual API responses.
            1 -> if (it != null) fragment.viewModel.handleMamipointTNC(it as ApiResponse)
            else -> if (it != null) {
                val responseFormat = it as MamipointTNCResponse
                // A null tnc loads an empty page. The base URL and history URL are both passed as
                // null.
                fragment.binding
                        .tncMamipointWebView.loadDataWithBaseURL(null, responseFormat.tnc ?: "", "text/html",
                                "utf-8", null)
                // Tracking runs after every non-null terms response, using the view model's source
                // page and the value stored in the session.
                MamipoinTenantTracker.trackingMamipointTNC(fragment.requireContext(), fragment.viewModel.sourcePage,
                        DormeLorSession.valueMamipointTenant)
            }
        }
    }
}
