package unnamed

import com.weldelin.dabang.core.dabang.helpers.UtilsHelper
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.core.utils.KeyboardUtils
import com.weldelin.dabang.ui.activities.createkost.SearchListActivity

class SearchListActivityAction(
        val activity: SearchListActivity,
        val actionType: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (actionType) {
            // 0 sets up the adapter of the search list
            0 -> {
                // The cast throws if the binding is another type. A null recycler view makes this
                // branch return null.
                with(activity.binding) {
                    searchRecyclerView?.linearLayoutAdapter(activity)
                }
            }
            // any other type hides the keyboard and runs a delayed action
            else -> {
                KeyboardUtils.hideSoftInput(activity)
                // The handler is set up 200 ms after the keyboard is hidden.
                UtilsHelper.makeHandler(200L, DispatchRunnable2(9, null, activity))
                Unit
            }
        }
    }
}
