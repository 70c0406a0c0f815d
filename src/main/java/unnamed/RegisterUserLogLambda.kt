/*
 * Builds the log message for a completed user registration, including the handler's tag and the
 * registration data's string form.
 */
package unnamed

import com.moengage.core.internal.user.registration.UserRegistrationHandler
import com.moengage.core.model.user.registration.RegistrationData

@Suppress(names = arrayOf("LocalVariableName"))
internal class RegisterUserLogLambda(
    private val _handler: UserRegistrationHandler,
    private val _registrationData: RegistrationData
) : Function0<String> {
  override fun invoke(): String {
    return "${_handler.tag} registerUser(): onComplete: $_registrationData"
  }
}
