/*
 * Runnable that shows the search point loading view for any nonzero kind, and hides it with GONE
 * for kind 0.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.SearchPointActivity

class SearchPointLoadingToggle(private val activity: SearchPointActivity, private val kind: Int) : Runnable {
    override fun run() {
        if (kind != 0) {
            val binding = activity.binding
            binding.loadingSearchPointView.visibility = View.VISIBLE
            return
        }
        val binding = activity.binding
        binding.loadingSearchPointView.visibility = View.GONE
    }
}
