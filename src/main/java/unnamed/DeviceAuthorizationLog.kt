/*
 * Builds, on demand, a log line saying device authorization isn't required, prefixed with the
 * handler's tag.
 */
package unnamed

import com.moengage.core.internal.authorization.AuthorizationHandler

class DeviceAuthorizationLog(
    private val handler: AuthorizationHandler
) : Function0<String> {
    override fun invoke(): String =
        "${handler.tag} authorizeDeviceIfRequired(): device authorization not required "
}
