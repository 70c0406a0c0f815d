/*
 * Runs one of two actions chosen by kind: kind 0 returns the application as DabangApp, and any
 * other kind calls the logout API and returns Unit.
 */
package unnamed

import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.ui.activities.SinggahsiniDashboardWebviewActivity

class SinggahsiniDashboardAction(
    private val activity: SinggahsiniDashboardWebviewActivity,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.getApplication() as DabangApp
            else -> {
                activity.viewModel.callLogoutApi()
                Unit
            }
        }
    }
}
