package unnamed

import com.weldelin.dabang.MainSearchActivity
import com.weldelin.dabang.databinding.ActivityMainSearchBinding

/**
 * Scrolls the search results' filter strip [distance] pixels to the right (a chip that grew at its
 * end comes into view); the activity's flag, set before this is posted, is cleared with it.
 */
class FilterScrollRunnable(
    private val distance: Int,
    private val binding: ActivityMainSearchBinding,
    private val activity: MainSearchActivity
) : Runnable {
    override fun run() {
        binding.filterScrollView.smoothScrollBy(distance, 0)
        activity.skipFilterScrollListenerForOnce = false
    }
}
