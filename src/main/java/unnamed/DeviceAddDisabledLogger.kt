/*
 * Builds, only when invoked, the log text saying the device add call is skipped because the app or
 * its storage and API calls are disabled.
 */
package unnamed

import com.moengage.core.internal.data.device.DeviceAddHandler

class DeviceAddDisabledLogger(private val handler: DeviceAddHandler) : Function0<String> {
    override fun invoke(): String {
        return handler.tag + " initiateDeviceAdd() : App is disabled or Storage and API calls are disabled. Will not make device add call."
    }
}
