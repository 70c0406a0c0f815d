package unnamed

import com.moengage.core.internal.data.deviceattributes.DeviceAttributeHandler

/**
 * Returns the log message stating that the device attribute will be sent to server.
 */
class DeviceAttributeSentMessage(private val handler: DeviceAttributeHandler) : Function0<String> {
    /**
     * Prefixes the handler tag so the log line can be traced to its source.
     */
    override fun invoke(): String {
        return "${handler.tag} trackDeviceAttribute() : Device attribute will be sent to server"
    }
}
