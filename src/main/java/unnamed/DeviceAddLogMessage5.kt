/*
 * Builds, on demand, a tagged log line marking the start of a device add call.
 */
package unnamed

import com.moengage.core.internal.data.device.DeviceAddHandler

internal class DeviceAddLogMessage5(
    private val handler: DeviceAddHandler
) : () -> String {
    override fun invoke(): String {
        return "${handler.tag} initiateDeviceAdd() : Initiating device add call"
    }
}
