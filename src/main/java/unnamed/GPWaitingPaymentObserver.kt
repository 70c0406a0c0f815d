/*
 * Routes a value observed for GPWaitingPaymentFragment to one of four actions, chosen by mode.
 * Mode 0 treats the value as a PaymentViewState and shows or hides the loading, empty and list
 * views, depending on how many items the adapter holds. Mode 1 turns invoices into bill
 * components, adds them to the adapter and then sets the view model state to SUCCESS, which is the
 * state that mode 0 reacts to. Mode 2 passes an API response to the view model. Any other mode
 * opens a detail page for a String value.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.enums.PaymentViewState
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.models.goldplus.GPInvoiceBillingModel
import com.weldelin.dabang.ui.fragments.goldplus.GPWaitingPaymentFragment
import com.dormelor.pay.ui.views.components.GPBillItemCV

class GPWaitingPaymentObserver(
    @JvmField val fragment: GPWaitingPaymentFragment,
    @JvmField val mode: Int
) : Function1<Any?, Unit> {

    // mode 0: view state, 1: invoice list, 2: invoice response, otherwise: open detail page
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val state = value as PaymentViewState?
                if (state != null) {
                    // The adapter item count decides every visibility below, so rows that are
                    // already loaded are never hidden behind the loading or empty views.
                    val adapterItemCount = fragment.recyclerViewAdapter.adapterItemCount
                    when (state) {
                        // The loading view shows only on a first load. For example, with 5 items
                        // it stays hidden, and the RecyclerView is left as it was.
                        PaymentViewState.LOADING ->
                            fragment.binding.gpLoadingView.visibility =
                                if (adapterItemCount == 0) View.VISIBLE else View.GONE
                        PaymentViewState.ERROR -> {
                            fragment.binding.gpEmptyView.visibility =
                                if (adapterItemCount == 0) View.VISIBLE else View.GONE
                            fragment.binding.gpLoadingView.visibility = View.GONE
                        }
                        // For example, a count of 0 hides the list and shows the empty view, while
                        // a count of 3 shows the list and hides the empty view.
                        PaymentViewState.SUCCESS -> {
                            fragment.binding.gpRecyclerView.visibility =
                                if (adapterItemCount > 0) View.VISIBLE else View.GONE
                            fragment.binding.gpEmptyView.visibility =
                                if (adapterItemCount != 0) View.GONE else View.VISIBLE
                            fragment.binding.gpLoadingView.visibility = View.GONE
                        }
                    }
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val invoices = value as ArrayList<GPInvoiceBillingModel>?
                if (invoices != null && invoices.isNotEmpty()) {
                    val components = invoices.map { model ->
                        val binder = BenefitDetailParams(16, model, fragment)
                        // GPBillItemCV's class hash serves as the view type for every bill row,
                        // and the hash of the invoice id string serves as each row's identifier.
                        // The invoice is bound through BenefitDetailParams when the row is
                        // attached.
                        Component(GPBillItemCV::class.java.hashCode()) { GPBillItemCV(fragment.requireContext()) }
                            .onAttached { it.bind(binder) }
                            .onDetached { }
                            .withIdentifier(model.invoiceId.toString().hashCode().toLong())
                    }
                    // The components are added before SUCCESS is set, so the adapter count read
                    // for SUCCESS can already include these invoices.
                    fragment.recyclerViewAdapter.add(components)
                    fragment.viewModel.viewState.value = PaymentViewState.SUCCESS
                } else {
                    fragment.viewModel.viewState.value = PaymentViewState.SUCCESS
                }
            }
            2 -> {
                // A null response is ignored. Any other response goes to handleResponseInvoice.
                val apiResponse = value as ApiResponse?
                if (apiResponse != null) {
                    fragment.viewModel.handleResponseInvoice(apiResponse)
                }
            }
            else -> fragment.openDetailPage(value as String)
        }
    }
}
