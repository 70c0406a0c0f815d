package unnamed

import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.ui.fragments.goldplus.GPWaitingPaymentFragment

/**
 * Actions of GPWaitingPaymentFragment: 0 builds the list adapter (the lazy initializer of
 * recyclerViewAdapter), 1 loads the next page of invoices when the list is scrolled to its end.
 * T is the result its user expects: the adapter for 0, Unit for 1.
 */
class GPWaitingPaymentAction<T>(
    private val fragment: GPWaitingPaymentFragment,
    private val branch: Int
) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        return when (branch) {
            0 -> fragment.binding.gpRecyclerView.linearLayoutAdapter(fragment.requireContext())
            else -> fragment.viewModel.loadInvoice()
        } as T
    }
}
