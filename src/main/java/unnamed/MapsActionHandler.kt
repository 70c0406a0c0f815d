package unnamed

import com.weldelin.dabang.ui.activities.createkost.MapsActivity
import com.weldelin.dabang.googleapi.PlacesUtil

/**
 * Actions of MapsActivity: 0 creates the Places helper (initializer of placesUtil), 1 the toolbar
 * back press. T is the result its user expects: the helper for 0, Unit for 1.
 */
class MapsActionHandler<T>(
    private val activity: MapsActivity,
    private val index: Int
) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (index) {
        0 -> PlacesUtil(activity)
        else -> activity.onBackPressed()
    } as T
}
