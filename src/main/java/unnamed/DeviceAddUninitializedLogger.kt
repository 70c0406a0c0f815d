/*
 * Builds on demand the log message for skipping a device add call because the SDK instance is not
 * initialised.
 */
package unnamed

import com.moengage.core.internal.data.device.DeviceAddHandler

internal class DeviceAddUninitializedLogger(
    private val handler: DeviceAddHandler
) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} initiateDeviceAdd() : Sdk Instance is not " +
                "initialised. Will not make device add call."
    }
}
