/*
 * Creates a new SessionKeyPrefs on each call, using the applicationContext reached through
 * sessionManager.a.
 */
package unnamed

import com.sendbird.android.auth.network.session.SessionKeyPrefs
import com.sendbird.android.auth.network.session.SessionManagerImpl

class SessionKeyPrefsProvider(
    val sessionManager: SessionManagerImpl
) : Function0<SessionKeyPrefs> {
    override fun invoke(): SessionKeyPrefs {
        return SessionKeyPrefs(sessionManager.a.applicationContext)
    }
}
