/*
 * Passes a possibly null friend list, unchanged, to a user-event handler's friends-discovered
 * callback.
 */
package unnamed

import com.sendbird.android.auth.handler.AuthUserEventHandler

class FriendsDiscoveredBroadcast(
    private val friends: List<Any>?,
) : (AuthUserEventHandler) -> Unit {

    override fun invoke(broadcast: AuthUserEventHandler) {
        broadcast.onFriendsDiscovered(friends)
    }
}
