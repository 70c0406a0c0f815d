/*
 * Lazily builds the retryDeviceRegistrationIfRequired log prefix from the device add handler's
 * tag.
 */
package unnamed

import com.moengage.core.internal.data.device.DeviceAddHandler

class DeviceRetryLogMessage(private val deviceAddHandler: DeviceAddHandler) : Function0<String> {
    override operator fun invoke(): String = "${this.deviceAddHandler.tag} retryDeviceRegistrationIfRequired() : "
}
