/*
 * Wraps two no-argument actions of the additional-cost screen, chosen by handlerType: 0 runs the
 * activity's back navigation, and any other value gives the cost list a linear layout adapter.
 */
package unnamed

import com.weldelin.dabang.feature.managecontract.ui.activities.AdditionalCostActivity
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter

class AdditionalCostActivityHandler(
    val activity: AdditionalCostActivity,
    val handlerType: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (handlerType) {
            0 -> activity.onBackPressed()
            else -> activity.binding.additionalCostRecyclerView.linearLayoutAdapter(activity)
        }
    }
}
