/*
 * Produces the update() log prefix from the DAO's tag whenever the message is requested.
 */
package unnamed

import com.moengage.core.internal.storage.database.BaseDao

class DaoUpdateLogMessage(
    private val dao: BaseDao
    ) : Function0<String> {

    override fun invoke(): String {
        return dao.tag + " update() : "
    }
}
