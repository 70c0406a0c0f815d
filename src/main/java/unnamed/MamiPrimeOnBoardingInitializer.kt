/*
 * Sets up the prime onboarding screen for a logged-in user only. It registers observers, processes
 * the launch intent, wires back press, the nav bar and the button, then loads remote config.
 */
package unnamed

import com.weldelin.dabang.core.utils.RedirectionLoginHelper
import com.weldelin.dabang.feature.mamiprime.ui.activities.MamiPrimeOnBoardingActivity

class MamiPrimeOnBoardingInitializer(private val activity: MamiPrimeOnBoardingActivity) {

    suspend fun initialize() {
        // Returns before any setup when the user is not logged in, so nothing on the screen is
        // wired.
        if (!RedirectionLoginHelper(activity, activity.intent).isLogin()) return
        activity.registerObserver()
        activity.viewModel.processIntent(activity.intent)
        activity.setupOnBackPressed()
        activity.setupNavBarCV()
        activity.setupButtonCV()

        activity.viewModel.loadMamiPrimeRemoteConfig()

        if (activity.viewModel.redirectIntoRegisterPage) {
            // The flag is cleared before loading, so the room type count is fetched once for each
            // time the flag is set.
            activity.viewModel.redirectIntoRegisterPage = false
            activity.viewModel.loadRoomTypeCount()
        }
    }
}
