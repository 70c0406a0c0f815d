package unnamed

import com.moengage.core.internal.user.registration.UserRegistrationHandler

class UnregisterUserLog(
    private val handler: UserRegistrationHandler,
) : () -> String {
    override fun invoke(): String {
        // Log prefix only; the trailing separator expects more text appended.
        return "${handler.tag} unregisterUser(): "
    }
}
