/*
 * Builds the migrateDataPointsTable log prefix from the migration handler's tag, read each time it
 * is invoked.
 */
package unnamed

import com.moengage.core.internal.repository.local.DatabaseMigrationHandler

internal class MigrateDataPointsLogMessage(
    private val handler: DatabaseMigrationHandler
) : () -> String {
    override fun invoke(): String {
        return handler.tag + " migrateDataPointsTable() : "
    }
}
