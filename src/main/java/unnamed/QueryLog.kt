/*
 * Returns a log prefix joining the DAO's tag with query.
 */
package unnamed

import com.moengage.core.internal.storage.database.BaseDao

public class QueryLog(public val dao: BaseDao) : () -> String {

    public override operator fun invoke(): String = "${dao.tag} query() : "
}
