/*
 * Builds a log message, prefixed with the handler's tag, saying that registerUser cannot proceed
 * while an unregister task is still running.
 */
package unnamed

import com.moengage.core.internal.user.registration.UserRegistrationHandler

class UserRegistrationLogger(
    private val handler: UserRegistrationHandler
) : () -> String {

    override fun invoke(): String {
        return handler.tag +
            " registerUser(): User unregister is in progress, cannot register until unregister task is completed."
    }
}
