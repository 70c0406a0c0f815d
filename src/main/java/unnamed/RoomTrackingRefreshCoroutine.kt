/*
 * Wraps a refresh call on a Room tracking LiveData as a suspend block so it can run inside a
 * coroutine, and ignores the scope.
 */
package unnamed

import androidx.room.RoomTrackingLiveData
import kotlinx.coroutines.CoroutineScope

class RoomTrackingRefreshCoroutine(
        private val trackingLiveData: RoomTrackingLiveData<*>
): suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        trackingLiveData.refresh()
    }
}
