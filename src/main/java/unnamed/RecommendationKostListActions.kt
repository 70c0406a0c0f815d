package unnamed

import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.ui.activities.RecommendationKostListActivity

// mode 0 navigates back; any other mode builds the list adapter
internal class RecommendationKostListActions(val activity: RecommendationKostListActivity, val mode: Int) : () -> Any? {
    /**
     * Mode 0 returns what onBackPressed returns; any other mode returns the adapter from
     * linearLayoutAdapter.
     */
    override fun invoke(): Any? = when (mode) {
        0 -> activity.onBackPressed()
        else -> activity.binding.recyclerView.linearLayoutAdapter(activity)
    }
}
