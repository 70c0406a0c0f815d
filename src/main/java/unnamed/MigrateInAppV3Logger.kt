/*
 * Builds a log message prefix from the migration handler's tag and the migrateInAppV3Table()
 * label.
 */
package unnamed

import com.moengage.inapp.internal.repository.local.DatabaseMigrationHandler

class MigrateInAppV3Logger(
    private val handler: DatabaseMigrationHandler
) : Function0<String> {
    override fun invoke(): String {
        return DatabaseMigrationHandler.`access$getTag$p`(handler) + " migrateInAppV3Table() : "
    }
}
