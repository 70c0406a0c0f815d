/*
 * Runs device registration work: for any non-zero action it logs and calls deviceAdd with the
 * context. For action 0 it logs at level 3 and calls retryDeviceRegistrationIfRequired instead.
 */
package unnamed

import android.content.Context
import com.moengage.core.internal.data.device.DeviceAddHandler

class DeviceAddRunnable(val deviceAddHandler: DeviceAddHandler,val context: Context,val action: Int):Runnable {
  override fun run() {
    if (action != 0) {
      val sdkInstance = deviceAddHandler.a
      sdkInstance.logger.log(message = DeviceAddLogMessage(deviceAddHandler))
      deviceAddHandler.deviceAdd(context, sdkInstance)
      return
    }
    deviceAddHandler.a.logger.log(3, message = DeviceAddRetryMessage(deviceAddHandler))
    deviceAddHandler.retryDeviceRegistrationIfRequired(context)
  }

}
