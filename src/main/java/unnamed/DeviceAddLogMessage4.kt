/*
 * Lazily builds the deviceAdd() log prefix from the device add handler's tag.
 */
package unnamed

import com.moengage.core.internal.data.device.DeviceAddHandler

class DeviceAddLogMessage4(private val this_: DeviceAddHandler) : Function0<String> {
    override fun invoke(): String {
        return "${DeviceAddHandler.`access$getTag$p`(this.this_)} deviceAdd() : "
    }
}
