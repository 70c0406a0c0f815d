/*
 * Runs one of two actions on the Gold Plus owner dashboard activity, chosen by the id fixed at
 * construction.
 */
package unnamed

import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.ui.activities.DashboardOwnerGoldPlusActivity

class GoldPlusDashboardCallback(
    private val goldPlusDashboardActivity: DashboardOwnerGoldPlusActivity,
    private val id: Int
) : Function0<Any> {

    override fun invoke(): Any {
        // Id 0 sets a linear layout adapter on the second widget recycler view; any other id,
        // including negatives, triggers back navigation, and the branch result is returned.
        return when (id) {
            0 -> {
                val recyclerView =
                    goldPlusDashboardActivity.binding.goldPlusWidgetRecyclerView2
                recyclerView.linearLayoutAdapter(goldPlusDashboardActivity)
            }
            else -> {
                goldPlusDashboardActivity.onBackPressed()
            }
        }
    }
}
