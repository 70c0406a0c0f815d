/*
 * Serves two transferred-billing actions by code: 0 sets a linear layout adapter on the recycler
 * view when the view exists, and any other code loads more invoices.
 */
package unnamed

import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.ui.fragments.billing.TransferredBillingFragment

class TransferredBillingLambda(
    val fragment: TransferredBillingFragment,
    val arity: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (arity) {
            0 -> fragment.binding.transferredRecyclerView?.linearLayoutAdapter(fragment.requireContext())
            else -> {
                val totalItem = fragment.recyclerViewAdapter?.adapterItemCount ?: 0
                // Loads more only while fewer items are shown than the total and the count is past
                // the current offset. For example, with 20 shown, a total of 50 and an offset of
                // 10, it reloads from 20; with an offset of 20 it does not.
                if (totalItem < (fragment.viewModel.dataResponse?.total ?: 0) && totalItem > fragment.viewModel.offset) {
                    fragment.viewModel.reloadInvoices(totalItem)
                }
                Unit
            }
        }
    }
}
