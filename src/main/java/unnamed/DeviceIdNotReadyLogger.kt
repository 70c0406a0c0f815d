/*
 * Builds, only when invoked, a log message saying the device id fetch waits for instance
 * initialisation, naming the handler's tag and the instance id read at that moment.
 */
package unnamed

import com.moengage.core.internal.DeviceIdHandler

internal class DeviceIdNotReadyLogger(
    private val handler: DeviceIdHandler
) : Function0<String> {
    override fun invoke(): String {
        return "${handler.tag} getDeviceId(): SDK instance for appId: " +
                "${handler.b.instanceMeta.instanceId} is not completed yet. " +
                "Will try to fetch the device id after the " +
                "instance initialisation is complete."
    }
}
