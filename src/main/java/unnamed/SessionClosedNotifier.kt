/*
 * Calls onSessionClosed on the session manager's e, skipping the call when e is null.
 */
package unnamed

import com.sendbird.android.auth.network.session.SessionManagerImpl

class SessionClosedNotifier(val sessionManager: SessionManagerImpl) :
    Function0<Unit> { override fun invoke() {
sessionManager . e?.onSessionClosed ( )
}
 }
