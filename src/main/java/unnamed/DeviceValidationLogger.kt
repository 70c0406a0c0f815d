/*
 * Builds the log prefix for device validation from the handler's tag, only when invoked.
 */
package unnamed

import com.moengage.core.internal.authorization.AuthorizationHandler
import kotlin.jvm.internal.Lambda

class DeviceValidationLogger(private val handler: AuthorizationHandler) : Lambda<String>(0), () -> String {
    override fun invoke(): String {
        return "${handler.tag} validateDevice(): "
    }
}
