/*
 * Builds on demand a log line for unregisterUser(), headed by the registration handler's tag.
 */
package unnamed

import com.moengage.core.internal.user.registration.UserRegistrationHandler

internal class UserRegistrationLogMessage(private val userRegistrationHandler: UserRegistrationHandler) :
    Function0<String> {
  override fun invoke() = "${userRegistrationHandler.tag} unregisterUser() : will register user"
}
