/*
 * Writes each user's new values to the user table, collecting the users whose rows actually
 * changed.
 */
package unnamed

import com.sendbird.android.internal.caching.UserCacheParams
import com.sendbird.android.internal.user.UserDaoImpl
import com.sendbird.android.user.User

internal class UserCacheUpdateLambda(
    val paramsList: List<UserCacheParams>,
    val updatedUsers: MutableList<User>,
    val dao: UserDaoImpl,
) : () -> List<User> {
    override operator fun invoke(): List<User> {
        for (params in paramsList) {
            val cv = UserDaoImpl.buildContentValues(params.user, params.updatedAt)
            // A row changes only when its stored update time is below params.updatedAt, its stored
            // hash differs from the user's, and the id matches. Stale or identical data therefore
            // leaves affectedRow at 0.
            val affectedRow = dao.update(
                dao.getTableName(),
                cv,
                "user_updated_at < ? AND NOT user_hash = ? AND user_id = ?",
                arrayOf(params.updatedAt.toString(), params.user._dbHash.toString(), params.user.userId)
            )
            if (affectedRow > 0) {
                updatedUsers.add(params.user)
            }
        }
        // Returns the list that was passed in, with the updated users appended after anything it
        // already held.
        return updatedUsers
    }
}
