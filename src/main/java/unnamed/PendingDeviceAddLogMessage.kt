/*
 * Builds, on invoke, the handler's tag plus a note that the user registration flow is off and the
 * device add will be retried if needed.
 */
package unnamed

import com.moengage.core.internal.data.device.DeviceAddHandler

class PendingDeviceAddLogMessage(
    private val handler: DeviceAddHandler
) : Function0<String> {
    override fun invoke(): String {
        return handler.tag +
                " processPendingRequestIfRequired() : User registration flow is not enabled. Will retry " +
                "device add if required."
    }
}
