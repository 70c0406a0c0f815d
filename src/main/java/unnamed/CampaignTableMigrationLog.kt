/*
 * Log message builder that, only when invoked, prefixes the handler's tag to a note that the
 * campaign list table will be migrated.
 */
package unnamed

import com.moengage.pushbase.internal.repository.local.DatabaseMigrationHandler
import kotlin.jvm.internal.Lambda

class CampaignTableMigrationLog(@JvmField val handler: DatabaseMigrationHandler) : Lambda<String>(0), Function0<String> {

   override fun invoke(): String {
      return "${DatabaseMigrationHandler.`access$getTag$p`(handler)} migrateCampaignListTable() : will migrate data"
   }
}
