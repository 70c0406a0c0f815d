/*
 * Supplies the log text saying a GDPR opt-out waits because a device-add request is in progress,
 * prefixed with the handler's tag.
 */
package unnamed

import com.moengage.core.internal.data.device.DeviceAddHandler

class GdprOptOutLogMessage(
    private val handler: DeviceAddHandler
) : Function0<String> {

    override fun invoke(): String {
        return "${handler.tag} registerGdprOptOut() : Device Add is in progress, will send gdpr opt-out after current request completes."
    }
}
