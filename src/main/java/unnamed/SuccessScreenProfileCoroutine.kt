/*
 * Sets the profile-property-changed flag in the shared legacy session, then renders the success
 * screen; the scope argument is unused.
 */
package unnamed

import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.dormelor.pay.ui.activities.SuccessScreenActivity
import kotlinx.coroutines.CoroutineScope

class SuccessScreenProfileCoroutine(private val activity: SuccessScreenActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DormeLorSession.isProfilePropertyChanged = true
        activity.renderView()
    }
}
