/*
 * Builds a log line with the handler tag announcing that modules will be notified.
 */
package unnamed

import com.moengage.core.internal.user.registration.UserRegistrationHandler

class NotifyModulesMessage(private val handler: UserRegistrationHandler) :
    () -> String {
    override fun invoke() = "${handler.tag} notifyModulesIfRequired() : will notify modules."
}
