package unnamed

import com.moengage.core.internal.data.device.DeviceAddHandler

/**
 * Builds the log message for when the app id is not present and the API request cannot be made.
 */
class DeviceAddAppIdErrorMessage(private val handler: DeviceAddHandler) : Function0<String> {
    /**
     * Prefixes the handler tag so the log line can be traced to its source.
     */
    override fun invoke(): String {
        return handler.tag + " deviceAdd() : App Id not present, cannot make API request."
    }
}
