/*
 * Sets up the toolbar, then routes by session role: logged-in users go to the tenant main screen,
 * non-owners go to login, and only owners load data.
 */
package unnamed

import com.weldelin.dabang.feature.mamipoin.ui.activities.HistoryPointActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession

/** Gate logic for [HistoryPointActivity]. */
class HistoryPointEntry(private val activity: HistoryPointActivity) {
    operator fun invoke() {
        activity.setToolbar()
        when {
            // This is checked first, so it wins even when the owner flag is also set.
            DormeLorSession.isLoggedInUser -> activity.toMainActivityTenant()
            !DormeLorSession.isLoggedInOwner -> activity.openLoginActivity()
            else -> activity.loadData()
        }
    }
}
