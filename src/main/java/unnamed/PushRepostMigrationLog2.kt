/*
 * Builds, on demand, the log message reporting that the push repost campaigns table migration has
 * completed.
 */
package unnamed

import com.moengage.pushbase.internal.repository.local.DatabaseMigrationHandler

class PushRepostMigrationLog2(
    private val migrationHandler: DatabaseMigrationHandler,
) : Function0<String> {
    override fun invoke(): String = "${migrationHandler.tag} migratePushRepostCampaignsTable() : migration completed"
}
