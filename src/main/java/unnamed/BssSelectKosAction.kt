package unnamed

import com.weldelin.dabang.feature.bookingstaysetting.ui.activities.BSSSelectKosActivity
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter

/**
 * Actions of the select-kos screen; branch 0 closes it, any other sets up the list.
 */
class BssSelectKosAction(
    private val activity: BSSSelectKosActivity,
    private val branch: Int,
) : () -> Any? {

    /**
     * Branch 0 returns Unit; the other branch returns whatever the adapter setup yields, or null
     * when the recycler view is absent.
     */
    override fun invoke(): Any? {
        return when (branch) {
            0 -> {
                activity.finish()
                Unit
            }
            else -> activity.binding.activityRecyclerView?.linearLayoutAdapter(activity)
        }
    }
}
