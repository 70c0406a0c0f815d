/*
 * Builds a log message on demand: the registration handler's tag followed by the
 * clearDataIfRequired() label.
 */
package unnamed

import com.moengage.core.internal.user.registration.UserRegistrationHandler

class UserRegistrationClearLogMessage2(
    @JvmField
    val registrationHandler: UserRegistrationHandler
) : Function0<String> {
    override fun invoke(): String {
        return UserRegistrationHandler.`access$getTag$p`(registrationHandler) + " clearDataIfRequired(): "
    }
}
