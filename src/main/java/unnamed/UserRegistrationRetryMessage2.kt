/*
 * Builds the log prefix for a registration retry from the handler's tag and the method name.
 */
package unnamed

import com.moengage.core.internal.user.registration.UserRegistrationHandler

class UserRegistrationRetryMessage2(private val handler: UserRegistrationHandler) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} retry(): "
    }
}
