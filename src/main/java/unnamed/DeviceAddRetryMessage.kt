/*
 * Produces, on invoke, the device add handler's tag followed by a retry notice for
 * initiateDeviceAdd.
 */
package unnamed

import com.moengage.core.internal.data.device.DeviceAddHandler

internal class DeviceAddRetryMessage(
    private val handler: DeviceAddHandler
) : Function0<String> {
    override fun invoke(): String {
        return handler.tag + " initiateDeviceAdd() : retrying device add."
    }
}
