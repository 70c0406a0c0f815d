/*
 * Inserts a user row, and if the insert throws an SQLException, updates the row through the cache
 * params instead; it returns the long result of whichever call ran.
 */
package unnamed

import android.content.ContentValues
import android.database.SQLException
import com.sendbird.android.internal.caching.UserCacheParams
import com.sendbird.android.internal.user.SqlcipherUserDaoImpl

class UpsertTransaction(
    private val dao: SqlcipherUserDaoImpl,
    private val values: ContentValues,
    private val params: UserCacheParams
) : () -> Long {
    override fun invoke(): Long {
        return try {
            dao.insertOrThrow(dao.tableName, values)
        } catch (throwable: SQLException) {
            dao.update(params)
        }
    }
}
