/*
 * Builds the log message announcing migration of the data points table, prefixed with the
 * handler's tag.
 */
package unnamed

import com.moengage.core.internal.repository.local.DatabaseMigrationHandler

class MigrationLogMessage6(
    private val handler: DatabaseMigrationHandler
) : Function0<String> {
    override fun invoke(): String = "${handler.tag} migrateDataPointsTable() : will migrate data"
}
