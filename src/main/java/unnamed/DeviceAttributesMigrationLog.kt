/*
 * Builds a log line, prefixed with the handler's tag, saying device attribute data is about to be
 * migrated.
 */
package unnamed

import com.moengage.core.internal.repository.local.DatabaseMigrationHandler

internal class DeviceAttributesMigrationLog3(
    private val handler: DatabaseMigrationHandler
) : () -> String {
    override fun invoke(): String {
        val tag: String = handler.tag
        return "$tag migrateDeviceAttributesTable() : will migrate data"
    }
}
