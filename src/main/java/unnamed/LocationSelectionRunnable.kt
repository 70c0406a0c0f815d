package unnamed

import android.os.Bundle
import com.weldelin.dabang.items.LocationSuggestionItem
import org.greenrobot.eventbus.EventBus

/**
 * Posts the selected location area suggestion of the row on the default EventBus.
 */
class LocationSelectionRunnable(private val item: LocationSuggestionItem) : Runnable {
    override fun run() {
        EventBus.getDefault().post(Bundle().apply {
            putParcelable(LocationSuggestionItem.KEY_LOCATION_ENTITY, item.locationArea)
        })
    }
}
