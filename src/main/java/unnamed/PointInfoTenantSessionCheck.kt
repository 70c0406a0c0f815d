/*
 * Routes by session. An owner goes to the dashboard, a logged-in user loads data, and anyone else
 * goes to login. The toolbar and listeners are set up afterwards in every branch.
 */
package unnamed

import com.weldelin.dabang.feature.mamipoin.ui.activities.PointInfoTenantActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession

suspend fun PointInfoTenantActivity.checkPointInfoTenantSession() {
    when {
        DormeLorSession.isLoggedInOwner -> toOwnerDashboard()
        DormeLorSession.isLoggedInUser -> loadData()
        else -> openLoginActivity()
    }
    setToolbar()
    setAdditionalListener()
}
