/*
 * Builds the log message announcing a database migration, prefixed with the handler's tag.
 */
package unnamed

import com.moengage.core.internal.storage.MigrationHandler

class MigrationLogger(val handler: MigrationHandler): () -> String {
    override fun invoke(): String {
        return "${handler.tag} migrateDatabase() : will migrate Database"
    }
}
