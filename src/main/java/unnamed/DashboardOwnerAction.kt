/*
 * Runs one of several owner-dashboard actions on the given activity, chosen by an integer code
 * fixed at construction. Code 0 returns the application context cast to DabangApp; every other
 * code acts for its side effect and returns Unit.
 */
package unnamed

import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.enums.OwnerDashboardPopupEnum
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.ui.activities.createkost.DuplicateKosListActivity
import com.weldelin.dabang.ui.activities.propertyowner.PropertyOwnerActivity

class DashboardOwnerAction(private val activity: DashboardOwnerActivity, private val component: Int): () -> Any {
    override fun invoke(): Any {
        // Codes not listed below, such as 1 or 5, fall to the else branch and open the duplicate
        // list screen.
        when(component){
            0 -> return activity.applicationContext as DabangApp
            2 -> {
                // The denial is saved in the session before the location-permission popup is
                // dropped from the dashboard queue.
                activity.dabangApp.sessionManager.isLocationPermissionDenied = true
                activity.viewModel.removeQueueShowingPopupDashboard(OwnerDashboardPopupEnum.PERMISSION_LOCATION)
            }
            // The profile may not have loaded yet; the intent then carries none.
            3 -> activity.startActivity(PropertyOwnerActivity.newIntent(activity, activity.viewModel.profileResponse.value))
            4 -> {
                // Binds the chat count using the chat title string resource.
                activity.debugBindChatCount(com.dormelor.pay.R.string.title_chat)
            }
            else -> {
                activity.startActivity(DuplicateKosListActivity.newIntent(activity))
            }
        }
        return Unit
    }
}
