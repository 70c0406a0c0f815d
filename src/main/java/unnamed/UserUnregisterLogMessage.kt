/*
 * Produces the message only when invoked, prefixed with the registration handler's tag, before an
 * unregister attempt.
 */
package unnamed

import com.moengage.core.internal.user.registration.UserRegistrationHandler

/**
 * Log message generator for user unregistration attempts
 */
internal class UserUnregisterLogMessage(
    private val handler: UserRegistrationHandler
) : () -> String {
    override fun invoke(): String {
        return "${handler.tag} unregisterUser(): will try to unregister user"
    }
}
