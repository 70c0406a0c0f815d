/*
 * Builds a tag-prefixed log message, only when invoked, announcing that the device id is about to
 * be fetched.
 */
package unnamed

import com.moengage.core.internal.DeviceIdHandler

/** @see DeviceIdHandler.getDeviceId() */
class DeviceIdLogger2(private val handler: DeviceIdHandler) : () -> String {
  override fun invoke(): String = handler.tag + " getDeviceId(): will get the device id."
}
