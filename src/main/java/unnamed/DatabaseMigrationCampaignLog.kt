/*
 * Builds the log message reporting that the campaign list table migration completed, prefixed with
 * the handler's tag.
 */
package unnamed

import com.moengage.pushbase.internal.repository.local.DatabaseMigrationHandler

class DatabaseMigrationCampaignLog(private val handler: DatabaseMigrationHandler) :
  Function0<String> {
  override fun invoke(): String = 
      "${handler.tag} migrateCampaignListTable() : migration completed"
}
