/*
 * Builds the log prefix for processPendingRequestIfRequired only when invoked, starting with the
 * device-add handler's tag.
 */
package unnamed

import com.moengage.core.internal.data.device.DeviceAddHandler

internal class DeviceAddLogMessage2(private val deviceAddHandler: DeviceAddHandler) :
    Function0<String> {
  override fun invoke() = "${deviceAddHandler.tag} processPendingRequestIfRequired() : "
}
