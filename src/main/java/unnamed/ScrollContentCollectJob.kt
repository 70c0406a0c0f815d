package unnamed

import com.weldelin.dabang.RoomDetailActivity
import kotlinx.coroutines.CoroutineScope

/** Once the detail content is inflated, the list's scroll changes are listened to (each section loads as it is reached). */
class ScrollContentCollectJob(private val activity: RoomDetailActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.setupRoomDetailScrollListener()
    }
}
