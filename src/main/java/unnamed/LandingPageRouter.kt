/*
 * Routes the landing page by session state: owners go to their dashboard, anyone not logged in as
 * a user goes to login, and everyone else stays and observes the view model.
 */
package unnamed

import com.weldelin.dabang.feature.mamipoin.ui.activities.LandingPageMamipoinTenantActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession

class LandingPageRouter(
    val activity: LandingPageMamipoinTenantActivity
) {
    suspend operator fun invoke() {
        if (DormeLorSession.isLoggedInOwner) {
            activity.toOwnerDashboard()
        } else if (!DormeLorSession.isLoggedInUser) {
            activity.openLoginActivity()
        } else {
            activity.observeViewModel()
        }
    }
}
