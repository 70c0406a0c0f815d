package unnamed

import com.weldelin.dabang.RoomDetailActivity
import kotlinx.coroutines.CoroutineScope

/** Once the detail content is inflated, the sections' loading placeholders are laid out. */
class ScrollContentLoadJob(private val activity: RoomDetailActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.setupPromoLoadingView()
        activity.setupBathroomLoadingView()
        activity.setupPublicFacLoadingView()
        activity.setupParkingFacLoadingView()
    }
}
