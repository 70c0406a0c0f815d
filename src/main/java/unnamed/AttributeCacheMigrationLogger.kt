/*
 * Produces the log line reporting that the attribute cache table migration finished, prefixed with
 * the handler's tag.
 */
package unnamed

import com.moengage.core.internal.repository.local.DatabaseMigrationHandler

class AttributeCacheMigrationLogger(private val handler: DatabaseMigrationHandler) : Function0<String> {
        override fun invoke(): String = "${handler.tag} migrateAttributeCacheTable() : migration completed"
    }
