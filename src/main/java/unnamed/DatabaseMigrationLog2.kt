/*
 * Builds, on each call, a log message that joins the migration handler's tag with its migrate
 * label.
 */
package unnamed

import com.moengage.inbox.core.internal.repository.local.DatabaseMigrationHandler

class DatabaseMigrationLog2(private val handler: DatabaseMigrationHandler) : () -> String {
    override fun invoke(): String {
        return handler.tag + " migrate() : "
    }
}
