/*
 * Builds the log message for tracking a device attribute, prefixed with the handler's tag and
 * showing the attribute's string form.
 */
package unnamed

import com.moengage.core.internal.data.deviceattributes.DeviceAttributeHandler
import com.moengage.core.internal.model.Attribute

@Suppress(names = arrayOf("LocalVariableName"))
internal class TrackDeviceAttributeLambda(
    private val _handler: DeviceAttributeHandler,
    private val _attribute: Attribute
) : Function0<String> {
  override fun invoke(): String {
    return "${_handler.tag} trackDeviceAttribute() : Attribute: $_attribute"
  }
}
