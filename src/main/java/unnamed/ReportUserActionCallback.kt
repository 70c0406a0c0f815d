/*
 * Combines two report-screen actions chosen by actionType: 0 builds a linear layout adapter for
 * the statement list, and any other value closes the activity.
 */
package unnamed

import com.weldelin.dabang.feature.chat.ui.activities.ReportUserActivity
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter

class ReportUserActionCallback(
    private val activity: ReportUserActivity,
    private val actionType: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (actionType) {
            0 -> activity.binding.statementRecyclerView.linearLayoutAdapter(activity)

            else -> activity.finish()
        }
    }
}
