// Stand-in for the Sendbird SDK's internal SessionManagerImpl: keeps the session key and services of the last
// authentication and the session handlers; only what the tree's sources call. The stand-in refreshes no session.
package com.sendbird.android.auth.network.session

import com.sendbird.android.auth.SendbirdAuthContext
import com.sendbird.android.auth.constant.Service
import com.sendbird.android.auth.handler.AuthSessionHandler
import com.sendbird.android.auth.handler.InternalSessionHandler
import com.sendbird.android.auth.network.commands.Command
import com.sendbird.android.auth.network.commands.internal.AuthenticatedCommand
import com.sendbird.android.auth.network.commands.internal.LogoutCommand
import java.util.concurrent.Future

internal class SessionManagerImpl(val context: SendbirdAuthContext) : SessionManager {
    @Volatile
    private var session: SessionKeyInfo? = null

    var sessionHandler: AuthSessionHandler? = null
    var internalSessionHandler: InternalSessionHandler? = null

    override val sessionKey: String?
        get() = session?.key

    override val hasSavedSessionKey: Boolean
        get() = hasSessionKey

    override val useWebSocket: Boolean
        get() = session?.services.orEmpty().any { it == Service.Chat || it == Service.Feed }

    override fun isFeedSession(): Boolean =
        session?.services.orEmpty().let { Service.Feed in it && Service.Chat !in it }

    fun getSession(): SessionKeyInfo? = session

    /** Keeps the key and services of an authentication; a logout clears them. */
    fun onCommand(command: Command) {
        when (command) {
            is AuthenticatedCommand -> session = command.sessionKey?.let { SessionKeyInfo(it, command.services) }
            is LogoutCommand -> session = null
        }
    }

    override fun refreshSession(errorCode: Int): Future<SessionRefreshResult?>? = null
}
