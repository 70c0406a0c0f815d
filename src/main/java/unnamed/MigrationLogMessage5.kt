/*
 * Builds the tagged log line announcing that the inbox migrate() step will migrate data.
 */
package unnamed

import com.moengage.inbox.core.internal.repository.local.DatabaseMigrationHandler

class MigrationLogMessage5(private val handler: DatabaseMigrationHandler) : Function0<String> {
  public override operator fun invoke(): String = "${handler.tag} migrate() : will migrate data"
}
