// Stand-in for the Sendbird SDK's internal AuthUserEventHandler: told of the current user's events; only what the tree's sources call.
package com.sendbird.android.auth.handler

interface AuthUserEventHandler {
    fun onFriendsDiscovered(friends: List<Any>?)

    /** The current user's unread counts changed; nothing is done by default. */
    fun onTotalUnreadMessageCountChanged(unreadMessageCount: com.sendbird.android.auth.user.AuthUnreadMessageCount) {}
}
