/*
 * Builds the log line written before user registration starts, prefixed with the registration
 * handler's tag.
 */
package unnamed

import com.moengage.core.internal.user.registration.UserRegistrationHandler

public class RegistrationRetryLog(
    public val handler: UserRegistrationHandler
) : () -> String {

    override fun invoke(): String {
        return handler.tag + " registerUser() : will register user"
    }
}
