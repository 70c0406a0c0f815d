package unnamed

import com.moengage.core.internal.data.device.DeviceAddHandler

class RegisterGdprOptOutLog(
    private val handler: DeviceAddHandler,
) : () -> String {
    override fun invoke(): String {
        // Log prefix only; the trailing separator expects more text appended.
        return "${handler.tag} registerGdprOptOut() : "
    }
}
