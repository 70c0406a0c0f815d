/*
 * Prepares the paid balance history fragment in a coroutine: recycler view setup first, then
 * observer registration, then the view model's history load.
 */
package unnamed

import com.weldelin.dabang.feature.mamiads.ui.fragments.PaidBalanceHistoryFragment
import kotlinx.coroutines.CoroutineScope

class PaidBalanceHistoryLoader(
    private val fragment: PaidBalanceHistoryFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.setupRecyclerView()
        fragment.registerObserver()
        fragment.viewModel.loadPaidHistory()
    }
}
