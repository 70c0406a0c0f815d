/*
 * Supplies a log line that puts the handler's tag before a fixed registerUser() notice.
 */
package unnamed

import com.moengage.core.internal.user.registration.UserRegistrationHandler

internal class RegisterUserLogMessage2(val handler: UserRegistrationHandler) :
    (() -> String) {
    override fun invoke(): String {
        return handler.tag + " registerUser(): will try to register user"
    }
}
