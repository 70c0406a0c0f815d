/*
 * Holds six LiveData observers of the transferred billing fragment, with branch choosing which one
 * an instance is. Branches 0 and 2 update the fragment's shared bannerState and then rebind the
 * banner view. Branches 1 and 3 pass raw API responses to the view model's banner and invoice
 * handlers. Branch 4 turns invoices into list components. The last branch sets loading, empty or
 * list visibility from the view state and the adapter's item count.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.models.TransferredBillingInvoiceModel
import com.weldelin.dabang.networks.responses.billing.BillingStatusSummary
import com.weldelin.dabang.ui.fragments.billing.TransferredBillingFragment
import com.weldelin.dabang.views.billing.BillingBannerComponent.ViewState
import com.weldelin.dabang.views.billing.BillingItemComponent
import com.dormelor.pay.helpers.toStringRupiah

/**
 * Observers of the transferred billing screen; [branch] selects which one this instance is.
 */
class TransferredBillingObserver(
    private val fragment: TransferredBillingFragment,
    private val branch: Int,
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (branch) {
            0 -> {
                val s = t as ViewState

                // The state is written into the shared bannerState before binding, so the banner
                // shows it together with the info, detail and nominal set in branch 2.
                fragment.bannerState.viewState = s
                fragment.binding.transferredBillingBannerView.bind(fragment.bannerState)
            }
            1 -> {
                val it = t as ApiResponse

                fragment.viewModel.handleResponseBanner(it)
            }
            2 -> {
                val summary = t as BillingStatusSummary?
                if (summary != null) {
                    // A summary counts as usable only if statusCount is positive; a null summary
                    // or a count of 0 switches the banner to ERROR instead.
                    if (summary.statusCount > 0) {
                        // Each string takes two values, the amount from Mamipay or from outside it
                        // and the status count; for example, 2 and 5 fill the info template.
                        fragment.bannerState.info = fragment.getString(
                            R.string.title_total_transferred_mamipay,
                            summary.fromMamipay,
                            summary.statusCount,
                        )
                        fragment.bannerState.detail = fragment.getString(
                            R.string.title_total_transferred_outside_mamipay,
                            summary.outsideMamipay,
                            summary.statusCount,
                        )
                        // The success path leaves viewState unchanged, so the banner keeps the
                        // state last set by branch 0.
                        fragment.bannerState.nominal = summary.amount.toStringRupiah()
                    } else {
                        fragment.bannerState.viewState = ViewState.ERROR
                    }
                } else {
                    fragment.bannerState.viewState = ViewState.ERROR
                }
                // The banner is rebound on every path, including both error cases.
                fragment.binding.transferredBillingBannerView.bind(fragment.bannerState)
            }
            3 -> {
                val it = t as ApiResponse

                fragment.viewModel.handleResponseInvoice(it)
            }
            4 -> {
                // A null or empty list leaves the adapter untouched, so earlier pages stay on
                // screen.
                val items = t as ArrayList<TransferredBillingInvoiceModel>?

                if (!items.isNullOrEmpty()) {
                    val componentList = items.map { item ->
                        ConstraintContainer.newComponent<BillingItemComponent>(fragment) {
                            invoice = item
                            listener = fragment
                        }
                    }

                    // An offset of 0 means the first page, so the list is replaced; any other
                    // offset appends, e.g. offset 10 adds the new items after the existing ones.
                    if (fragment.viewModel.offset == 0) {
                        fragment.recyclerViewAdapter?.setNewList(componentList)
                    } else {
                        fragment.recyclerViewAdapter?.add(componentList)
                    }
                }
            }
            else -> {
                // The visibility rules below depend on how many items the adapter already holds; a
                // missing adapter counts as 0.
                val viewState = t as ViewState?

                val size = fragment.recyclerViewAdapter?.adapterItemCount ?: 0

                // The loading view shows only when loading with an empty list; with items already
                // present, the list stays visible during a reload.
                fragment.binding.transferredLoadingView.isVisible =
                    viewState == ViewState.LOADING && size == 0

                // ERROR and SUCCESS both show the empty view when there are no items, e.g. SUCCESS
                // with 0 items shows it, while SUCCESS with 3 items does not.
                fragment.binding.transferredEmptyView.isVisible =
                    (viewState == ViewState.ERROR || viewState == ViewState.SUCCESS) && size == 0

                fragment.binding.transferredRecyclerView.isVisible =
                    size > 0
            }
        }
    }
}
