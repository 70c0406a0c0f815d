/*
 * Builds a tag-prefixed log message saying a device add request is pending or already running.
 */
package unnamed

import com.moengage.core.internal.data.device.DeviceAddHandler

class DeviceAddLogger(private val handler: DeviceAddHandler) : () -> String {
  override fun invoke(): String =
    handler.tag + " initiateDeviceAdd() : pending or Another request already in progress"
}
