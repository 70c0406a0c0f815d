package unnamed

import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.ui.fragments.goldplus.GPFinishPaymentFragment

/**
 * Actions of GPFinishPaymentFragment: 0 loads the next page of invoices when the list is scrolled
 * to its end, 1 builds the list adapter (the lazy initializer of recyclerViewAdapter). T is the
 * result its user expects: Unit for 0, the adapter for 1.
 */
class GPFinishPaymentAction<T>(
    private val fragment: GPFinishPaymentFragment,
    private val branch: Int
) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        return when (branch) {
            0 -> {
                fragment.viewModel.loadInvoice()
                Unit
            }
            else -> {
                fragment.binding.gpRecyclerView.linearLayoutAdapter(fragment.requireContext())
            }
        } as T
    }
}
