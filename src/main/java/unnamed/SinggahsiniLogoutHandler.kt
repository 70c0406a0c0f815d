/*
 * Routes observer callbacks for the Singgahsini dashboard webview by actionId. The branches cover
 * loading-indicator updates, passing logout API responses to the view model, local cleanup after a
 * logout response, and logout event tracking. Each branch casts the untyped argument to the type
 * its id expects, so pairing an id with the wrong data source fails with a cast error.
 */
package unnamed

import android.view.View
import androidx.core.app.NotificationManagerCompat
import com.weldelin.dabang.network.responses.LogoutResponse
import com.weldelin.dabang.feature.chat.utils.SendBirdUtils
import com.weldelin.dabang.helper.AuthService
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.ui.activities.SinggahsiniDashboardWebviewActivity

class SinggahsiniLogoutHandler(
    private val activity: SinggahsiniDashboardWebviewActivity,
    private val actionId: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (actionId) {
            0 -> {
                // A null loading flag is ignored and leaves the visibility unchanged.
                val isLoading = p1 as Boolean?
                if (isLoading != null) {
                    val loadingView = activity.binding.loadingView
                    loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
                }
            }
            1 -> {
                val response = p1 as ApiResponse?
                if (response != null) {
                    activity.viewModel.handleLogoutApiResponse(response)
                }
            }
            2 -> {
                val response = p1 as LogoutResponse?
                if (response != null) {
                    val loadingView = activity.binding.loadingView
                    loadingView.visibility = View.GONE
                    NotificationManagerCompat.from(activity).cancelAll()
                    // Notifications are cancelled before the chat logout starts, and the session
                    // tracker is cleared last.
                    SendBirdUtils.logoutSendBird(CallbackDispatcher(activity, 14))
                    DormeLorSession.sessionTracker = ""
                }
            }
            3 -> {
                // A null flag counts as false for the SendBird logout argument.
                val isSendBirdLogout = p1 as Boolean?
                AuthService.trackLogOutEvent(activity.dabangApp, activity, false, isSendBirdLogout == true)
            }
            else -> {
                val isLoading = p1 as Boolean
                // Unlike id 0, this branch needs a non-null flag and skips the update once the
                // activity is finishing.
                if (!activity.isFinishing) {
                    val loadingView = activity.binding.loadingView
                    loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
