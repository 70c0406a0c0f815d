/*
 * Supplies a fixed log message stating that the user registration check is skipped.
 */
package unnamed

object RegistrationCheckSkippedLog : () -> String {

    override fun invoke() =
        "Core_Utils isUserRegistered(): User registration is not enabled, the check is not required."
}
