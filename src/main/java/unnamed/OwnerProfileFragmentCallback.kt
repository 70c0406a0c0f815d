/*
 * Routes one observed value to the owner profile fragment, with mode choosing the handling: hand a
 * logout API response to the view model, toggle the loading view from a Boolean, finish a logout,
 * or track a logout event. Null response values in modes 0 and 2 are ignored.
 */
package unnamed

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import com.weldelin.dabang.network.responses.LogoutResponse
import com.weldelin.dabang.feature.chat.utils.SendBirdUtils
import com.weldelin.dabang.helper.AuthService
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.ui.fragments.OwnerProfileFragment

class OwnerProfileFragmentCallback(
        val fragment: OwnerProfileFragment,
        val mode: Int) : Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        when (mode) {
            0 -> {
                fragment.viewModel.handleLogoutApiResponse(it as ApiResponse? ?: return)
            }
            1 -> {
                fragment.binding.loadingView.visibility = if (it as Boolean) View.VISIBLE else View.GONE
            }
            2 -> {
                // After a non-null logout response: hide the loader, clear all notifications, log
                // out of Sendbird and clear the session tracker.
                it as LogoutResponse? ?: return
                fragment.binding.loadingView.visibility = View.GONE
                fragment.context?.let { context -> NotificationManagerCompat.from(context).cancelAll() }
                SendBirdUtils.logoutSendBird(CallbackDispatcher(fragment, 7))
                DormeLorSession.sessionTracker = ""
            }
            3 -> {
                // Skips the loading toggle once the fragment has no activity, its activity is
                // finishing, or it is detached.
                if (fragment.activity == null || fragment.activity?.isFinishing!! || fragment.isDetached) {
                    return
                }

                fragment.binding.loadingView.visibility = if (it as Boolean) View.VISIBLE else View.GONE
            }
            else -> {
                AuthService.trackLogOutEvent(
                        fragment.dabangApp,
                        fragment.activity as AppCompatActivity,
                        false,
                        it as Boolean)
            }
        }
    }

}
