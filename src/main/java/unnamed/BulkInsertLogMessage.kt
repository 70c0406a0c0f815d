/*
 * Supplies a log prefix joining the DAO's tag with the bulkInsert() label.
 */
package unnamed

import com.moengage.core.internal.storage.database.BaseDao

class BulkInsertLogMessage(private val dao: BaseDao) : Function0<String> {
    override fun invoke(): String {
        return "${dao.tag} bulkInsert() : "
    }
}
