package unnamed

import com.moengage.core.internal.data.device.DeviceAddHandler

/**
 * Builds the log message for a device add that is already in progress.
 */
class DeviceAddInProgressMessage(private val handler: DeviceAddHandler): () -> String {
    override fun invoke(): String {
        // This message is logged when a second registration is skipped.
        return handler.tag + " registerDevice() : Device add is already in progress, will not make another call."
    }
}
