/*
 * Builds a log line that reports the device id, formatted only when the function is invoked.
 */
package unnamed

class DeviceIdLogMessage(private val deviceId: String) : () ->
    String {
  override fun invoke(): String {
    return "Core_DataUtils getDeviceId() : $deviceId"
  }
}
