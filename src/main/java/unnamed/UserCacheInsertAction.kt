/*
 * Caches each user by inserting a row, and falls back to an update when the insert throws
 * SQLException. Users whose insert or update returned a positive value are collected into the
 * given list, which is then returned.
 */
package unnamed

import android.database.SQLException
import com.sendbird.android.internal.caching.UserCacheParams
import com.sendbird.android.internal.user.SqlcipherUserDaoImpl
import com.sendbird.android.user.User

internal class UserCacheInsertAction(
  private val params: List<UserCacheParams>,
  private val users: MutableList<User>,
  private val dao: SqlcipherUserDaoImpl
) : Function0<List<User>> {
  override fun invoke(): List<User> {
    params.forEach { param ->
      val user = param.user
      val updatedAt = param.updatedAt
      val values = SqlcipherUserDaoImpl.buildContentValues(user, updatedAt)
      val id = try {
        dao.insertOrThrow(dao.tableName, values)
      } catch (exception: SQLException) {
        dao.update(param)
      }

      // A result of 0 or less leaves the user out of the returned list.
      if (id > 0) users.add(param.user)
    }
    return users
  }
}
