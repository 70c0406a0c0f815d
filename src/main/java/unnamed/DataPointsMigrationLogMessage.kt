/*
 * Lazily builds the handler-tagged log line announcing that the migration of the data points table
 * has finished.
 */
package unnamed

import com.moengage.core.internal.repository.local.DatabaseMigrationHandler

class DataPointsMigrationLogMessage(val handler: DatabaseMigrationHandler): Function0<String> {
    override fun invoke(): String =
        "${handler.tag} migrateDataPointsTable() : migration completed"
}
