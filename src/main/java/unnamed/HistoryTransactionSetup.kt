/*
 * Sets up the history transaction screen in a fixed order: observers, arguments, the recycler
 * view, and then the history load.
 */
package unnamed

import com.weldelin.dabang.feature.mamiprime.ui.fragments.HistoryTransactionFragment
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.setupScreen(
 fragment: HistoryTransactionFragment,) {
    fragment.registerObserver()
    fragment.historyViewModel.processArguments(fragment.arguments)
    fragment.setupRecyclerView()
    fragment.historyViewModel.loadHistory()

}
