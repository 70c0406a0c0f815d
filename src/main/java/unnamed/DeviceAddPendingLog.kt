/*
 * Builds a log message on invocation from the handler's tag, the pending-request check name and
 * the device-add response.
 */
package unnamed

import com.moengage.core.internal.data.device.DeviceAddHandler
import com.moengage.core.internal.model.network.DeviceAddResponse

class DeviceAddPendingLog(
        private val handler: DeviceAddHandler,
        private val response: DeviceAddResponse
) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} processPendingRequestIfRequired() : $response"
    }
}
