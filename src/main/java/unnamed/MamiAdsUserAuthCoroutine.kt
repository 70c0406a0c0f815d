/*
 * Suspend block that calls checkUserAuth on the given MamiAdsActivity; the coroutine scope is
 * ignored.
 */
package unnamed

import com.weldelin.dabang.ui.activities.MamiAdsActivity

import kotlinx.coroutines.CoroutineScope

class MamiAdsUserAuthCoroutine(val activity: MamiAdsActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.checkUserAuth()
    }
}
