package com.weldelin.dabang.feature.chat.ui.fragments

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.feature.chat.component.ChatListCV
import com.weldelin.dabang.feature.chat.models.ChatGroupModel
import com.weldelin.dabang.feature.chat.utils.ChannelManager
import com.weldelin.dabang.feature.chat.utils.DateUtils
import com.weldelin.dabang.feature.chat.utils.StringHelper
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession

/**
 * What one chat list row shows: the group with its channel, and whether the row carries the
 * channel's survey status label.
 */
class GroupListChannelItemProps(
    val chatGroupModel: ChatGroupModel,
    val hasPaymentIndicator: Boolean
)

/**
 * Builds the chat list row of one channel. Owners see the tenant's name with the kos name beside
 * it, tenants the kos name; tapping the row opens the chat.
 */
class GroupListChannelItemComponent(private val context: Context) {

    fun bind(props: GroupListChannelItemProps): Component<ChatListCV> {
        val group = props.chatGroupModel
        val channel = group.chatGroupChannel
        val isOwner = DormeLorSession.isLoggedInOwner
        return ConstraintContainer.newComponent({ ChatListCV(it) }) {
            id = channel?.url
            avatarUrl = channel?.coverUrl
            title = channel?.let { if (isOwner) StringHelper.getOnlyTenantName(it, DormeLorSession.ownerId) else StringHelper.getKosName(it) }
            centerTitle = channel?.takeIf { isOwner }?.let { StringHelper.getKosName(it) }
            subtitle = group.lastMessage ?: channel?.lastMessage?.message
            timeString = (group.messageCratedAt ?: channel?.lastMessage?.createdAt)?.let { DateUtils.dateChatList(context, it) }
            isRead = group.isFullyRead == true
            unreadMessage = (group.unreadMessageCount ?: channel?.unreadMessageCount ?: 0).toLong()
            // The survey filter labels each row with its survey status.
            if (props.hasPaymentIndicator) {
                chatBookingStatus = group.category?.let { StringHelper.getBookingStatusEnum(it) }
                chatBookingStatusTypeLabel = group.bookingStatusText
            }
            onItemClickListener = { url, _ ->
                (context as? AppCompatActivity)?.let { ChannelManager.openChannel(it, url, RedirectionSourceEnum.CHAT_PAGE) }
            }
        }.setIdentifier("${channel?.url}${group.lastMessage}${group.isFullyRead}${group.unreadMessageCount}${group.bookingStatusText}")
    }
}
