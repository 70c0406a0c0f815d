/*
 * Builds a message string: the migration handler's tag followed by the migrateCampaignListTable()
 * label.
 */
package unnamed

import com.moengage.pushbase.internal.repository.local.DatabaseMigrationHandler

internal class CampaignListMigrationLog(private val handler: DatabaseMigrationHandler) : Function0<String> {
    override fun invoke(): String {
        return DatabaseMigrationHandler.getTag(handler) + " migrateCampaignListTable() : "
    }
}
