/*
 * Lazily builds the registerUser log prefix from the user registration handler's tag.
 */
package unnamed

import com.moengage.core.internal.user.registration.UserRegistrationHandler

class UserRegistrationLogMessage2(private val registrationHandler: UserRegistrationHandler) : Function0<String> {
    override operator fun invoke(): String = "${this.registrationHandler.tag} registerUser(): "
}
