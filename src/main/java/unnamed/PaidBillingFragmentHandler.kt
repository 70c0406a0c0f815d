package unnamed

import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.networks.responses.billing.BillingStatusSummary
import com.weldelin.dabang.ui.fragments.billing.PaidBillingFragment
import com.weldelin.dabang.views.billing.BillingBannerComponent
import com.dormelor.pay.helpers.toStringRupiah

/** Shared callback for the paid billing screen; [kind] selects which observer body runs. */
class PaidBillingFragmentHandler(val fragment: PaidBillingFragment, val kind: Int) : Function1<Any?, Unit> {

    /**
     * Always returns Unit; the Any return type only satisfies Function1, so callers get nothing
     * from the result.
     */
    override fun invoke(p1: Any?) {
        dispatchInvoke(p1)
    }

    private fun dispatchInvoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // A null id means no row was chosen, so no detail page opens.
                val detailId = p1 as Int?
                if (detailId != null) {
                    fragment.eventListener?.openDetailPage(detailId)
                }
            }
            1 -> {
                val state = p1 as BillingBannerComponent.ViewState?
                fragment.stateBanner.viewState = state!!
                fragment.binding.paidBillingBannerView.bind(fragment.stateBanner)
            }
            2 -> fragment.viewModel.handleResponseBanner((p1 as ApiResponse?)!!)
            3 -> {
                val summary = p1 as BillingStatusSummary?
                if (summary != null) {
                    // A zero paid count is shown as the error banner, not as a zero-value summary.
                    if (summary.statusCount > 0) {
                        fragment.stateBanner.info = fragment.getString(
                            R.string.title_total_paid_tenant,
                            summary.statusCount,
                            summary.totalCount
                        )
                        // The amount is shown in rupiah form, e.g. 150000 appears as a rupiah
                        // string, not a bare number.
                        fragment.stateBanner.nominal = summary.amount.toStringRupiah()
                    } else {
                        fragment.stateBanner.viewState = BillingBannerComponent.ViewState.ERROR
                    }
                    fragment.binding.paidBillingBannerView.bind(fragment.stateBanner)
                } else {
                    fragment.stateBanner.viewState = BillingBannerComponent.ViewState.ERROR
                    fragment.binding.paidBillingBannerView.bind(fragment.stateBanner)
                }
            }
            4 -> fragment.viewModel.handleResponseInvoice((p1 as ApiResponse?)!!)
            5 -> {
                val invoices = p1 as ArrayList<*>?
                if (invoices != null && !invoices.isEmpty()) {
                    fragment.renderListComponent()
                }
            }
            6 -> {
                val state = p1 as BillingBannerComponent.ViewState?
                val paidLoadingView = fragment.binding.paidLoadingView
                // The loader shows only while loading with an empty, non-null list; a null list
                // reads as not empty.
                paidLoadingView.visibility =
                    if (state == BillingBannerComponent.ViewState.LOADING
                        && fragment.viewModel.paidInvoices.value?.size == 0
                    ) View.VISIBLE else View.GONE
                val paidEmptyView = fragment.binding.paidEmptyView
                // The empty view covers both a failed and a successful load that returned no paid
                // invoices.
                paidEmptyView.visibility =
                    if ((state == BillingBannerComponent.ViewState.ERROR
                                || state == BillingBannerComponent.ViewState.SUCCESS)
                        && fragment.viewModel.paidInvoices.value?.size == 0
                    ) View.VISIBLE else View.GONE
                val paidRecyvlerView = fragment.binding.paidRecyvlerView
                // A null list counts as zero here, so the list view hides until invoices arrive.
                paidRecyvlerView.visibility =
                    if (state == BillingBannerComponent.ViewState.SUCCESS
                        && (fragment.viewModel.paidInvoices.value?.size ?: 0) > 0
                    ) View.VISIBLE else View.GONE
            }
            7 -> fragment.viewModel.handleResponsePaidBillingSummary((p1 as ApiResponse?)!!)
            else -> {
                // Any kind above 7 falls through to this reload path.
                fragment.renderListComponent()
                fragment.eventListener?.onLoadPaidBilling(fragment.transactionCount > 0)
            }
        }
        return Unit
    }
}
