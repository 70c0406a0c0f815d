/*
 * Builds the log prefix for notifying modules from the handler's tag, on demand.
 */
package unnamed

import com.moengage.core.internal.user.registration.UserRegistrationHandler

class UserRegistrationNotifyLogger(private val handler: UserRegistrationHandler) : () -> String {
    override fun invoke(): String = "${handler.tag} notifyModulesIfRequired() : "
}
