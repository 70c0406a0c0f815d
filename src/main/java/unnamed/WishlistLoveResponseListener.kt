package unnamed

import com.weldelin.dabang.MainSearchActivity
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.network.responses.LoveResponse
import kotlinx.coroutines.launch

/** A love changed on the wishlist opened from the search results: the results' listing takes the new love state. */
class WishlistLoveResponseListener(private val activity: MainSearchActivity) : EventListener<LoveResponse> {
    override fun onEvent(value: LoveResponse?) {
        val response = value ?: return
        activity.launch { activity.viewModel.loadLoveMainProperty(response) }
    }
}
