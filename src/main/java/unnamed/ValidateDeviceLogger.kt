/*
 * Builds a lazy log message, prefixed by the handler's tag, announcing an attempt to validate the
 * device.
 */
package unnamed

import com.moengage.core.internal.authorization.AuthorizationHandler

internal class ValidateDeviceLogger(
    private val handler: AuthorizationHandler,
) : () -> String {

    override fun invoke(): String {
        return "${handler.tag} validateDevice(): Will try to validate device "
    }
}
