/*
 * Runs the email owner screen's setup as a suspend block, calling setupGoogleClient,
 * setupViewListener, registerObserver and processIntent on the activity in that order; the scope
 * argument is unused.
 */
package unnamed

import com.weldelin.dabang.ui.activities.EmailOwnerActivity
import kotlinx.coroutines.CoroutineScope

private class EmailOwnerSetupCoroutine(
    private val activity: EmailOwnerActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.setupGoogleClient()
        activity.setupViewListener()
        activity.registerObserver()
        activity.processIntent()
    }
}
