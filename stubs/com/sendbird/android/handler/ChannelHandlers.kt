// Stand-in for the Sendbird Chat SDK (not served by any registry): the channel event handlers that
// SendbirdChat.addChannelHandler registers. The in-process chat store calls them on the main looper
// when a channel of the current user changes.
package com.sendbird.android.handler

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.user.User

abstract class BaseChannelHandler {
    abstract fun onMessageReceived(channel: BaseChannel, message: BaseMessage)

    open fun onChannelChanged(channel: BaseChannel) {}
}

abstract class GroupChannelHandler : BaseChannelHandler() {
    open fun onReadStatusUpdated(channel: GroupChannel) {}

    open fun onTypingStatusUpdated(channel: GroupChannel) {}

    open fun onUserReceivedInvitation(channel: GroupChannel, inviter: User?, invitees: List<User>) {}

    /** [userIds] marked the channel read (the tree's own Sendbird sources tell it). */
    open fun onUserMarkedRead(channel: GroupChannel, userIds: List<String>) {}
}
