/*
 * Supplies, when invoked, a tag-prefixed log message saying registerUser() cannot register a user
 * unless user registration is enabled.
 */
package unnamed

import com.moengage.core.internal.user.registration.UserRegistrationHandler

class UserRegistrationErrorMessage(private val userRegistrationHandler: UserRegistrationHandler) :
  Function0<String> {
  override fun invoke(): String {
    return "${userRegistrationHandler.tag} registerUser(): User cannot be registered without " +
      "enabling the User registration."
  }
}
