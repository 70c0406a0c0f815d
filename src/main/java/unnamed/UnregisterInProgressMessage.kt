/*
 * Builds, on invoke, the handler's tag plus a note that unregistering must wait until the running
 * user registration task completes.
 */
package unnamed

import com.moengage.core.internal.user.registration.UserRegistrationHandler

class UnregisterInProgressMessage(
    private val handler: UserRegistrationHandler
): Function0<String> {
    override fun invoke(): String {
        return handler.tag +
                " unregisterUser(): user registration is in progress, cannot process " +
                "unregister until registration task is complete"
    }
}
