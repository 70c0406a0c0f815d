/*
 * Lazily builds the log line announcing that clearDataIfRequired() will clear data, prefixed with
 * the handler's tag.
 */
package unnamed

import com.moengage.core.internal.user.registration.UserRegistrationHandler

class UserRegistrationClearLogMessage(
    val handler: UserRegistrationHandler,
) : () -> String {
    override operator fun invoke(): String {
        return "${UserRegistrationHandler.`access$getTag$p`(handler)} clearDataIfRequired(): will clear data. "
    }
}
