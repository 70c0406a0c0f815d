package unnamed

import com.moengage.core.internal.user.registration.UserRegistrationHandler

/**
 * This class is a log message generator for the UserRegistrationHandler.
 * It is used to log messages related to unregistering a user when the user registration
 * configuration is not enabled.
 * @property handler The user registration handler whose tag prefixes the log message.
 */
class UnregisterUserLogMessage(private val handler: UserRegistrationHandler
) : Function0<String> {
    /**
     * The text is built each time invoke runs rather than at construction, so handler.tag is read
     * at logging time.
     */
    override fun invoke(): String {
        return handler.tag + " unregisterUser(): User registration config is not enabled. Cannot process further."
    }
}
