/*
 * Runs the tour history fragment's startup in a coroutine: it gives the list a linear adapter,
 * registers observers, passes the fragment arguments to the view model, sets up the list and then
 * loads the history.
 */
package unnamed

import com.weldelin.dabang.feature.mamitour.ui.fragments.MamiTourHistoryFragment
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import kotlinx.coroutines.CoroutineScope

class MamiTourHistoryInitLambda(val fragment: MamiTourHistoryFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(fragment) {
            recyclerViewAdapter = binding.mamiPhotoHistoryRecyclerView.linearLayoutAdapter(requireContext())

            registerObserver()
            historyViewModel.processArguments(arguments)
            setupRecyclerView()
            historyViewModel.loadMamiTourHistory()
        }
    }
}
