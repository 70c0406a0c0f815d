/*
 * Runs the onboarding activity's setup only when the login helper reports a logged-in user;
 * otherwise nothing is set up.
 */
package unnamed

import com.weldelin.dabang.core.utils.RedirectionLoginHelper
import com.weldelin.dabang.feature.mamitour.ui.activities.MamiTourOnBoardingActivity

suspend fun MamiTourOnBoardingActivity.start() {
    if (RedirectionLoginHelper(this, intent).isLogin()) {
        // The intent is processed first, observers are registered before the views are set up, and
        // the remote config load comes last.
        viewModel.processIntent(intent)
        setupGestureDetector()
        setupOnBackPressed()
        registerObserver()
        setupBackIconCV()
        setupButtonCV()
        setupDividerCV()
        setupBenefitRowCV()
        setupPercentageText()
        viewModel.loadMamiTourRemoteConfig()
    }
}
