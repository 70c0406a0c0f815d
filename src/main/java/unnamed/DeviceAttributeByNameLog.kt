/*
 * Builds, when invoked, a log line with the repository's tag and the attribute name being looked
 * up.
 */
package unnamed

import com.moengage.core.internal.repository.local.LocalRepositoryImpl

internal class DeviceAttributeByNameLog(private val repository: LocalRepositoryImpl, private val attributeName: String) :
    () -> String {
    override fun invoke() = repository.tag + " getDeviceAttributeByName() : Attribute Name: " + attributeName
}
