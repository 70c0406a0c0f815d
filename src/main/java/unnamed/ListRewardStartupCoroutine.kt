/*
 * Startup step for the reward list activity: it processes the launching intent first, then routes
 * by session state.
 */
package unnamed

import com.weldelin.dabang.feature.mamipoin.ui.activities.ListRewardActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession

internal suspend fun ListRewardActivity.runListRewardStartup() {
    viewModel.processIntent(intent)

    // The order matters: a logged-in user goes to the tenant main screen, then a non-owner goes to
    // login, and only a logged-in owner loads data.
    when {
        DormeLorSession.isLoggedInUser -> toMainActivityTenant()
        !DormeLorSession.isLoggedInOwner -> openLoginActivity()
        else -> loadData()
    }
}
