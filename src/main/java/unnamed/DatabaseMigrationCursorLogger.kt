/*
 * Builds, on demand, the log line written when the attribute-cache migration closes its cursor.
 */
package unnamed

import com.moengage.core.internal.repository.local.DatabaseMigrationHandler

class DatabaseMigrationCursorLogger(private val handler: DatabaseMigrationHandler) : () -> String {
    override fun invoke(): String {
        return "${handler.tag} migrateAttributeCacheTable() : Closing cursor" }
}
