/*
 * Builds, when invoked, the message that registerUser was refused, prefixed with the handler's
 * tag.
 */
package unnamed

import com.moengage.core.internal.user.registration.UserRegistrationHandler

internal class RegisterUserBlockedMessage(
  private val handler: UserRegistrationHandler
) : Function0<String> {
  override fun invoke(): String {
    return "${handler.tag} registerUser(): App is Blocked or SDK is not enabled"
  }
}
