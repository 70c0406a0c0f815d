/*
 * Builds, when invoked, a log line joining the migration handler's tag with a note that the
 * attribute cache table will be migrated.
 */
package unnamed

import com.moengage.core.internal.repository.local.DatabaseMigrationHandler

class AttributeCacheMigrationLog(private val handler: DatabaseMigrationHandler) : () -> String {
    override fun invoke(): String =
        "${handler.tag} migrateAttributeCacheTable() : will migrate data"
}
