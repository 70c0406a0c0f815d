/*
 * Builds the log message, prefixed with TokenRegistrationHandler's tag, that announces a token
 * registration attempt. Callers can reuse the shared instance.
 */
package unnamed

import com.moengage.firebase.internal.TokenRegistrationHandler

internal class TokenRegistrationTagLambda : () -> String {
    override fun invoke(): String = "${TokenRegistrationHandler.tag} run() : Will attempt to register for token"

    companion object {
        internal val instance = TokenRegistrationTagLambda()
    }
}
