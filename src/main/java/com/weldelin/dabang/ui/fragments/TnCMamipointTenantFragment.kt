/*
 * Shows the tenant points terms and conditions in a web view. Once the view has loaded, it watches
 * two LiveData values on the view model. A raw API response is handed back to the view model's
 * handler. A typed terms response is rendered as HTML and tracked with the source page and a
 * session value. Both observers use the view lifecycle owner, so they stop when the view is
 * destroyed.
 */
package com.weldelin.dabang.ui.fragments

import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.FragmentMamipointTncTenantBinding
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.network.responses.MamipointTNCResponse
import com.weldelin.dabang.trackers.MamipoinTenantTracker
import com.weldelin.dabang.viewModels.TNCMamipointTenantViewModel
import kotlinx.android.synthetic.main.fragment_mamipoint_tnc_tenant.*

class TnCMamipointTenantFragment :
        DabangFragment<FragmentMamipointTncTenantBinding, TNCMamipointTenantViewModel>(
                TNCMamipointTenantViewModel::class)
{


    override val layoutResource: Int = R.layout.fragment_mamipoint_tnc_tenant
    // data binding variable id of the layout
    override val bindingVariable: Int = 16


    override fun viewDidLoad() {
        observeTncResponses()
    }

    private fun observeTncResponses() {
        // A null emission is ignored; any other response goes straight back to the view model to
        // handle.
        viewModel.tncMamipointApiResponse.observe(viewLifecycleOwner, Observer<ApiResponse> { apiResponse ->
            apiResponse?.let {
                viewModel.handleMamipointTNC(it)
            }
        })

        viewModel.tncMamipointResponse.observe(viewLifecycleOwner, Observer<MamipointTNCResponse> { mamipointTncResponse ->
            mamipointTncResponse?.let {
                // Both base URL and history URL are null, so the tnc string loads as plain UTF-8
                // HTML. Tracking runs on every non-null delivery, including the latest value
                // LiveData re-delivers to a recreated view.
                tncMamipointWebView.loadDataWithBaseURL(null, mamipointTncResponse.tnc, "text/html", "utf-8", null)
                MamipoinTenantTracker.trackingMamipointTNC(viewModel.sourcePage, DormeLorSession.valueMamipointTenant)
            }
        })
    }
}
