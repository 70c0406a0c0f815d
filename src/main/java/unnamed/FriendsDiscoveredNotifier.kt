/*
 * Hands the captured discovered-friends list, unchanged, to each UserEventHandler it is invoked
 * with.
 */
package unnamed

import com.sendbird.android.handler.UserEventHandler

class FriendsDiscoveredNotifier(val discoveredFriends: ArrayList<*>) : Function1<UserEventHandler, Unit> {
    override fun invoke(handler: UserEventHandler) {
        handler.onFriendsDiscovered(discoveredFriends)
    }
}
