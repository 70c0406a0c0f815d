/*
 * Lazily builds a log line saying the in-app stats table migration finished, prefixed with the
 * handler's tag.
 */
package unnamed

import com.moengage.inapp.internal.repository.local.DatabaseMigrationHandler
import kotlin.jvm.internal.Lambda

class DatabaseMigrationLog(
    val handler: DatabaseMigrationHandler
) : Lambda<String>(0), Function0<String> {

    override fun invoke(): String {
        return DatabaseMigrationHandler.`access$getTag$p`(handler) + " migrateInAppStatsTable() : migration completed"
    }
}
