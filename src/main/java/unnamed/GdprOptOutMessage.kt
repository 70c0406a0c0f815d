package unnamed

import com.moengage.core.internal.data.device.DeviceAddHandler

internal class GdprOptOutMessage(
    private val handler: DeviceAddHandler
) : Function0<String> {
    /**
     * Lazy log prefix for the GDPR opt-out call.
     */
    override fun invoke(): String {
        return (handler.tag) + " registerGdprOptOut() : "
    }
}
