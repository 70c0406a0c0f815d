/*
 * Returns the DAO's tag followed by insert() as a log prefix.
 */
package unnamed

import com.moengage.core.internal.storage.database.BaseDao

class InsertLogLambda(private val dao: BaseDao) : () -> String {
    override fun invoke(): String {
        return "${dao.tag} insert() : "
    }
}
