/*
 * Runs the onboarding screen's setup steps only when the login helper reports a logged-in user,
 * and otherwise does nothing. The view model reads the intent before observers are registered and
 * images are loaded.
 */
package unnamed

import com.weldelin.dabang.core.utils.RedirectionLoginHelper
import com.weldelin.dabang.feature.mamiphoto.ui.activities.MamiPhotoOnBoardingActivity

object MamiPhotoOnBoardingSetup {

    suspend fun setup(activity: MamiPhotoOnBoardingActivity) {
        val redirectionLoginHelper = RedirectionLoginHelper(activity, activity.intent)
        if (redirectionLoginHelper.isLogin()) {
            activity.setupOnBackPressed()
            activity.viewModel.processIntent(activity.intent)
            activity.registerObserver()
            activity.setupBackIconCV()
            activity.viewModel.setupMamiPhotoImages()
        }
    }
}
