/*
 * Sets up the toolbar first, then chooses a destination from the stored session state.
 */
package unnamed

import com.weldelin.dabang.feature.mamipoin.ui.activities.DetailRewardActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession

fun DetailRewardActivity.checkSession() {
    setToolbar()
    // The tenant check comes first, so a tenant session goes to the tenant main screen even if the
    // owner flag is set. Only logged-in owners reach loadData.
    when {
        DormeLorSession.isLoggedInUser -> toMainActivityTenant()
        !DormeLorSession.isLoggedInOwner -> openLoginActivity()
        else -> loadData()
    }
}
