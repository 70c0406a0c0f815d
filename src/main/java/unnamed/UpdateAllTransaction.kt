/*
 * Updates cached user rows one at a time and adds each user whose row changed to the caller's
 * list, which is also returned.
 */
package unnamed

import com.sendbird.android.internal.caching.UserCacheParams
import com.sendbird.android.internal.user.SqlcipherUserDaoImpl
import com.sendbird.android.user.User

internal class UpdateAllTransaction(
  private val cacheParams: List<UserCacheParams>,
  private val updatedUsers: MutableList<User>,
  private val userDao: SqlcipherUserDaoImpl,
) : Function0<List<User>> {

  override fun invoke(): List<User> {
    for (param in cacheParams) {
      val user = param.user
      val contentValues = SqlcipherUserDaoImpl.buildContentValues(user, param.updatedAt)
      // A row is rewritten only when its stored time is older than updatedAt, its stored hash
      // differs and its user id matches. For example, a stored time of 100 with updatedAt 90
      // leaves it unchanged.
      val rowCount = userDao.update(
        userDao.tableName,
        contentValues,
        "user_updated_at < ? AND NOT user_hash = ? AND user_id = ?",
        arrayOf(param.updatedAt.toString(), param.user._dbHash.toString(), param.user.userId)
      )
      if (rowCount > 0) {
        updatedUsers.add(param.user)
      }
    }

    return updatedUsers
  }
}
