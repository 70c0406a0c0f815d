/*
 * Supplies the device attributes table migration log prefix, tagged with the migration handler's
 * tag when invoked.
 */
package unnamed

import com.moengage.core.internal.repository.local.DatabaseMigrationHandler

class MigrationLogMessage(private val handler: DatabaseMigrationHandler) : Function0<String> {
    override fun invoke(): String {
        return handler.tag + " migrateDeviceAttributesTable() : "
    }
}
