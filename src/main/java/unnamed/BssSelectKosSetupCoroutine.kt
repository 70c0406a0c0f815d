/*
 * Suspend block that sets up the select-kos screen in a fixed order: the intent is processed and
 * observers registered first, then the header, empty state, search form and list are built, and
 * last the rooms request starts.
 */
package unnamed

import com.weldelin.dabang.feature.bookingstaysetting.ui.activities.BSSSelectKosActivity
import kotlinx.coroutines.CoroutineScope

class BssSelectKosSetupCoroutine(val activity: BSSSelectKosActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        activity.viewModel.processIntent(activity.intent)
        activity.registerObserver()
        activity.setupHeader()
        // emptyStateCV is nullable, so when it is absent no binder is attached and setup
        // continues.
        activity.binding.emptyStateCV?.bind(BenefitsTextBinder(15, activity, null))
        activity.setupSearchForm()
        activity.setupRecyclerView()
        activity.viewModel.loadRoomsAPI()
    }
}
