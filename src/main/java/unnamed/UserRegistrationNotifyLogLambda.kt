/*
 * Builds the log message prefix for notifyListener, starting with the registration handler's tag.
 */
package unnamed

import com.moengage.core.internal.isUser.registration.UserRegistrationHandler

class UserRegistrationNotifyLogLambda(private val handler: UserRegistrationHandler) :
    Function0<String> {

    override fun invoke(): String {
        return "${handler.tag} notifyListener() : "
    }
}
