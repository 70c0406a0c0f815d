/*
 * Runs the registration step that operation selects. With 0 it logs, sets the handler's e flag,
 * and syncs cards, reports and in-app data in that order. It then sets d and calls the handler's d
 * method with the data, the listener and 0. Any other value logs RegistrationRetryLog and calls
 * the handler's c method with the same arguments.
 */
package unnamed

import com.moengage.core.internal.cards.CardManager
import com.moengage.core.internal.data.reports.ReportsManager
import com.moengage.core.internal.inapp.InAppManager
import com.moengage.core.internal.user.registration.UserRegistrationHandler
import com.moengage.core.listeners.UserRegistrationListener

class UserRegistrationTask(
    private val handler: UserRegistrationHandler,
    private val data: String,
    private val listener: UserRegistrationListener,
    private val operation: Int
) : Runnable {

    override fun run() {
        when (operation) {
            0 -> {
                handler.b.logger.log(3, message = UserRegistrationLogMessage(handler))
                handler.e = true
                handler.b.logger.log(message = RegistrationSyncCompletedLog(handler))
                // do sync for cards, reports & inapps
                CardManager.syncData(handler.a, handler.b)
                ReportsManager.batchAndSyncData(handler.a, handler.b)
                InAppManager.syncData(handler.a, handler.b)
                // The d flag is set only after all three sync calls have returned.
                handler.d = true
                handler.d(data, listener, 0)
            }
            else -> {
                handler.b.logger.log(3, message = RegistrationRetryLog(handler))
                handler.c(data, listener, 0)
            }
        }
    }
}
