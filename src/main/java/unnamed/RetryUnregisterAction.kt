/*
 * Receives registration data and asks the handler to retry an unregister, passing on the stored
 * attempt count. It also passes a UserRegistrationRetry built from the same handler, tag, listener
 * and attempt.
 */
package unnamed

import com.moengage.core.internal.user.registration.UserRegistrationHandler
import com.moengage.core.listeners.UserRegistrationListener
import com.moengage.core.model.user.registration.RegistrationData
import com.moengage.core.model.user.registration.RegistrationType

internal class RetryUnregisterAction(
    val handler: UserRegistrationHandler,
    val tag: String,
    val listener: UserRegistrationListener,
    val attempt: Int
) : (RegistrationData) -> Unit {
    /**
     * The RegistrationData argument is ignored, so the retry depends only on the stored fields.
     */
    override fun invoke(it: RegistrationData) {
        handler.retry(
            listener,
            RegistrationType.UNREGISTER,
            attempt,
            UserRegistrationRetry(
                handler,
                tag,
                listener,
                attempt,
            )
        )
    }
}
