/*
 * Builds a log line: the handler's tag, then a note that the key store table migration is
 * complete.
 */
package unnamed

import com.moengage.core.internal.repository.local.DatabaseMigrationHandler

class MigrationCompletedMessage(val handler: DatabaseMigrationHandler): Function0<String> {

    override fun invoke(): String {
        return "${handler.tag} migrateKeyStoreTable() : migration completed"
    }
}
