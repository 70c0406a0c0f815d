/*
 * Calls a SessionHandler's onSessionClosed when invoked, through one shared stateless instance
 * exposed to Java as a static field.
 */
package unnamed

import com.sendbird.android.handler.SessionHandler

class SessionClosedHandler : (SessionHandler) -> Unit {

    override fun invoke(it: SessionHandler) {
        it.onSessionClosed()
    }

    companion object {
        @JvmField
        val instance: SessionClosedHandler = SessionClosedHandler()
    }
}
