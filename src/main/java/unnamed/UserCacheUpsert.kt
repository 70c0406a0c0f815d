package unnamed

import android.content.ContentValues
import android.database.SQLException
import com.sendbird.android.internal.caching.UserCacheParams
import com.sendbird.android.internal.user.UserDaoImpl

internal class UserCacheUpsert(
    private val userDao: UserDaoImpl,
    private val values: ContentValues,
    private val params: UserCacheParams
) : Function0<Long> {

    // Inserts the user row, falling back to an update when the insert fails
    override operator fun invoke(): Long {
        // Insert is tried first; an SQLException, such as a conflict on an existing row, turns
        // into an update instead.
        return try {
                userDao.insertOrThrow(userDao.getTableName(), values)
            } catch (e: SQLException) {
                // The result is then whatever the update returns rather than an inserted row id.
                userDao.update(params)
            }
    }
}
