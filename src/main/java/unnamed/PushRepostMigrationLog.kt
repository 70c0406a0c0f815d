package unnamed

import com.moengage.pushbase.internal.repository.local.DatabaseMigrationHandler

/**
 * Builds the log message lazily, so the string is only made if it is logged.
 */
internal class PushRepostMigrationLog(
    private val handler: DatabaseMigrationHandler
) : Function0<String> {
    override fun invoke(): String {
        return handler.tag + " migratePushRepostCampaignsTable() : will migrate data"
    }
}
