/*
 * Runs a PointInfoTenantActivity action chosen by kind. Code 0 sets up the point info RecyclerView
 * with a linear layout adapter and returns that call's result. Any other code triggers back
 * navigation and returns Unit.
 */
package unnamed

import com.weldelin.dabang.feature.mamipoin.ui.activities.PointInfoTenantActivity
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter

class PointInfoTenantLambda(
    private val activity: PointInfoTenantActivity, private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                activity.binding.pointInfoRecycleView.linearLayoutAdapter(activity)
            }

            else -> {
                activity.onBackPressed()
            }
        }
    }

}
