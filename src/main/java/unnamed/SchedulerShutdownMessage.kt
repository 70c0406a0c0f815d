/*
 * Supplies a log message, prefixed with the handler's tag, saying the scheduler is being shut down
 * when the app goes to the background.
 */
package unnamed

import com.moengage.core.internal.user.registration.UserRegistrationHandler

internal class SchedulerShutdownMessage(
    private val handler: UserRegistrationHandler
) : Function0<String> {
    override fun invoke(): String {
        return (handler.tag) + " onAppBackground() : Shutting down scheduler."
    }
}
