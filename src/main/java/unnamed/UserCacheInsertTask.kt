/*
 * Writes each cached user to the user table, inserting first and updating when the insert throws.
 * Users whose write touched a row are collected into the shared list, which it returns.
 */
package unnamed

import android.database.SQLException
import com.sendbird.android.internal.caching.UserCacheParams
import com.sendbird.android.internal.user.UserDaoImpl
import com.sendbird.android.user.User

internal class UserCacheInsertTask(
  private val paramsForInserting: List<UserCacheParams>,
  private val insertedUsers: MutableList<User>,
  private val userDao: UserDaoImpl
) : () -> List<User> {
  public override operator fun invoke(): List<User> {
    for (params in paramsForInserting) {
      val values = UserDaoImpl.buildContentValues(params.user, params.updatedAt)

      // Falls back to an update when the row already exists
      val affected: Long = try {
        userDao.insertOrThrow(userDao.getTableName(), values)
      } catch (e: SQLException) {
        userDao.update(params)
      }

      // Users whose insert or update returned 0 or less are left out of the list.
      if (affected > 0L) {
        insertedUsers.add(params.user)
      }
    }

    return insertedUsers
  }
}
