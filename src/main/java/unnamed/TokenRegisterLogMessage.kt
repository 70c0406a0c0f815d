/*
 * Builds the registerForPush() log prefix from the handler's tag; one shared instance is reused
 * for every call.
 */
package unnamed

import com.moengage.firebase.internal.TokenRegistrationHandler

internal class TokenRegisterLogMessage : Function0<String> {
    override fun invoke(): String {
        return "${TokenRegistrationHandler.tag} registerForPush() : "
    }

    companion object {
        val instance = TokenRegisterLogMessage()
    }
}
