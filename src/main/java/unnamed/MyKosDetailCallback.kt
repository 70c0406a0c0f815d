/*
 * Runs one of two actions on the information detail activity, chosen by caseIndex. Index 0 returns
 * the result of linearLayoutAdapter on contentRv. Any other index triggers back navigation and
 * returns Unit.
 */
package unnamed

import com.weldelin.dabang.feature.myKos.ui.activities.MyKosInformationDetailActivity
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter

class MyKosDetailCallback(
    val activity: MyKosInformationDetailActivity,
    val caseIndex: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                activity.binding.contentRv.linearLayoutAdapter(activity)
            }
            else -> {
                activity.onBackPressed()
                Unit
            }
        }
    }
}
