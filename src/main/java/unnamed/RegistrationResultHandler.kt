/*
 * Handles a registration result on the user registration handler. It logs the result, updates the
 * saved state, lets the handler clear data if needed, passes the listener and data to handler.b,
 * and finally resets e and d.
 */
package unnamed

import com.moengage.core.internal.user.registration.UserRegistrationHandler
import com.moengage.core.listeners.UserRegistrationListener
import com.moengage.core.model.user.registration.RegistrationData
import com.moengage.core.model.user.registration.RegistrationResult

internal class RegistrationResultHandler(
    private val handler: UserRegistrationHandler,
    private val listener: UserRegistrationListener?
) : Function1<RegistrationData, Unit> {
    override fun invoke(registrationData: RegistrationData) {
        handler.b.logger.log(message = UserUnregisterLogger(handler, registrationData))
        // The registration state is saved as false only on SUCCESS; any other result leaves it
        // unchanged.
        if (registrationData.result == RegistrationResult.SUCCESS) {
            handler.saveRegistrationState(false)
        }
        handler.clearDataIfRequired(registrationData)
        handler.b(listener, registrationData)
        // Both flags are reset on every result, after handler.b has been called.
        handler.e = false
        handler.d = false
    }
}
