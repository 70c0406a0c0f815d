/*
 * Performs one of three actions on the filter activity, chosen by the action code. Action 0
 * returns the application as DabangApp, and 1 returns a linear layout adapter for the recycler
 * view. Any other value returns the current filters as an OK result and finishes the activity.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.ui.activities.FilterKosActivity

class FilterKosResultAction(
    private val activity: FilterKosActivity,
    private val action: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (action) {
            0 -> activity.applicationContext as DabangApp
            1 -> activity.binding.accordingNeedRecyclerView.linearLayoutAdapter(activity)
            else -> {
                val intent = Intent().apply {
                    putExtra("filter_room", activity.viewModel.filters)
                }
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
                Unit
            }
        }
    }
}
