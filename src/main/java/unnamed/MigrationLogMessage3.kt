/*
 * Builds the migration-completed log line from the handler's tag, only when the function is
 * invoked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.moengage.core.internal.storage.MigrationHandler

// Reads the handler's private log tag.
class MigrationLogMessage3(
  val handler: MigrationHandler,
) : () -> String {
  override fun invoke(): String = "${this.handler.tag} migrateSharedPreference() : Shared preference migration completed"
}
