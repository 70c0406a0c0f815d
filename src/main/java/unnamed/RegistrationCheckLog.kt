/*
 * Returns the same fixed log message every time it is called.
 */
package unnamed

object RegistrationCheckLog : () -> String {
    override fun invoke(): String {
        return "Core_Utils isUserRegistered(): User registration is enabled, all checks passed."
    }
}
