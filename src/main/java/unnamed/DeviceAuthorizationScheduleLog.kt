/*
 * Builds a log prefix from the handler's tag followed by the trySchedulingDeviceAuthorization()
 * label, each time it is invoked.
 */
package unnamed

import com.moengage.core.internal.authorization.AuthorizationHandler

class DeviceAuthorizationScheduleLog(private val handler: AuthorizationHandler): () -> String {
    override fun invoke(): String {
        return "${handler.getTag()} trySchedulingDeviceAuthorization(): "
    }
}
