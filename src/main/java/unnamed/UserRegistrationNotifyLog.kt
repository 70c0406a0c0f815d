/*
 * Builds the log line for notifyListener(), prefixed with the handler's tag, saying it will
 * notify.
 */
package unnamed

import com.moengage.core.internal.user.registration.UserRegistrationHandler

class UserRegistrationNotifyLog(
    private val handler: UserRegistrationHandler
) : Function0<String> {

    override fun invoke(): String = handler.tag + " notifyListener() :  will notify"
}
