/*
 * Suspending body that asks the promo notification fragment to fetch its notifications when it
 * runs in a coroutine.
 */
package unnamed

import com.weldelin.dabang.fragments.PromoNotificationFragment
import kotlinx.coroutines.CoroutineScope

class PromoNotificationFetchCoroutine(private val fragment: PromoNotificationFragment): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.fetchMoEngageNotification()
    }
}
