/*
 * When invoked, builds the log line that reports migrateBatchDataTable() as completed, prefixed
 * with the migration handler's tag.
 */
package unnamed

import com.moengage.core.internal.repository.local.DatabaseMigrationHandler

public class MigrationCompletedMessage2(
  public val handler: DatabaseMigrationHandler,
) : () -> String {
  override fun invoke(): String {
    return "${handler.tag} migrateBatchDataTable() : migration completed"
  }
}
