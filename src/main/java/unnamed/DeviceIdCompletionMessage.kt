/*
 * Produces, on invoke, the DeviceIdHandler tag followed by a getDeviceId completion notice.
 */
package unnamed

import com.moengage.core.internal.DeviceIdHandler

class DeviceIdCompletionMessage(private val handler: DeviceIdHandler):Function0<String> {
    override fun invoke(): String {
        return handler.tag + " getDeviceId(): completed"
    }
}
