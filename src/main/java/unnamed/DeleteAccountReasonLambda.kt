/*
 * Suspends for 1500 ms, then runs the activity's deleteAccount on CoroutineHelper's main
 * dispatcher, whichever dispatcher the caller was on.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.ui.activities.deleteAccount.DeleteAccountReasonActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun deleteAccountReasonDelayed(activity: DeleteAccountReasonActivity) {
    delay(1500L)
    val mainDispatcher = CoroutineHelper.mainDispatcher
    withContext(mainDispatcher) {
        activity.deleteAccount()
    }
}
