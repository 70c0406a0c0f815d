/*
 * Builds the log line for unregisterUser(), prefixed with the handler's tag, saying unregistering
 * is skipped because no user is registered.
 */
package unnamed

import com.moengage.core.internal.user.registration.UserRegistrationHandler

class UserRegistrationUnregisterLog(
    private val handler: UserRegistrationHandler
) : Function0<String> {

    override fun invoke(): String =
        handler.tag + " unregisterUser(): user is not registered, cannot process unregister"
}
