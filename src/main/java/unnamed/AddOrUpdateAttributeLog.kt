/*
 * Builds, when invoked, a message joining the repository's tag, an addOrUpdateDeviceAttribute()
 * label and the device attribute's string form.
 */
package unnamed

import com.moengage.core.internal.model.DeviceAttribute
import com.moengage.core.internal.repository.local.LocalRepositoryImpl

internal class AddOrUpdateAttributeLog(private val repository: LocalRepositoryImpl, private val deviceAttribute: DeviceAttribute) : Function0<String> {
  override operator fun invoke(): String = repository.tag + " addOrUpdateDeviceAttribute() : " + deviceAttribute
}
