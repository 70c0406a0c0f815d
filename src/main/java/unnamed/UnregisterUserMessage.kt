package unnamed

import com.moengage.core.internal.user.registration.UserRegistrationHandler

/**
 * Builds the log message for unregisterUser() of [UserRegistrationHandler].
 */
class UnregisterUserMessage(private val handler: UserRegistrationHandler): () -> String {
    /**
     * Gives the tag-prefixed log line for unregisterUser().
     */
    override fun invoke(): String {
        return handler.tag + " unregisterUser(): "
    }
}
