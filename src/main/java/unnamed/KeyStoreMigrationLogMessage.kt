/*
 * Builds the tagged log line announcing that migrateKeyStoreTable() will migrate data.
 */
package unnamed

import com.moengage.core.internal.repository.local.DatabaseMigrationHandler

class KeyStoreMigrationLogMessage(private val handler: DatabaseMigrationHandler) : Function0<String> {
  public override operator fun invoke(): String = "${handler.tag} migrateKeyStoreTable() : will migrate data"
}
