/*
 * Builds a log message, prefixed with the handler's tag, saying that registerToken found a request
 * pending or already in progress.
 */
package unnamed

import com.moengage.core.internal.data.device.DeviceAddHandler

class DeviceTokenRegistrar(private val handler: DeviceAddHandler) : () -> String {

    override fun invoke(): String {
        return handler.tag + " registerToken() : pending or Another request already in progress"
    }
}
