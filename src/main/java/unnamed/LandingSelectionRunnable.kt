package unnamed

import android.os.Bundle
import com.weldelin.dabang.items.LandingSuggestionItem
import org.greenrobot.eventbus.EventBus

/**
 * Posts the selected landing suggestion of the row on the default EventBus.
 */
class LandingSelectionRunnable(private val item: LandingSuggestionItem) : Runnable {
    override fun run() {
        EventBus.getDefault().post(Bundle().apply {
            putParcelable(LandingSuggestionItem.KEY_LANDING_ENTITY, item.state.landingEntity)
        })
    }
}
