/*
 * Gives a users handler an empty list and a null error; the stateless EMPTY instance can be
 * shared.
 */
package unnamed

import com.sendbird.android.handler.UsersHandler

class EmptyUsersCallback : Function1<UsersHandler, Unit> {
  public override operator fun invoke(it: UsersHandler): Unit {
    it.onResult(emptyList(), null)
  }

  public companion object {
    public val EMPTY: EmptyUsersCallback = EmptyUsersCallback()
  }
}
