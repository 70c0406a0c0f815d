/*
 * Sets up the fragment's list and observer, then asks its view model to load unpaid history, in
 * that order.
 */
package unnamed

import com.weldelin.dabang.feature.mamiads.ui.fragments.UnpaidBalanceHistoryFragment
import kotlinx.coroutines.CoroutineScope

class UnpaidHistoryLoadLambda(private val fragment:UnpaidBalanceHistoryFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.setupRecyclerView();
        fragment.registerObserver();
        fragment.viewModel.loadUnpaidHistory();
    }
}
