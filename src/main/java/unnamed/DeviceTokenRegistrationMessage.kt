/*
 * Supplies, when invoked, the handler-tagged log prefix for registerToken().
 */
package unnamed

import com.moengage.core.internal.data.device.DeviceAddHandler

class DeviceTokenRegistrationMessage(
    private val deviceAddHandler: DeviceAddHandler
) : Function0<String> {
    override fun invoke(): String {
        return "${deviceAddHandler.tag} registerToken() : "
    }
}
