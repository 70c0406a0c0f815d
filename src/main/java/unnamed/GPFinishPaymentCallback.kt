/*
 * Handles values for the finish-payment fragment, with the branch picked by the mode fixed at
 * construction. Mode 0 sets the loading, empty and list views' visibility from a PaymentViewState
 * and the adapter's current item count. Mode 1 turns invoice billing models into list components,
 * adds them to the adapter and sets the view model state to SUCCESS. Mode 2 gives an API response
 * to the view model, and any other mode opens the detail page for an invoice id.
 */
package unnamed

import androidx.core.view.isVisible
import com.weldelin.dabang.enums.PaymentViewState
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.models.goldplus.GPInvoiceBillingModel
import com.weldelin.dabang.ui.fragments.goldplus.GPFinishPaymentFragment
import com.dormelor.pay.ui.views.components.GPBillItemCV

internal class GPFinishPaymentCallback(
    private val fragment: GPFinishPaymentFragment,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val state = value as PaymentViewState?
                
                state?.run {
                    // The item count decides the views, e.g. LOADING with 3 items already listed
                    // keeps the loading view hidden, and with 0 items shows it.
                    val count = fragment.recyclerViewAdapter.adapterItemCount
                    when (this) {
                        PaymentViewState.LOADING -> fragment.binding.gpLoadingView.isVisible =
                            count == 0
    
                        // The empty view appears only when nothing is listed, and the recycler
                        // view's visibility is left unchanged.
                        PaymentViewState.ERROR -> {
                            fragment.binding.gpEmptyView.isVisible = count == 0
                            fragment.binding.gpLoadingView.isVisible = false
                        }
    
                        // Exactly one of list and empty view is shown, since count > 0 and count
                        // == 0 exclude each other.
                        PaymentViewState.SUCCESS -> {
                            fragment.binding.gpRecyclerView.isVisible = (count > 0)
                            fragment.binding.gpEmptyView.isVisible = (count == 0)
                            fragment.binding.gpLoadingView.isVisible = false
                        }
                    }
                }
            }
    
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val detailNodes = value as ArrayList<GPInvoiceBillingModel>?
                
                if (detailNodes.isNullOrEmpty().not()) {
                    detailNodes?.map { model ->
                        val setup = BenefitDetailParams(14, model, fragment)
                        // All items share a type key from GPBillItemCV's class hash, and each
                        // identifier is the hash of its invoice id's string, so equal invoice ids
                        // give equal identifiers.
                        Component(GPBillItemCV::class.java.hashCode()) {
                            GPBillItemCV(fragment.requireContext())
                        }
                            .onAttached { view -> view.bind(setup) }
                            .onDetached { }
                            .withIdentifier(model.invoiceId.toString().hashCode().toLong())
                    }?.run {
                        // Items are added before the state becomes SUCCESS, so a count read after
                        // that change includes them.
                        fragment.recyclerViewAdapter.add(this)
                        fragment.viewModel.viewState.value = PaymentViewState.SUCCESS
                    }
                } else {
                    fragment.viewModel.viewState.value = PaymentViewState.SUCCESS
                }
            }
    
            2 -> {
                val response = value as ApiResponse?
                response?.run {
                    // A null response is ignored.
                    fragment.viewModel.handleResponseInvoice(this)
                }
            }
            
            else -> {
                // Every mode other than 0, 1 or 2 lands here, and the id, possibly null, is passed
                // on as is.
                val invoiceId = value as String?
                fragment.openDetailPage(invoiceId)
            }
        }
    }
}
