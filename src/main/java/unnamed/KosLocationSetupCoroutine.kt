/*
 * Runs as a suspend block that sets up the activity's views, then its maps, then processes its
 * intent, in that order.
 */
package unnamed

import com.weldelin.dabang.ui.activities.KosLocationActivity

import kotlinx.coroutines.CoroutineScope

class `KosLocationSetupCoroutine`(
    val activity: KosLocationActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.setupView()
        activity.setupMaps()
        activity.processIntent()
    }
}
