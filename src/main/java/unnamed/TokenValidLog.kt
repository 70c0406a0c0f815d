/*
 * Builds, only when invoked, the device-validated log message for validateDevice, prefixed with
 * the authorization handler's tag.
 */
package unnamed

import com.moengage.core.internal.authorization.AuthorizationHandler
import kotlin.jvm.internal.Lambda

class TokenValidLog(@JvmField val handler: AuthorizationHandler) : Lambda<String>(0), Function0<String> {

    override fun invoke(): String {
        return handler.tag + " validateDevice(): Device Validated "
    }
}
