/*
 * Runs the activity's startup sequence inside a coroutine. Observers are registered first, then
 * the view model reads the launching intent. Next the toolbar, app bar and scroll listeners are
 * set up, and filters and the active contract are requested. A package-visited event is then
 * tracked, and unpaid reminders are requested last.
 */
package unnamed

import com.weldelin.dabang.feature.base.trackers.GoldPlusSubmissionTracker
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.ui.activities.GoldPlusKosListActivity

import kotlinx.coroutines.CoroutineScope

class GoldPlusKosListInitCoroutine(
    val goldplusGoldplusKosList: GoldPlusKosListActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        goldplusGoldplusKosList.registerObserver()
        goldplusGoldplusKosList.viewModel.processIntent(goldplusGoldplusKosList.intent)
        goldplusGoldplusKosList.setupToolbarView()
        goldplusGoldplusKosList.setupAppBarListener()
        goldplusGoldplusKosList.setupKosGoldPlusScrollListener()
        goldplusGoldplusKosList.viewModel.getKosGoldPlusFiltersSource()
        goldplusGoldplusKosList.viewModel.getGoldPlusActiveContract()
        // The tracker's first argument is the activity itself, and its second is the owner name
        // read from the shared-preference session.
        GoldPlusSubmissionTracker.trackYourGoldPlusPackageVisited(
            goldplusGoldplusKosList,
            DormeLorSession.ownerName
        )
        goldplusGoldplusKosList.viewModel.getUnpaidReminder()
    }
}
