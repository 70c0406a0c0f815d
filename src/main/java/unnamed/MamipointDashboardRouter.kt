/*
 * Picks where the dashboard goes from the session's login flags: the tenant screen, the login
 * screen, or loading the owner's data.
 */
package unnamed

import com.weldelin.dabang.feature.mamipoin.ui.activities.MamipointDashboardActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession

class MamipointDashboardRouter(val activity: MamipointDashboardActivity) {
  fun route() {
    val isLoggedInUser: Boolean = DormeLorSession.isLoggedInUser
    // The tenant check runs first, so a session flagged as both tenant and owner goes to the
    // tenant screen.
    when {
      isLoggedInUser -> {
        activity.toMainActivityTenant()
      }

      !DormeLorSession.isLoggedInOwner -> {
        activity.openLoginActivity()
      }

      else -> {
        activity.loadData()
      }
    }
  }
}
