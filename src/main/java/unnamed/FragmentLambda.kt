/*
 * Bundles three actions for UnpaidBalanceHistoryFragment, chosen by mode. Mode 0 returns the host
 * activity as a BalanceHistoryActivity. Mode 1 returns what linearLayoutAdapter gives for the
 * saldo history list. Any other mode requests the next unpaid history page.
 */
package unnamed

import com.weldelin.dabang.feature.mamiads.ui.activities.BalanceHistoryActivity
import com.weldelin.dabang.feature.mamiads.ui.fragments.UnpaidBalanceHistoryFragment
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter

class FragmentLambda(val fragment: UnpaidBalanceHistoryFragment, val mode: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                val activity = fragment.activity
                // Gives null when the fragment has no activity or its host is another activity
                // type.
                return activity as? BalanceHistoryActivity
            }
            1 -> {
                return fragment.binding.saldoHistoryRecyclerView.linearLayoutAdapter(fragment.requireContext())
            }
            else -> {
                // loads the next page only when more data exists and no load is running
                val value = fragment.viewModel.unpaidHistoryResponse.value
                // A null isLoading does not equal false, so no page loads until it is set to
                // false.
                if (value?.hasMore == true && fragment.viewModel.isLoading.value == false) {
                    fragment.viewModel.loadUnpaidHistory()
                }
                return Unit
            }
        }
    }
}
