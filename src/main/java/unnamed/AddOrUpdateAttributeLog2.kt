/*
 * Builds the log message for a device-attribute update, prefixed with the local repository's tag.
 */
package unnamed

import com.moengage.core.internal.repository.local.LocalRepositoryImpl

class AddOrUpdateAttributeLog2(private val repository: LocalRepositoryImpl) : () -> String {
  override fun invoke(): String {
    return "${repository.tag} addOrUpdateDeviceAttribute() : Updating device attribute"
  }
}
