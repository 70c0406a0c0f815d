/*
 * Builds, on demand, a completion log line for unregistering from the handler's tag and the string
 * form of the registration data.
 */
package unnamed

import com.moengage.core.internal.user.registration.UserRegistrationHandler
import com.moengage.core.model.user.registration.RegistrationData

class UserUnregisterLogger(
    private val handler: UserRegistrationHandler,
    private val registrationData: RegistrationData,
) : () -> String {
    override fun invoke(): String = "${handler.tag} unregisterUser(): onComplete: $registrationData"
}
