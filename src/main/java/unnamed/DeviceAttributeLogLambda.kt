/*
 * Builds a log line for adding a device attribute, prefixed with the repository's tag.
 */
package unnamed

import com.moengage.core.internal.repository.local.LocalRepositoryImpl

class DeviceAttributeLogLambda(private val repository: LocalRepositoryImpl) : Function0<String> {
    override fun invoke(): String =
        "${repository.tag} addOrUpdateDeviceAttribute() : Add device attribute"
}
