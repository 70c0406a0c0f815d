/*
 * Builds a log line for an inbox migration: the handler's tag, then the entity about to be
 * inserted, shown through its toString.
 */
package unnamed

import com.moengage.core.internal.model.database.entity.InboxEntity
import com.moengage.inbox.core.internal.repository.local.DatabaseMigrationHandler

class InsertLogMessage(val handler: DatabaseMigrationHandler, val inboxEntity: InboxEntity): Function0<String> {

    override fun invoke(): String {
        return "${handler.tag} migrate() : will insert $inboxEntity"
    }
}
