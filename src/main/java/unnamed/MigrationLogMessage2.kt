/*
 * Lazily builds the log prefix for shared-preference migration, using the migration handler's tag.
 */
package unnamed

import com.moengage.core.internal.storage.MigrationHandler

class MigrationLogMessage2(private val migrationHandler: MigrationHandler):
        Function0<String> {
    override fun invoke(): String = "${migrationHandler.tag} migrateSharedPreference() : "
}
