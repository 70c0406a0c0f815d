package unnamed

import com.google.android.gms.maps.model.LatLng
import com.weldelin.dabang.MainSearchActivity
import com.weldelin.dabang.entities.PointEntity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The map's search at the camera centre [latLng] (MainSearchMapLoadedCallback's reload): the clusters of the
 * filter's area, sent with that point.
 */
class LocationSearchCoroutine(
    private val activity: MainSearchActivity,
    private val latLng: LatLng,
    private val completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.filters.point = PointEntity(latLng.latitude, latLng.longitude)
        activity.getSearchController().sendPropertyCluster(activity.filters)
    }
}
