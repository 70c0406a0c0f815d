/*
 * Sets up the history transaction screen in a coroutine, first the navigation bar and then the
 * view pager.
 */
package unnamed

import com.weldelin.dabang.feature.mamiprime.ui.activities.HistoryTransactionActivity
import kotlinx.coroutines.CoroutineScope

class HistoryTransactionInitializer(
    val activity: HistoryTransactionActivity,
) {
    suspend fun CoroutineScope.initialize() {
        activity.setupNavBarCV()
        activity.setViewPager()
    }
}
