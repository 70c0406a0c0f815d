/*
 * Sets the toolbar, then routes by session: logged-in users go to the tenant main screen, anyone
 * not an owner goes to login, and only owners reach loadData().
 */
package unnamed

import com.weldelin.dabang.feature.mamipoin.ui.activities.DetailRedeemActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession

suspend fun DetailRedeemActivity.detailRedeemLaunchHandler() {
    setToolbar()
    if (DormeLorSession.isLoggedInUser) {
        toMainActivityTenant()
    } else if (!DormeLorSession.isLoggedInOwner) {
        openLoginActivity()
    } else {
        loadData()
    }
}
