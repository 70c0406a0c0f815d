/*
 * Creates a fresh property detail controller on the activity, points it at either a slug or a
 * numeric loader id, and then starts it.
 */
package unnamed

import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.ShowLoadFailureToast
import com.weldelin.dabang.controllers.PropertyDetailController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Sets up the [PropertyDetailController] of [RoomDetailActivity]. */
class RoomDetailControllerLoader(
    val activity: RoomDetailActivity,
    val slug: String,
    val loaderId: Int
) {
    /** Builds [PropertyDetailController] and starts a request based on slug/id. */
    suspend fun load() {
        activity.propertyDetailController = PropertyDetailController(activity.dabangApp)

        // A non-blank slug takes priority over the id. The id is used only when the slug is blank
        // and the id is positive; for example, slug "  " with id 12 calls setLoaderId(12, 1).
        if (slug.isBlank() && loaderId > 0) {
            activity.propertyDetailController?.let {
                it.setLoaderId(loaderId, 1)
            }
        } else if (slug.isNotBlank()) {
            activity.propertyDetailController?.setLoaderSlug(slug)
        } else {
            // When neither value is usable, a toast is shown on the main dispatcher, and onStart
            // still runs afterwards on a controller with no loader set.
            withContext(Dispatchers.Main) { ShowLoadFailureToast(activity)() }
        }

        activity.propertyDetailController?.onStart()
    }
}
