/*
 * Passes the stored error to onSessionError of the session handler it receives.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.SessionHandler

class SessionErrorNotifier(val error: SendbirdException): (SessionHandler) -> Unit {
    override fun invoke(it: SessionHandler) {
        it.onSessionError(error)
    }
}
