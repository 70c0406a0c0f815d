/*
 * Shows the transferred billing screen: a total banner, an invoice list with infinite scroll and
 * an empty state. newInstance stores the BillingRequest in the arguments. The observers pass raw
 * API responses back to the view model's handlers and refresh the banner and empty view from the
 * LiveData it derives. reload clears the list before asking the view model again. The host context
 * may implement OnFragmentDialogListener; the reference is kept only between attach and detach.
 */
package com.weldelin.dabang.ui.fragments.billing

import android.content.Context
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.databinding.FragmentBillingTransferredBinding
import com.weldelin.dabang.feature.financialreport.ui.misc.infiniteScrollListener
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.networks.responses.billing.BillingRequest
import com.weldelin.dabang.viewModels.billing.TransferredBillingViewModel
import com.weldelin.dabang.views.billing.BillingBannerComponent
import com.dormelor.pay.ui.components.SimpleEmptyStateComponent
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.TransferredBillingSetup
import unnamed.TransferredBillingLambda

class TransferredBillingFragment : BaseFragment<TransferredBillingViewModel>(
    TransferredBillingViewModel::class, R.layout.fragment_billing_transferred) {

    companion object {
        /**
         * Writers and readers of the request argument must use the same key.
         */
        private const val KEY_BUNDLE_REQUEST = "bundle_request"

        /**
         * Arguments survive recreation of the fragment by the system, unlike constructor
         * parameters.
         */
        fun newInstance(request: BillingRequest) = TransferredBillingFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_BUNDLE_REQUEST, request)
            }
        }
    }

    internal val binding: FragmentBillingTransferredBinding by viewBinding(FragmentBillingTransferredBinding::bind)

    internal var listener: OnFragmentDialogListener? = null

    /**
     * The same instance is changed and then bound again. The banner observer rebinds it without
     * reading the emitted value.
     */
    @VisibleForTesting
    var stateBanner = BillingBannerComponent.State()

    private val emptyState = SimpleEmptyStateComponent.State()

    @VisibleForTesting
    val recyclerViewAdapter: FastItemAdapter<Component<*>>? by lazy(TransferredBillingLambda(this, 0) as () -> FastItemAdapter<Component<*>>?)

    internal fun renderView() {
        // Starts in LOADING, so the banner shows loading until a response changes the state.
        stateBanner.viewState = BillingBannerComponent.ViewState.LOADING
        stateBanner.title = getString(R.string.title_total_transferred_bill)
        binding.transferredBillingBannerView.bind(stateBanner)

        emptyState.title = getString(R.string.title_empty_transferred_billing)
        emptyState.message = getString(R.string.msg_empty_transferred_billing)
        binding.transferredEmptyView.bind(emptyState)

        binding.transferredRecyclerView.infiniteScrollListener(2, TransferredBillingLambda(this, 1) as () -> Unit)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement the interface, the cast exception is caught and listener
        // stays null, so every use must handle null.
        listener = try {
            context as OnFragmentDialogListener
        } catch (e: Exception) {
            null
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference keeps the detached host from being held.
        listener = null
    }

    @VisibleForTesting
    fun registerObserver() {
        // Observers use the fragment itself as owner, so they stay registered across view
        // recreation until the fragment is destroyed. Only LOADING is acted on here; other states
        // reach the view through the banner observer.
        viewModel.bannerLoading.observe(this, Observer { isLoading ->
            if (isLoading == BillingBannerComponent.ViewState.LOADING) {
                stateBanner.viewState = BillingBannerComponent.ViewState.LOADING
                binding.transferredBillingBannerView.bind(stateBanner)
            }
        })
        // Two steps: the raw response goes back to the view model, which derives the banner and
        // invoices observed below.
        viewModel.bannerResponse.observe(this, Observer { response ->
            viewModel.handleResponseBanner(response)
        })
        viewModel.banner.observe(this, Observer {
            binding.transferredBillingBannerView.bind(stateBanner)
        })
        viewModel.invoicesApiResponse.observe(this, Observer { response ->
            viewModel.handleResponseInvoice(response)
        })
        // Example: null or an empty list shows the empty view, and one invoice hides it.
        viewModel.invoices.observe(this, Observer { invoices ->
            binding.transferredEmptyView.isVisible = invoices.isNullOrEmpty()
        })
        viewModel.invoiceLoading.observe(this, Observer { isLoading ->
            if (isLoading == BillingBannerComponent.ViewState.LOADING) {
                // Hides the empty message while a page loads; the invoices observer decides again
                // when data arrives.
                binding.transferredEmptyView.isVisible = false
            }
        })
    }

    fun reload(request: BillingRequest) {
        // Clearing first keeps old rows from mixing with the new request's results.
        recyclerViewAdapter?.clear()
        viewModel.reload(request)
    }

    override fun render(): Job = launch(block = TransferredBillingSetup(this@TransferredBillingFragment))

    /**
     * The host implements this to open the detail page of an invoice.
     */
    interface OnFragmentDialogListener {
        fun openDetailPage(invoiceId: Int)
    }
}
