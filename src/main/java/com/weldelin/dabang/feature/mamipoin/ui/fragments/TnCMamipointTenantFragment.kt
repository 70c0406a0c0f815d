/*
 * A fragment for the tenant points terms that launches its loader block on the main dispatcher.
 * observeMamipointTNC subscribes three view model streams: loading state, API response and
 * response. Each stream gets an observer made from the fragment and an index from 0 to 2.
 */
package com.weldelin.dabang.feature.mamipoin.ui.fragments

import androidx.lifecycle.Observer
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.feature.mamipoin.R
import com.weldelin.dabang.feature.mamipoin.databinding.FragmentMamipointTncTenantBinding
import com.weldelin.dabang.feature.mamipoin.viewmodels.TNCMamipointTenantViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.TnCMamipointLoader
import unnamed.TnCMamipointTenantObserver

class TnCMamipointTenantFragment: BaseFragment<TNCMamipointTenantViewModel>(
    TNCMamipointTenantViewModel::class,
    R.layout.fragment_mamipoint_tnc_tenant
) {

    companion object {
        /**
         * These are the MIME type and encoding strings for HTML content, the same values
         * TnCMamipointFragment passes to loadDataWithBaseURL.
         */
        const val FORMAT_MIME = "text/html"
        const val UTF_8 = "utf-8"
    }

    internal val binding by viewBinding(FragmentMamipointTncTenantBinding::bind)

    override fun render(): Job = launch(Dispatchers.Main, block = TnCMamipointLoader(this))

    internal fun observeMamipointTNC() {
        // The fragment is the lifecycle owner, and each call adds new observer instances. It
        // should therefore run only once for each fragment instance.
        viewModel.isLoading.observe(this, Observer(TnCMamipointTenantObserver(this, 0)))
        viewModel.tncMamipointApiResponse.observe(this, Observer(TnCMamipointTenantObserver(this, 1)))
        viewModel.tncMamipointResponse.observe(this, Observer(TnCMamipointTenantObserver(this, 2)))
    }

}
