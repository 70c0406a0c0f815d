package unnamed

import com.sendbird.android.auth.internal.utils.getAsJsonObjectList
import com.sendbird.android.auth.network.commands.ws.UserEvent
import com.sendbird.android.auth.user.AuthUser

/**
 * Reads the friend discovery users from the event data, or an empty list when there are none.
 */
class FriendDiscoveryUsersLambda(private val event: UserEvent) : Function0<List<AuthUser>> {
  /**
   * Missing event data or a missing key both yield an empty list instead of null.
   */
  override fun invoke(): List<AuthUser> = event.data?.getAsJsonObjectList("friend_discoveries", emptyList())?.map {
    AuthUser(event.a, it)
  } ?: emptyList()
}
