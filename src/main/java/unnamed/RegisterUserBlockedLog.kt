package unnamed

import com.moengage.core.internal.user.registration.UserRegistrationHandler

class RegisterUserBlockedLog(
    private val handler: UserRegistrationHandler,
) : () -> String {
    override fun invoke(): String {
        // Log text only; built lazily so the string is made when logged.
        return "${handler.tag} registerUser(): App is Blocked or SDK is not enabled"
    }
}
