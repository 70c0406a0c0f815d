/*
 * Applies an incoming message to a group channel and returns whether the channel changed. The last
 * message and the unread and mention counts are updated either by a simple user rule or by the
 * channel's own checks. After that the sender's member data is refreshed and delivery is reported
 * to push handling. Caches are then upserted and, unless suppressed, a message acknowledgement is
 * sent.
 */
package unnamed

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.network.commands.ws.MessageAckCommand
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.push.SendbirdPushHelper

internal class GroupChannelMessageUpdater(
    private val shouldUseRules: Boolean,
    private val message: BaseMessage,
    private val manager: ChannelManager,
    private val channel: BaseChannel,
) : (GroupChannel) -> Boolean {
    override fun invoke(groupChannel: GroupChannel): Boolean {
        val isUser = !shouldUseRules
        var isUpdated: Boolean
        if(isUser){
            // isUpdated is false only for a silent message sent by someone else. For example, a
            // silent message from the current user still counts as an update.
            isUpdated = !(message.isSilent && !BaseMessage.belongsTo(message, manager.a.currentUser))
            // On this path only ephemeral group channels have their last message and counts
            // changed, and the current user's own messages never raise the unread count.
            if (channel is GroupChannel && groupChannel.isEphemeral && isUpdated) {
                groupChannel.setLastMessageByCreatedAt(message)
                if(!BaseMessage.belongsTo(message, manager.a.currentUser)){
                    groupChannel.unreadMessageCount += 1
                }
                if (message.isMentionedFromSomeoneToMe) {
                    groupChannel.unreadMentionCount += 1
                }
            }
        }
        else{
            // Each value moves only when the channel's own check allows it, and any change marks
            // the channel as updated.
            val canUpdateLastMessage = groupChannel.canUpdateLastMessageTo(message)
            val canUpdateUnreadCount = groupChannel.canUpdateUnreadMessageCountWith(message)
            isUpdated = canUpdateLastMessage || canUpdateUnreadCount
            if (isUpdated) {
                if (canUpdateLastMessage) {
                    groupChannel.setLastMessageByCreatedAt(message)
                }
                if (canUpdateUnreadCount) {
                    groupChannel.unreadMessageCount += 1
                }
                if (message.isMentionedFromSomeoneToMe) {
                    groupChannel.unreadMentionCount += 1
                }
                groupChannel.hasBeenUpdated = true
            }
        }

        // A forced message may still become the last message, and the result of that setter then
        // decides the return value.
        if (message.forceUpdateLastMessage && !isUpdated) {
            isUpdated = groupChannel.setLastMessageByCreatedAt(message)
        }

        val sender = message._sender
        val member = groupChannel.getMember(sender?.userId)
        if (sender != null && member != null) {
            member.updateProperties(sender)
        }

        SendbirdPushHelper.messageDelivered(message)

        // The channel is stored again only when something changed, while the message is always
        // cached and notified.
        if (isUpdated) {
            manager.upsertChannel(channel)
        }

        manager.channelCacheManager.upsertMessagesAndNotify(channel, listOf(message))
        // The acknowledgement is skipped for non-broadcast super group channels when app info
        // disables it. Otherwise it is sent only when the sender's id differs from the current
        // user's id.
        if(!(channel is GroupChannel && groupChannel.isSuper && !groupChannel.isBroadcast && manager.a.appInfo?.disableSuperGroupMACK == true)){
            manager.a.currentUser?.userId.let { currentUserId ->
                if(currentUserId != sender?.userId){
                    manager.b.send(
                        false,
                        MessageAckCommand(
                            channelUrl = message.channelUrl,
                            messageId = message.messageId
                        ),
                        MessageAckCallback(12)
                    )
                }
            }
        }
        return isUpdated
    }

}
