/*
 * Tells a SessionHandler that its session was refreshed; the companion keeps one shared instance
 * for reuse.
 */
package unnamed

import com.sendbird.android.handler.SessionHandler

internal class SessionRefreshedBroadcast : (SessionHandler) -> Unit {
    override fun invoke(session: SessionHandler) {
        session.onSessionRefreshed()
    }

    companion object {
        @JvmField
        val instance = SessionRefreshedBroadcast()
    }
}
