/*
 * caseIndex 0 triggers back navigation and returns Unit. Any other index returns the activity's
 * application cast to DabangApp, so callers must cast the result.
 */
package unnamed

import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.ui.activities.OwnerPropertyActivity

class OwnerPropertyActions(
    private val activity: OwnerPropertyActivity,
    private val caseIndex: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> {
                activity.onBackPressed()
                Unit
            }
            else -> activity.application as DabangApp
        }
    }
}
