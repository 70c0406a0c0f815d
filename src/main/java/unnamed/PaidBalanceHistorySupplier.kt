/*
 * Supplies values to PaidBalanceHistoryFragment by action code: the hosting
 * BalanceHistoryActivity, a linear layout adapter for the history list, or a load-more step.
 */
package unnamed

import com.weldelin.dabang.feature.mamiads.ui.activities.BalanceHistoryActivity
import com.weldelin.dabang.feature.mamiads.ui.fragments.PaidBalanceHistoryFragment
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter

class PaidBalanceHistorySupplier(
    private val fragment: PaidBalanceHistoryFragment,
    private val action: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (action) {
            // Yields null when the host is missing or of another type, because as? returns null
            // instead of throwing.
            0 -> {
                (fragment.activity as? BalanceHistoryActivity)
            }

            1 -> {
                fragment.binding.saldoHistoryRecyclerView.linearLayoutAdapter(
                    fragment.requireContext()
                )
            }

            else -> {
                val response =
                    fragment.viewModel.paidHistoryResponse.value

                // More is loaded only when the last response says hasMore and isLoading is exactly
                // false. A null isLoading also blocks the call, so a request already in flight is
                // not repeated.
                if (response?.hasMore == true && fragment.viewModel.isLoading.value == false) {
                    fragment.viewModel.loadPaidHistory()
                }
                Unit
            }
        }
    }
}
