/*
 * Builds the text logged when database migration completes, prefixed with the handler's tag.
 */
package unnamed

import com.moengage.core.internal.storage.MigrationHandler

class MigrationCompletedLogMessage(
    private val handler: MigrationHandler,
) : () -> String {
    override fun invoke(): String {
        return handler.tag + " migrateDatabase() : Database migration completed"
    }
}
