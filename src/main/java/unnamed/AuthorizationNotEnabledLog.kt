/*
 * Supplies a log message, built only when invoked, saying authorization is not enabled, prefixed
 * with the handler's tag.
 */
package unnamed

import com.moengage.core.internal.authorization.AuthorizationHandler
import kotlin.jvm.internal.Lambda

class AuthorizationNotEnabledLog(
    private val handler: AuthorizationHandler
) : Lambda<String>(0), Function0<String> {

    override fun invoke(): String {
        return handler.tag + " authorizeDeviceIfRequired(): Authorization is not enabled"
    }
}
