/*
 * Delivers the captured registration data to the listener's onComplete when invoked, so the call
 * can be passed around and run later.
 */
package unnamed

import com.moengage.core.listeners.UserRegistrationListener
import com.moengage.core.model.user.registration.RegistrationData

class RegistrationCompleteNotifier(
    private val listener: UserRegistrationListener,
    private val data: RegistrationData
) : Function0<Unit> {
    override fun invoke() {
        listener.onComplete(data)
    }
}
