/*
 * Builds the device registration log prefix from the handler's tag, on demand.
 */
package unnamed

import com.moengage.core.internal.data.device.DeviceAddHandler

class DeviceRegisterLogger(private val handler: DeviceAddHandler) : () -> String {
    override fun invoke(): String = "${handler.tag} registerDevice() : "
}
