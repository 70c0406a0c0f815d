/*
 * Builds on demand the log message announcing that a user registration retry is being scheduled.
 */
package unnamed

import com.moengage.core.internal.user.registration.UserRegistrationHandler

internal class UserRegistrationRetryMessage(
    private val handler: UserRegistrationHandler
) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} retry(): Scheduling user registration "
    }
}
