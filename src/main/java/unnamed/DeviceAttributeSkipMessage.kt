/*
 * Builds log text, prefixed with the handler's tag, saying that an already-sent device attribute
 * is skipped.
 */
package unnamed

import com.moengage.core.internal.data.deviceattributes.DeviceAttributeHandler

class DeviceAttributeSkipMessage(val handler: DeviceAttributeHandler):Function0<String> {
  override fun invoke(): String {
    return handler.tag + " trackDeviceAttribute() : Device attribute already sent once will not be sent again."
  }

}
