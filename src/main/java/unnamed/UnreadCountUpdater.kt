/*
 * Adjusts a group channel's unread count after a message-deletion command. The count is left alone
 * if the deletion is silent or came from the current user. Otherwise it drops by one, but only
 * when the deleted message's creation time is known and the channel has not been read past it.
 */
package unnamed

import com.sendbird.android.SendbirdChat
import com.sendbird.android.auth.internal.utils.getBooleanOrDefault
import com.sendbird.android.auth.internal.utils.getLongOrDefault
import com.sendbird.android.auth.internal.utils.getStringOrNull
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.network.commands.ws.ReceivedDeleteMessageCommand

/** @suppress */
class UnreadCountUpdater(val command: ReceivedDeleteMessageCommand) :
    (GroupChannel) -> Unit {
    override fun invoke(p1: GroupChannel) {
        var silent = command.json.getBooleanOrDefault("silent", false)
        var senderId = command.json.getStringOrNull("sender_id")
        // A missing sender_id, or no logged-in user, counts as not coming from the current user.
        var isFromCurrentUser = senderId != null && senderId == SendbirdChat.currentUser?.userId
        Logger.dev("silent: ${silent}, senderId: ${senderId}")
        if (!(silent || isFromCurrentUser)) {
            // With -1 as the default, the > 0 check skips the decrement when the timestamp is
            // missing or not positive.
            var messageCreatedAt = command.json.getLongOrDefault("message_created_at", -1)
            if (messageCreatedAt > 0 && !p1.hasReadBeyondTs(messageCreatedAt)) {
                // The count is clamped at zero, so a count of 0 stays 0 instead of becoming -1.
                p1.unreadMessageCount = Math.max(p1.unreadMessageCount - 1, 0)
            }
        }

    }

}
