/*
 * Builds a log prefix from the registration handler's tag and the app-background method label.
 */
package unnamed

import com.moengage.core.internal.user.registration.UserRegistrationHandler

class AppBackgroundLog(private val handler: UserRegistrationHandler) : Function0<String> {

    override operator fun invoke(): String {
        return handler.tag + " onAppBackground() : "
    }
}
