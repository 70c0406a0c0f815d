/*
 * Produces, when invoked, the migrateBatchDataTable() log prefix built from the migration
 * handler's tag.
 */
package unnamed

import com.moengage.core.internal.repository.local.DatabaseMigrationHandler

class MigrateBatchDataLog(
    private val handler: DatabaseMigrationHandler
) : Function0<String> {

    override fun invoke(): String = handler.tag + " migrateBatchDataTable() : "
}
