/*
 * Builds the log line saying the device is not registered yet and registration will be attempted,
 * prefixed with the handler's tag.
 */
package unnamed

import com.moengage.core.internal.data.device.DeviceAddHandler

public class DeviceRegistrationRetryLog(
    public val handler: DeviceAddHandler
) : () -> String {

    override fun invoke(): String {
        return handler.tag + " retryDeviceRegistrationIfRequired() : Device not registered yet. Will try to register device."
    }
}
