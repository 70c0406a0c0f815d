/*
 * Suspending start-up routine for the tenant point history screen: an owner session goes to the
 * owner dashboard, a session without a logged-in user opens login, and otherwise data loads.
 * Toolbar, listeners, scroll listener and tracking are set up after every branch.
 */
package unnamed

import com.weldelin.dabang.feature.mamipoin.tracker.MamipoinTenantTracker
import com.weldelin.dabang.feature.mamipoin.ui.activities.HistoryPointTenantActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import kotlinx.coroutines.CoroutineScope

class HistoryPointInitializer(
    private val activity: HistoryPointTenantActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        when {
            DormeLorSession.isLoggedInOwner -> activity.toOwnerDashboard()
            !DormeLorSession.isLoggedInUser -> activity.openLoginActivity()
            else -> activity.loadData()
        }
        activity.setToolbar()
        activity.setAdditionalListener()
        activity.setupRecyclerViewScrollListener()
        MamipoinTenantTracker.trackingMamipointHistoryPoint(
            activity,
            DormeLorSession.valueMamipointTenant
        )
    }
}
