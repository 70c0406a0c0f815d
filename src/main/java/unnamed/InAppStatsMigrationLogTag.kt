/*
 * Builds a log prefix from the handler's tag followed by migrateInAppStatsTable() : .
 */
package unnamed

import com.moengage.inapp.internal.repository.local.DatabaseMigrationHandler

internal class InAppStatsMigrationLogTag(private val handler: DatabaseMigrationHandler) : () -> String {
    override fun invoke() = "${handler.tag} migrateInAppStatsTable() : "
}
