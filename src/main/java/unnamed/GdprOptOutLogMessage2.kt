/*
 * Produces, on each call, the log line saying a GDPR opt-out request is starting, prefixed by the
 * handler's tag.
 */
package unnamed

import com.moengage.core.internal.data.device.DeviceAddHandler

internal class GdprOptOutLogMessage2(val handler: DeviceAddHandler) : () -> String {
    override fun invoke(): String {
        return handler.tag + " registerGdprOptOut() : Initiating request to send GDPR opt out."
    }
}
