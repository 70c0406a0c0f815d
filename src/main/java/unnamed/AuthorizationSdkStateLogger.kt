/*
 * Builds a log message by appending a fixed onSdkStateChanged note to the handler's tag.
 */
package unnamed

import com.moengage.core.internal.authorization.AuthorizationHandler

class AuthorizationSdkStateLogger(
    private val handler: AuthorizationHandler
) : () -> String {
    override fun invoke(): String {
        return handler.tag.plus(" onSdkStateChanged(): Will validate device if needed")
    }
}
