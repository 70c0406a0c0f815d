/*
 * Lets one Function0 type serve a POTSOnBoardingTenantActivity as both a back handler and a
 * provider of its application. The Any return type lets the Unit branch and the application branch
 * share one signature.
 */
package unnamed

import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.ui.activities.pots.POTSOnBoardingTenantActivity

class POTSOnBoardingTenantActions(
    private val activity: POTSOnBoardingTenantActivity,
    private val action: Int,
) : Function0<Any> {

    // 0 goes back, any other action returns the application
    override fun invoke(): Any {
        return when (action) {
            0 -> {
                activity.onBackPressed()
                // Unit is returned explicitly so that this branch also yields a value of type Any.
                Unit
            }
            else -> activity.application as DabangApp
        }
    }
}
