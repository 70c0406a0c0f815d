/*
 * Lazily builds a log line with the handler's tag noting that a device ID lookup is starting.
 */
package unnamed

import com.moengage.core.internal.DeviceIdHandler

class DeviceIdLogger(private val handler: DeviceIdHandler) : Function0<String> {
    override fun invoke(): String {
        return handler.tag + " getDeviceId(): will get device Id"
    }
}
