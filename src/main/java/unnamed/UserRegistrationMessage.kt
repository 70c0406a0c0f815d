/*
 * Supplies a fixed log message for an unregistered user when invoked.
 */
package unnamed

object UserRegistrationMessage : () -> kotlin.String {

  override operator fun invoke(): kotlin.String = "Core_Utils isUserRegistered(): User registration is enabled, but the user is not registered."

}
