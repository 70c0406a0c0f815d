/*
 * Builds a log message only when invoked, joining the handler's tag with the attribute cache table
 * migration step name.
 */
package unnamed

import com.moengage.core.internal.repository.local.DatabaseMigrationHandler

class DatabaseMigrationLog3(
  private val handler: DatabaseMigrationHandler
): () -> String {
  override fun invoke(): String {
    return handler.tag + " migrateAttributeCacheTable() : "
  }
}
