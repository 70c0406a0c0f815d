/*
 * Builds a log prefix from the controller's tag followed by the registration-success method name.
 */
package unnamed

import com.moengage.core.internal.CoreController

class UserRegistrationMessage2(
    private val controller: CoreController
): Function0<String> {
    override fun invoke(): String = controller.tag + " onUserRegistrationSuccessful() : "
}
