/*
 * Builds, on demand, the log message for a failed registration retry, combining the handler's tag
 * with the registration type.
 */
package unnamed

import com.moengage.core.internal.user.registration.UserRegistrationHandler
import com.moengage.core.model.user.registration.RegistrationType

internal class UserRegistrationRetryMessage3(
    private val handler: UserRegistrationHandler,
    private val type: RegistrationType
): () -> String {
    override fun invoke(): String {
        return "${handler.tag} retry(): retry $type failed."
    }
}
