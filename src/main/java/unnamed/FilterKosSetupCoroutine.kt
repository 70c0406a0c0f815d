/*
 * Runs the kos filter screen's setup as a suspend function on a coroutine scope: intent
 * processing, view and action setup, list setup and observers, then a page-visit event with login
 * flags and the kos count and facility requests.
 */
package unnamed

import com.weldelin.dabang.trackers.FilterTracker
import com.weldelin.dabang.ui.activities.FilterKosActivity
import kotlinx.coroutines.CoroutineScope

class FilterKosSetupCoroutine(private val activity: FilterKosActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        activity.processIntent()
        activity.setupView()
        activity.setupAction()
        activity.setupRecyclerView()
        activity.registerObserver()
        FilterTracker.trackFilterPageVisited(
            activity,
            activity.dabangApp.isLoggedIn(),
            activity.dabangApp.isLoggedInOwner()
        )
        activity.viewModel.getCountKos()
        activity.viewModel.getFacilities()
    }
}
